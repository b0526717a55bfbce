// Stand-in for the AppCompat B4A library's search view (not served), over appcompat-v7's
// SearchView: raises <event>_QuerySubmitted(query), <event>_QueryChanged(text) and <event>_Closed
// (on close or when its menu item collapses).
package de.amberhome.objects.appcompat;

import android.support.v7.widget.SearchView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSearchViewWrapper extends ViewWrapper<SearchView> {
	/** theme: 1 light text on a dark bar, as the toolbar is; the view looks the same here either way. */
	public void Initialize2(final BA ba, String eventName, int theme) {
		final String event = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		this.eventName = event;
		setObject(new SearchView(ba.context) {
			/** Collapsing its menu item back to the icon closes the search. */
			@Override
			public void onActionViewCollapsed() {
				super.onActionViewCollapsed();
				ba.raiseEvent(this, event + "_closed");
			}
		});
		getObject().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			public boolean onQueryTextSubmit(String query) {
				ba.raiseEvent(getObject(), event + "_querysubmitted", query);
				return true;
			}

			public boolean onQueryTextChange(String text) {
				ba.raiseEvent(getObject(), event + "_querychanged", text);
				return true;
			}
		});
		getObject().setOnCloseListener(new SearchView.OnCloseListener() {
			public boolean onClose() {
				ba.raiseEvent(getObject(), event + "_closed");
				return false;
			}
		});
	}

	public void setIconifiedByDefault(boolean iconified) {
		getObject().setIconifiedByDefault(iconified);
	}

	public void setQueryHint(CharSequence hint) {
		getObject().setQueryHint(hint);
	}

	public String getQuery() {
		return getObject().getQuery().toString();
	}

	public void setQuery(CharSequence query) {
		getObject().setQuery(query, false);
	}
}
