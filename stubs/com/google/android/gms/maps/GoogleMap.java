// Stand-in for Google Maps' GoogleMap (Google Play services and its map renderer cannot run here):
// the state a map keeps (camera, type, markers, lines, listeners) and Web Mercator projection;
// MapView draws it plainly and turns touches into clicks and drags.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3,
			MAP_TYPE_HYBRID = 4;

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMarkerDragListener {
		void onMarkerDragStart(Marker marker);

		void onMarkerDrag(Marker marker);

		void onMarkerDragEnd(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	private final MapView view;
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
	private int mapType = MAP_TYPE_NORMAL;
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private final List<Runnable> changeListeners = new ArrayList<Runnable>();
	private boolean myLocationEnabled, buildingsEnabled;
	private final int[] padding = new int[4];
	InfoWindowAdapter infoWindowAdapter;
	OnMarkerDragListener markerDragListener;
	OnMapClickListener mapClickListener;
	private Marker infoWindowMarker;

	GoogleMap(MapView view) {
		this.view = view;
	}

	public CameraPosition getCameraPosition() { return camera; }
	public void moveCamera(CameraPosition camera) { this.camera = camera; changed(); }
	public int getMapType() { return mapType; }
	public void setMapType(int type) { mapType = type; changed(); }
	public List<Marker> markers() { return markers; }
	public List<Polyline> polylines() { return polylines; }
	public Marker infoWindowMarker() { return infoWindowMarker; }
	public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
	public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
	public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
	public void setOnMarkerDragListener(OnMarkerDragListener listener) { markerDragListener = listener; }
	public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

	public void setPadding(int left, int top, int right, int bottom) {
		padding[0] = left;
		padding[1] = top;
		padding[2] = right;
		padding[3] = bottom;
		changed();
	}

	/** Runs r after every change of the camera or of what the map shows. */
	public void addChangeListener(Runnable r) {
		changeListeners.add(r);
	}

	public Marker addMarker(LatLng position, String title, android.graphics.Bitmap icon) {
		Marker m = new Marker(this, position, title, icon);
		markers.add(m);
		changed();
		return m;
	}

	public Polyline addPolyline() {
		Polyline p = new Polyline(this);
		polylines.add(p);
		return p;
	}

	public void clear() {
		markers.clear();
		polylines.clear();
		showInfoWindow(null);
		changed();
	}

	/** The newest fix of the device's location providers while the my-location layer is on. */
	public Location getMyLocation() {
		if (!myLocationEnabled)
			return null;
		LocationManager lm = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
		Location best = null;
		for (String p : lm.getProviders(true)) {
			Location l = lm.getLastKnownLocation(p);
			if (l != null && (best == null || l.getTime() > best.getTime()))
				best = l;
		}
		return best;
	}

	public void showInfoWindow(Marker marker) {
		infoWindowMarker = marker;
		view.showInfoWindow(marker);
	}

	public void changed() {
		view.invalidate();
		for (Runnable r : changeListeners)
			r.run();
	}

	/** Width of the world in pixels at the camera's zoom: 256 dp tiles. */
	private double world() {
		return 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
	}

	/** Metres on the ground per screen pixel at the camera's target: the equator's length over the world's width, shrunk by the latitude. */
	public double metresPerPixel() {
		return 2 * Math.PI * 6378137 * Math.cos(Math.toRadians(camera.target.latitude)) / world();
	}

	private static double mercatorY(double latitude) {
		double s = Math.sin(Math.toRadians(latitude));
		return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
	}

	private double centerX() {
		return padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2.0;
	}

	private double centerY() {
		return padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2.0;
	}

	/** Screen pixel of a point, as {x, y}. */
	public double[] toScreen(LatLng p) {
		double w = world();
		double dx = ((p.longitude - camera.target.longitude) / 360) * w;
		double dy = (mercatorY(p.latitude) - mercatorY(camera.target.latitude)) * w;
		return new double[] {centerX() + dx, centerY() + dy};
	}

	/** The point under a screen pixel. */
	public LatLng fromScreen(double x, double y) {
		double w = world();
		double lon = camera.target.longitude + (x - centerX()) / w * 360;
		double my = mercatorY(camera.target.latitude) + (y - centerY()) / w;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
		return new LatLng(lat, ((lon + 540) % 360) - 180);
	}
}
