// Stand-in for the B4A FloatingActionButton wrapper (not served), over clans fab's
// FloatingActionButton: raises <event>_Click; the icon is a drawable named in the app's resources.
package de.torviro;

import com.github.clans.fab.FloatingActionButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<FloatingActionButton> {
	@Override
	protected FloatingActionButton create(BA ba) {
		return new FloatingActionButton(ba.context);
	}

	public void setColorNormal(int color) { getObject().setColorNormal(color); }
	public void setColorRipple(int color) { getObject().setColorRipple(color); }
	/** 0 normal, 1 mini. */
	public void setButtonSize(int size) { getObject().setButtonSize(size); }
	public void setShowShadow(boolean show) { getObject().setShowShadow(show); }
	public void setShowProgressBackground(boolean show) { getObject().setShowProgressBackground(show); }
	public void hideProgress() { getObject().hideProgress(); }
	public boolean isHidden() { return getObject().isHidden(); }

	public void setIconDrawable(String name) {
		getObject().setImageResource(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName));
	}
}
