// Stand-in for Google Maps' Polyline (Google Play services cannot run here): a line on the stand-in map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
	private final com.google.android.gms.maps.GoogleMap map;
	private List<LatLng> points = new ArrayList<LatLng>();
	private float width = 10;
	private int color = 0xFF000000;
	private boolean geodesic, visible = true;

	public Polyline(com.google.android.gms.maps.GoogleMap map) {
		this.map = map;
	}

	public List<LatLng> getPoints() { return points; }
	public void setPoints(List<LatLng> points) { this.points = new ArrayList<LatLng>(points); map.changed(); }
	public float getWidth() { return width; }
	public void setWidth(float width) { this.width = width; map.changed(); }
	public int getColor() { return color; }
	public void setColor(int color) { this.color = color; map.changed(); }
	public boolean isGeodesic() { return geodesic; }
	/**
	 * The flag is only stored: lines are always drawn straight on screen, unlike Google Maps,
	 * which curves geodesic lines along great circles.
	 */
	public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; map.changed(); }

	public void remove() {
		map.polylines().remove(this);
		map.changed();
	}
}
