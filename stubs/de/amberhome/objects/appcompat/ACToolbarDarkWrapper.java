// Stand-in for the AppCompat B4A library's toolbar (not served), over appcompat-v7's Toolbar:
// raises <event>_MenuItemClick(item) and <event>_NavigationItemClick.
package de.amberhome.objects.appcompat;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarDarkWrapper extends ViewWrapper<Toolbar> {
	public void SetAsActionBar(BA ba) {
		((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
	}

	/** Menu clicks and the navigation icon go to this toolbar's events (call after SetAsActionBar). */
	public void InitMenuListener() {
		getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				ba.raiseEvent(getObject(), eventName + "_menuitemclick", new ACMenuItemWrapper(item));
				return true;
			}
		});
		getObject().setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(getObject(), eventName + "_navigationitemclick");
			}
		});
	}

	/** Slides the toolbar in or out over duration milliseconds. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		final Toolbar t = getObject();
		t.animate().cancel();
		if (visible) {
			t.setVisibility(View.VISIBLE);
			t.animate().translationY(0).setDuration(duration).start();
		} else
			t.animate().translationY(-t.getBottom()).setDuration(duration).withEndAction(new Runnable() {
				public void run() {
					t.setVisibility(View.GONE);
				}
			}).start();
	}
}
