// Stand-in for B4A's ServiceHelper (not served). This app has no starter service to run first, so
// the activity goes on with its own start at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller goes on with its start (the starter service has no work here). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean x) {
			return true;
		}
	}
}
