// Stand-in for B4A's CompoundButtonWrapper (not served): check state and the CheckedChange event.
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean checked) {
				// Radio buttons that share a parent are exclusive: the others are cleared first.
				if (checked && b instanceof RadioButton && b.getParent() instanceof android.view.ViewGroup) {
					android.view.ViewGroup parent = (android.view.ViewGroup) b.getParent();
					for (int i = 0; i < parent.getChildCount(); i++)
						if (parent.getChildAt(i) != b && parent.getChildAt(i) instanceof RadioButton)
							((RadioButton) parent.getChildAt(i)).setChecked(false);
				}
				ba.raiseEvent(getObject(), eventName + "_checkedchange", checked);
			}
		});
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	/**
	 * Initialize on this wrapper throws UnsupportedOperationException, since no class in its chain
	 * overrides create, unlike B4A's RadioButton, whose Initialize makes a new radio button.
	 */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
	}
}
