// Stand-in for the MDToast B4A library (not served): Initialize makes the toast; this app never
// calls Show, so it is made and not shown.
package com.valdesekamdem.library.mdtoast;

import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MaterialToast extends AbsObjectWrapper<Toast> {
	public static final int LENGTH_LONG = Toast.LENGTH_LONG;

	/** type: 0 info, 1 success, 2 warning, 3 error (only the text is shown here). */
	public void Initialize(BA ba, String message, int duration, int type) {
		setObject(Toast.makeText(ba.context, message, duration));
	}
}
