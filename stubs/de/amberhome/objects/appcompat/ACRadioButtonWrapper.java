// Stand-in for the AppCompat B4A library's radio button (not served): raises <event>_CheckedChange.
package de.amberhome.objects.appcompat;

import android.support.v7.widget.AppCompatRadioButton;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACRadioButtonWrapper extends CompoundButtonWrapper<AppCompatRadioButton> {
}
