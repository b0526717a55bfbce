// Stand-in for the Geocoder B4A library's Address object (not served): a wrapper of android.location.Address.
package uk.co.martinpearman.b4a.location;

import android.location.Address;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AddressWrapper extends AbsObjectWrapper<Address> {
	public String getCountryName() { return getObject().getCountryName(); }
	public String getAdminArea() { return getObject().getAdminArea(); }
	public String getSubAdminArea() { return getObject().getSubAdminArea(); }
	public String getFeatureName() { return getObject().getFeatureName(); }
	public double getLatitude() { return getObject().getLatitude(); }
	public double getLongitude() { return getObject().getLongitude(); }
}
