// Stand-in for Google Maps' Marker (Google Play services cannot run here): a pin on the stand-in map.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class Marker {
	private final com.google.android.gms.maps.GoogleMap map;
	private LatLng position;
	private String title, snippet;
	private boolean draggable;
	/**
	 * The bitmap is drawn as it is, bottom-centred on the position; a null icon draws nothing,
	 * with no default pin as in Google Maps.
	 */
	public final Bitmap icon;

	public Marker(com.google.android.gms.maps.GoogleMap map, LatLng position, String title, Bitmap icon) {
		this.map = map;
		this.position = position;
		this.title = title;
		this.icon = icon;
	}

	public LatLng getPosition() { return position; }
	public void setPosition(LatLng position) { this.position = position; map.changed(); }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getSnippet() { return snippet; }
	public void setSnippet(String snippet) { this.snippet = snippet; }
	public boolean isDraggable() { return draggable; }
	public void setDraggable(boolean draggable) { this.draggable = draggable; }

	public void showInfoWindow() {
		map.showInfoWindow(this);
	}

	public void hideInfoWindow() {
		map.showInfoWindow(null);
	}

	public boolean isInfoWindowShown() {
		return map.infoWindowMarker() == this;
	}

	public void remove() {
		map.markers().remove(this);
		if (isInfoWindowShown())
			hideInfoWindow();
		map.changed();
	}
}
