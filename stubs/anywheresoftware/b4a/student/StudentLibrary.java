// Stand-in for the StudentLibrary B4A library (not served): great-circle distance and the clipboard.
package anywheresoftware.b4a.student;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class StudentLibrary {
	/** Great-circle (haversine) distance on a 6371 km sphere: 'K' kilometres, 'N' nautical miles, else miles. */
	public double DistanceLocation(double lat1, double lon1, double lat2, double lon2, char unit) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		double km = 2 * 6371 * Math.asin(Math.sqrt(a));
		if (unit == 'K')
			return km;
		return unit == 'N' ? km / 1.852 : km / 1.609344;
	}

	public void setTextClipboard(BA ba, String text) {
		ClipboardManager cm = (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("", text));
	}
}
