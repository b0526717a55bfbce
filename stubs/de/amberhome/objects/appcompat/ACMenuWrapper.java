// Stand-in for the AppCompat B4A library's menu (not served): adds items to an options menu.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
	public ACMenuWrapper(Menu menu) {
		setObject(menu);
	}

	public ACMenuItemWrapper Add2(int itemId, int order, CharSequence title, Drawable icon) {
		MenuItem item = getObject().add(0, itemId, order, title);
		if (icon != null)
			item.setIcon(icon);
		return new ACMenuItemWrapper(item);
	}
}
