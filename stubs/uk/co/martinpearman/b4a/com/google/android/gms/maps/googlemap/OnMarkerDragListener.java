// Stand-in for the GoogleMapsExtras B4A library's marker-drag listener (not served): raises
// <event>_DragStart, <event>_Drag and <event>_DragEnd with the marker.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

public class OnMarkerDragListener extends AbsObjectWrapper<GoogleMap.OnMarkerDragListener> {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		setObject(new GoogleMap.OnMarkerDragListener() {
			private void raise(String name, Marker marker) {
				ba.raiseEvent(this, event + name, AbsObjectWrapper.ConvertToWrapper(new MapFragmentWrapper.MarkerWrapper(), marker));
			}

			public void onMarkerDragStart(Marker marker) {
				raise("_dragstart", marker);
			}

			public void onMarkerDrag(Marker marker) {
				raise("_drag", marker);
			}

			public void onMarkerDragEnd(Marker marker) {
				raise("_dragend", marker);
			}
		});
	}
}
