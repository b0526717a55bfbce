// Stand-in for B4A's GoogleMaps library wrappers (not served), over the map stand-in in
// com.google.android.gms.maps: raises <event>_Ready once the map can be used and
// <event>_Click(LatLng) for a tap on it.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;

public class MapFragmentWrapper extends ViewWrapper<MapView> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		getObject().getMap().setOnMapClickListener(new GoogleMap.OnMapClickListener() {
			public void onMapClick(LatLng point) {
				ba.raiseEvent(getObject(), eventName + "_click", AbsObjectWrapper.ConvertToWrapper(new LatLngWrapper(), point));
			}
		});
		getObject().getMapAsync(new Runnable() {
			public void run() {
				ba.raiseEvent(getObject(), eventName + "_ready");
			}
		});
	}

	public GoogleMapWrapper GetMap() {
		return AbsObjectWrapper.ConvertToWrapper(new GoogleMapWrapper(), getObject().getMap());
	}

	/** The stand-in map needs no Play services. */
	public boolean IsGooglePlayServicesAvailable(BA ba) {
		return true;
	}

	public static class GoogleMapWrapper extends AbsObjectWrapper<GoogleMap> {
		public final int MAP_TYPE_NORMAL = GoogleMap.MAP_TYPE_NORMAL, MAP_TYPE_SATELLITE = GoogleMap.MAP_TYPE_SATELLITE,
				MAP_TYPE_TERRAIN = GoogleMap.MAP_TYPE_TERRAIN, MAP_TYPE_HYBRID = GoogleMap.MAP_TYPE_HYBRID;

		public void setMapType(int type) {
			getObject().setMapType(type);
		}

		public void setMyLocationEnabled(boolean enabled) {
			getObject().setMyLocationEnabled(enabled);
		}

		/** Not initialized while the my-location layer has no fix. */
		public LocationWrapper getMyLocation() {
			return AbsObjectWrapper.ConvertToWrapper(new LocationWrapper(), getObject().getMyLocation());
		}

		public void AnimateCamera(CameraPosition camera) {
			// The camera jumps to the new position at once, unlike B4A's AnimateCamera, which
			// moves it there with an animation.
			getObject().moveCamera(camera);
		}

		public MarkerWrapper AddMarker3(double lat, double lon, String title, Bitmap icon) {
			return AbsObjectWrapper.ConvertToWrapper(new MarkerWrapper(), getObject().addMarker(new LatLng(lat, lon), title, icon));
		}

		public PolylineWrapper AddPolyline() {
			return AbsObjectWrapper.ConvertToWrapper(new PolylineWrapper(), getObject().addPolyline());
		}

		public void Clear() {
			getObject().clear();
		}
	}

	public static class MarkerWrapper extends AbsObjectWrapper<Marker> {
		public String getTitle() { return getObject().getTitle(); }
		public void setTitle(String title) { getObject().setTitle(title); }
		public String getSnippet() { return getObject().getSnippet(); }
		public void setSnippet(String snippet) { getObject().setSnippet(snippet); }
		public void setDraggable(boolean draggable) { getObject().setDraggable(draggable); }

		public LatLngWrapper getPosition() {
			return AbsObjectWrapper.ConvertToWrapper(new LatLngWrapper(), getObject().getPosition());
		}

		public void setInfoWindowShown(boolean shown) {
			if (shown)
				getObject().showInfoWindow();
			else if (getObject().isInfoWindowShown())
				getObject().hideInfoWindow();
		}

		public void Remove() {
			getObject().remove();
		}
	}

	public static class PolylineWrapper extends AbsObjectWrapper<Polyline> {
		/** points: a List of LatLng. */
		public void setPoints(anywheresoftware.b4a.objects.collections.List points) {
			ArrayList<LatLng> p = new ArrayList<LatLng>();
			for (Object o : points.getObject())
				p.add((LatLng) o);
			getObject().setPoints(p);
		}

		public void setWidth(float width) { getObject().setWidth(width); }
		public void setColor(int color) { getObject().setColor(color); }
		public void setGeodesic(boolean geodesic) { getObject().setGeodesic(geodesic); }
		public void setVisible(boolean visible) { getObject().setVisible(visible); }

		public void Remove() {
			getObject().remove();
		}
	}

	public static class LatLngWrapper extends AbsObjectWrapper<LatLng> {
		public void Initialize(double lat, double lon) {
			setObject(new LatLng(lat, lon));
		}

		public double getLatitude() { return getObject().latitude; }
		public double getLongitude() { return getObject().longitude; }
	}

	public static class CameraPositionWrapper extends AbsObjectWrapper<CameraPosition> {
		public void Initialize(double lat, double lon, float zoom) {
			setObject(new CameraPosition(new LatLng(lat, lon), zoom));
		}
	}
}
