// Stand-in for Google Maps' map view (Google Play services and its renderer cannot run here): a
// plain drawing of the map's lines and pins on a colour that tells the map type. A tap becomes a
// LatLng through the camera; a tap on a pin opens its info window; pressing a draggable pin and
// moving drags it. The map is ready once the view is attached.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class MapView extends FrameLayout {
	private static final int[] TYPE_COLORS = {0xFFEEEEEE, 0xFFF2EFE9, 0xFF2E4A2E, 0xFFD9CDB4, 0xFF3B4A2A};
	private final GoogleMap map = new GoogleMap(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Runnable onReady;
	private Marker pressed;
	private boolean dragging;
	private float downX, downY;
	private View infoWindow;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	public GoogleMap getMap() {
		return map;
	}

	/** r runs on the main thread soon after the view is attached (or now posted, if it is). */
	public void getMapAsync(Runnable r) {
		onReady = r;
		if (isAttachedToWindow())
			post(r);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (onReady != null)
			post(onReady);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The map type only picks a plain colour from TYPE_COLORS; no tiles, roads or labels are
		// drawn, unlike Google Maps.
		canvas.drawColor(TYPE_COLORS[map.getMapType()]);
		for (Polyline p : map.polylines()) {
			if (!p.isVisible())
				continue;
			paint.setColor(p.getColor());
			paint.setStrokeWidth(p.getWidth());
			for (int i = 1; i < p.getPoints().size(); i++) {
				double[] a = map.toScreen(p.getPoints().get(i - 1)), b = map.toScreen(p.getPoints().get(i));
				canvas.drawLine((float) a[0], (float) a[1], (float) b[0], (float) b[1], paint);
			}
		}
		for (Marker m : map.markers()) {
			double[] s = map.toScreen(m.getPosition());
			if (m.icon != null)
				canvas.drawBitmap(m.icon, (float) s[0] - m.icon.getWidth() / 2f, (float) s[1] - m.icon.getHeight(), paint);
		}
	}

	private Marker markerAt(float x, float y) {
		float r = 24 * getResources().getDisplayMetrics().density;
		for (int i = map.markers().size() - 1; i >= 0; i--) {
			Marker m = map.markers().get(i);
			double[] s = map.toScreen(m.getPosition());
			int h = m.icon == null ? 0 : m.icon.getHeight();
			if (Math.abs(s[0] - x) <= r && y <= s[1] + r / 2 && y >= s[1] - h - r / 2)
				return m;
		}
		return null;
	}

	/**
	 * A draggable pin starts dragging once the finger moves past the touch slop, where Google Maps
	 * waits for a long press; the map itself never pans or zooms by touch here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = e.getX();
			downY = e.getY();
			pressed = markerAt(downX, downY);
			dragging = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (pressed != null && pressed.isDraggable() && (dragging
					|| Math.hypot(e.getX() - downX, e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
				if (!dragging && map.markerDragListener != null)
					map.markerDragListener.onMarkerDragStart(pressed);
				dragging = true;
				pressed.setPosition(map.fromScreen(e.getX(), e.getY()));
				if (map.markerDragListener != null)
					map.markerDragListener.onMarkerDrag(pressed);
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				if (map.markerDragListener != null)
					map.markerDragListener.onMarkerDragEnd(pressed);
			} else if (pressed != null)
				pressed.showInfoWindow();
			else {
				map.showInfoWindow(null);
				if (map.mapClickListener != null)
					map.mapClickListener.onMapClick(map.fromScreen(e.getX(), e.getY()));
			}
			pressed = null;
			dragging = false;
			return true;
		}
		return super.onTouchEvent(e);
	}

	void showInfoWindow(Marker marker) {
		if (infoWindow != null)
			removeView(infoWindow);
		infoWindow = null;
		if (marker == null)
			return;
		View v = map.infoWindowAdapter == null ? null : map.infoWindowAdapter.getInfoWindow(marker);
		if (v == null && map.infoWindowAdapter != null)
			v = map.infoWindowAdapter.getInfoContents(marker);
		if (v == null) {
			TextView t = new TextView(getContext());
			t.setText(marker.getTitle() + (marker.getSnippet() == null ? "" : "\n" + marker.getSnippet()));
			v = t;
		}
		if (v.getParent() instanceof android.view.ViewGroup)
			((android.view.ViewGroup) v.getParent()).removeView(v);
		v.setBackgroundColor(0xFFFFFFFF);
		double[] s = map.toScreen(marker.getPosition());
		android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
		int w = lp != null && lp.width > 0 ? lp.width : LayoutParams.WRAP_CONTENT;
		int h = lp != null && lp.height > 0 ? lp.height : LayoutParams.WRAP_CONTENT;
		LayoutParams p = new LayoutParams(w, h);
		int ph = h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
		int pw = w > 0 ? w : (int) (200 * getResources().getDisplayMetrics().density);
		int iconH = marker.icon == null ? 0 : marker.icon.getHeight();
		p.leftMargin = Math.max(0, (int) s[0] - pw / 2);
		p.topMargin = Math.max(0, (int) s[1] - iconH - ph);
		infoWindow = v;
		// The info window is the live view added as a child, where Google Maps draws a snapshot of
		// it, so here its widgets take touches and show later changes.
		addView(v, p);
	}

	/** The info window on screen, or null. */
	public View getInfoWindow() {
		return infoWindow;
	}
}
