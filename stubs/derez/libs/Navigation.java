// Stand-in for the Navigation B4A library (not served): UTM to latitude and longitude.
package derez.libs;

public class Navigation {
	/**
	 * Inverse transverse Mercator (UTM, scale 0.9996, false easting 500 km, false northing 10000 km
	 * south of the equator) on the ellipsoid of semi-major axis a and flattening f; returns
	 * {latitude, longitude} in degrees.
	 */
	public double[] UTMToLatLon(double a, double f, int zone, double x, boolean north, double y) {
		double k0 = 0.9996, e2 = f * (2 - f), ep2 = e2 / (1 - e2);
		double m = (north ? y : y - 10000000) / k0;
		double mu = m / (a * (1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2 * e2 * e2 / 256));
		double e1 = (1 - Math.sqrt(1 - e2)) / (1 + Math.sqrt(1 - e2));
		double phi1 = mu + (3 * e1 / 2 - 27 * Math.pow(e1, 3) / 32) * Math.sin(2 * mu)
				+ (21 * e1 * e1 / 16 - 55 * Math.pow(e1, 4) / 32) * Math.sin(4 * mu)
				+ (151 * Math.pow(e1, 3) / 96) * Math.sin(6 * mu) + (1097 * Math.pow(e1, 4) / 512) * Math.sin(8 * mu);
		double sin = Math.sin(phi1), cos = Math.cos(phi1), tan = Math.tan(phi1);
		double n1 = a / Math.sqrt(1 - e2 * sin * sin), t1 = tan * tan, c1 = ep2 * cos * cos;
		double r1 = a * (1 - e2) / Math.pow(1 - e2 * sin * sin, 1.5);
		double d = (x - 500000) / (n1 * k0);
		double lat = phi1 - (n1 * tan / r1) * (d * d / 2 - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * Math.pow(d, 4) / 24
				+ (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * ep2 - 3 * c1 * c1) * Math.pow(d, 6) / 720);
		double lon = (d - (1 + 2 * t1 + c1) * Math.pow(d, 3) / 6
				+ (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * Math.pow(d, 5) / 120) / cos;
		return new double[] {Math.toDegrees(lat), (zone - 1) * 6 - 180 + 3 + Math.toDegrees(lon)};
	}
}
