// Stand-in for the AppCompat B4A library's menu item (not served).
package de.amberhome.objects.appcompat;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public ACMenuItemWrapper() {
	}

	public ACMenuItemWrapper(MenuItem item) {
		setObject(item);
	}

	/** The item's icon in the bar opens the search view in its place; collapsing it shows the icon again. */
	public void setSearchView(ACSearchViewWrapper searchView) {
		getObject().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		MenuItemCompat.setActionView(getObject(), searchView.getObject());
	}
}
