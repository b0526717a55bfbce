// Stand-in for B4A's HttpUtils2 service module (not served): only its process globals, which this
// app initializes; no module here makes a request through it.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() {
		return "";
	}
}
