// Stand-in for B4A's Msgbox (not served): the dialog that Common.Msgbox and Msgbox2 show, and its
// dismissal when the activity pauses.
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
	public static boolean isDismissing;
	/** The dialog on screen now, or null. */
	public static AlertDialog visible;

	public static void dismiss(boolean dismissing) {
		if (visible != null) {
			isDismissing = dismissing;
			visible.dismiss();
			visible = null;
		}
	}
}
