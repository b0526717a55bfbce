// Stand-in for B4A's LayoutBuilder (not served): loads a layout (res/layout/<name>.xml, lower
// case) into a parent, binds each view with an id to the module's field "_<id>" and its events
// "<id>_...", then runs the layout's designer script LS_<name>.LS_general where it has one.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	/** Width, height (pixels) and density of the parent the current layout is loaded into. */
	private static int screenWidth, screenHeight;
	private static float screenScale = 1;

	public interface DesignerTextSizeMethod {
		float getTextSize();

		void setTextSize(float size);
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void setScreen(int width, int height, float scale) {
		screenWidth = width;
		screenHeight = height;
		screenScale = scale;
	}

	/**
	 * Scales bounds and text sizes by 1 + rate * ((width + height) / (800 * density) - 1): the
	 * designer's 320 x 480 dip variant grown or shrunk with the screen's diagonal, at the rate given.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * ((screenWidth + screenHeight) / ((320 + 480) * screenScale) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) Math.round(w.getLeft() * factor));
			w.setTop((int) Math.round(w.getTop() * factor));
			if (w.getWidth() > 0)
				w.setWidth((int) Math.round(w.getWidth() * factor));
			if (w.getHeight() > 0)
				w.setHeight((int) Math.round(w.getHeight() * factor));
			if (w instanceof DesignerTextSizeMethod) {
				DesignerTextSizeMethod t = (DesignerTextSizeMethod) w;
				t.setTextSize((float) (t.getTextSize() * factor));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String layout = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		LayoutInflater.from(parent.getContext()).inflate(
				parent.getResources().getIdentifier(layout, "layout", BA.packageName), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views);
		int width = parent.getLayoutParams() != null && parent.getLayoutParams().width > 0 ? parent.getLayoutParams().width : parent.getWidth();
		int height = parent.getLayoutParams() != null && parent.getLayoutParams().height > 0 ? parent.getLayoutParams().height : parent.getHeight();
		setScreen(width, height, anywheresoftware.b4a.BALayout.getDeviceScale());
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + layout);
		} catch (ClassNotFoundException e) {
			return; // a layout without a designer script keeps the bounds it was drawn with
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, screenScale);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			Field field = null;
			try {
				field = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
			}
			ViewWrapper w = field != null && ViewWrapper.class.isAssignableFrom(field.getType())
					? (ViewWrapper) field.getType().newInstance() : wrapperFor(view);
			w.setObject(view);
			w.innerInitialize(ba, name);
			if (field != null)
				field.set(ba.activity, w);
			views.put(name, new ViewWrapperAndAnchor(w));
		}
		if (view instanceof ViewGroup && !(view instanceof ListView))
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
	}

	private static ViewWrapper<?> wrapperFor(View view) {
		return view instanceof TextView ? new LabelWrapper() : new ConcreteViewWrapper();
	}
}
