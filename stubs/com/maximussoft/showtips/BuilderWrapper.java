// Stand-in for the ShowTips B4A library (not served): a tip over the screen that rings a target
// view in a circle, with a title, a description and a button; the button closes the tip and
// raises <event>_Click.
package com.maximussoft.showtips;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class BuilderWrapper {
	private BA ba;
	private String eventName;
	private View target;
	private String title = "", description = "", buttonText = "OK";
	private int titleColor = 0xFFFFFFFF, descriptionColor = 0xFFFFFFFF, circleColor = 0xFFFFFFFF;
	private FrameLayout overlay;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public BuilderWrapper setTarget(Object view) { target = (View) view; return this; }
	public BuilderWrapper setTitle(String title) { this.title = title; return this; }
	public BuilderWrapper setDescription(String description) { this.description = description; return this; }
	public void setTitleColor(int color) { titleColor = color; }
	public void setDescriptionColor(int color) { descriptionColor = color; }
	public void setCircleColor(int color) { circleColor = color; }
	public void setButtonText(String text) { buttonText = text; }

	/** The tip as it stands now; show() puts it on the screen. */
	public BuilderWrapper build() {
		return this;
	}

	public void show() {
		Activity activity = ba.activity;
		final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		int[] origin = new int[2], at = new int[2];
		content.getLocationInWindow(origin);
		target.getLocationInWindow(at);
		final float cx = at[0] - origin[0] + target.getWidth() / 2f, cy = at[1] - origin[1] + target.getHeight() / 2f;
		final float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + 10 * density();
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4 * density());
		paint.setColor(circleColor);
		final FrameLayout tip = new FrameLayout(activity) {
			@Override
			protected void onDraw(Canvas canvas) {
				canvas.drawCircle(cx, cy, radius, paint);
			}
		};
		tip.setWillNotDraw(false);
		tip.setBackgroundColor(0xCC000000);
		tip.setClickable(true);
		LinearLayout box = new LinearLayout(activity);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER_HORIZONTAL);
		box.addView(text(activity, title, titleColor, 22));
		box.addView(text(activity, description, descriptionColor, 16));
		Button button = new Button(activity);
		button.setText(buttonText);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				content.removeView(tip);
				ba.raiseEvent(BuilderWrapper.this, eventName + "_click");
			}
		});
		box.addView(button);
		// The text goes in the half of the screen away from the target.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, cy > content.getHeight() / 2f ? Gravity.TOP : Gravity.BOTTOM);
		tip.addView(box, lp);
		if (overlay != null && overlay.getParent() != null)
			content.removeView(overlay);
		overlay = tip;
		content.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private static float density() {
		return BA.applicationContext.getResources().getDisplayMetrics().density;
	}

	private static TextView text(Activity a, String s, int color, float size) {
		TextView t = new TextView(a);
		t.setText(s);
		t.setTextColor(color);
		t.setTextSize(size);
		t.setGravity(Gravity.CENTER);
		int pad = (int) (16 * density());
		t.setPadding(pad, pad / 2, pad, pad / 2);
		return t;
	}
}
