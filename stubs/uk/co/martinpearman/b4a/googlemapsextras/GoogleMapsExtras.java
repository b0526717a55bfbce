// Stand-in for the GoogleMapsExtras B4A library (not served): map settings the B4A map wrapper lacks.
package uk.co.martinpearman.b4a.googlemapsextras;

import com.google.android.gms.maps.GoogleMap;

public class GoogleMapsExtras {
	public void SetBuildingsEnabled(GoogleMap map, boolean enabled) {
		map.setBuildingsEnabled(enabled);
	}

	public void SetPadding(GoogleMap map, int left, int top, int right, int bottom) {
		map.setPadding(left, top, right, bottom);
	}

	public void SetInfoWindowAdapter(GoogleMap map, GoogleMap.InfoWindowAdapter adapter) {
		map.setInfoWindowAdapter(adapter);
	}

	public void SetOnMarkerDragListener(GoogleMap map, GoogleMap.OnMarkerDragListener listener) {
		map.setOnMarkerDragListener(listener);
	}
}
