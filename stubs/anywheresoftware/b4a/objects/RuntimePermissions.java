// Stand-in for B4A's RuntimePermissions (not served): asks Android for a dangerous permission; the
// answer reaches the module's Activity_PermissionResult(permission, result). A permission already
// granted is answered at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public final String PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
	public final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
	public final String PERMISSION_READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
	public final String PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
	public final String PERMISSION_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

	public void CheckAndRequest(BA ba, String permission) {
		Activity activity = ba.current().activity;
		if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
					new Object[] {permission, true});
		else
			activity.requestPermissions(new String[] {permission}, 1);
	}
}
