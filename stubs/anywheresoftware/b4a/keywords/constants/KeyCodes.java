// Stand-in for B4A's KeyCodes constants (not served): the key codes this app compares with.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
