// Stand-in for the GoogleMapsExtras B4A library's info-window adapter (not served): the module's
// <event>_GetInfoContents(marker) returns the view shown in the window.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

public class InfoWindowAdapter extends AbsObjectWrapper<GoogleMap.InfoWindowAdapter> {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_getinfocontents";
		setObject(new GoogleMap.InfoWindowAdapter() {
			public View getInfoWindow(Marker marker) {
				return null;
			}

			public View getInfoContents(Marker marker) {
				Object v = ba.raiseEvent(this, event, AbsObjectWrapper.ConvertToWrapper(new MapFragmentWrapper.MarkerWrapper(), marker));
				return v == null ? null : (View) ((AbsObjectWrapper<?>) v).getObject();
			}
		});
	}
}
