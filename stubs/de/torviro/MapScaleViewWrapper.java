// Stand-in for the B4A MapScaleView wrapper (not served): a scale bar for a map, worked out from
// the camera's zoom and latitude (Web Mercator), redrawn whenever the map changes.
package de.torviro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class MapScaleViewWrapper extends ViewWrapper<MapScaleViewWrapper.ScaleView> {
	public static class ScaleView extends View {
		GoogleMap map;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		public ScaleView(Context context) {
			this(context, null);
		}

		public ScaleView(Context context, AttributeSet attrs) {
			super(context, attrs);
			paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
			paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		}

		/** The bar's length in metres: the largest 1, 2 or 5 times a power of ten that fits the width. */
		public double metres() {
			double max = map.metresPerPixel() * Math.max(1, getWidth());
			double p = Math.pow(10, Math.floor(Math.log10(max)));
			return max >= 5 * p ? 5 * p : max >= 2 * p ? 2 * p : p;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (map == null)
				return;
			double m = metres();
			float len = (float) (m / map.metresPerPixel()), y = getHeight() - paint.getStrokeWidth();
			canvas.drawLine(0, y, len, y, paint);
			canvas.drawText(m >= 1000 ? BA.NumberToString(m / 1000) + " km" : BA.NumberToString(m) + " m", 0, y - paint.getStrokeWidth() * 2, paint);
		}
	}

	@Override
	protected ScaleView create(BA ba) {
		return new ScaleView(ba.context);
	}

	public void InitializeScaleView(BA ba, Object map) {
		getObject().map = (GoogleMap) map;
		getObject().map.addChangeListener(new Runnable() {
			public void run() {
				getObject().invalidate();
			}
		});
		getObject().invalidate();
	}

	@Override
	public void setColor(int color) {
		getObject().paint.setColor(color);
		getObject().invalidate();
	}
}
