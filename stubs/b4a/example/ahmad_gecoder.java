// Stand-in for the place-name lookup class module (its geocoding web service cannot be had here):
// the same lookup done in a small place-name file shipped beside it (places.txt: names in Persian
// and Latin letters, latitude, longitude). The answer comes on the main thread after the call
// returns, as a web answer would, as <event>_donserach(List {address, lat, lng}); an address of ""
// means the name was not found.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ahmad_gecoder {
	private BA ba;
	private String eventName;

	public String _initialize(BA ba, Object module, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	public String _getname(String query) throws Exception {
		String q = query.trim().toLowerCase(BA.cul);
		List answer = new List();
		answer.Initialize();
		BufferedReader r = new BufferedReader(new InputStreamReader(
				ahmad_gecoder.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8));
		try {
			for (String line; (line = r.readLine()) != null && answer.getSize() == 0;) {
				String[] f = line.split("\\|");
				if (q.length() > 0 && (f[0].equals(q) || f[1].toLowerCase(BA.cul).equals(q))) {
					answer.Add(f[0] + " , " + f[1]);
					answer.Add(Double.parseDouble(f[2]));
					answer.Add(Double.parseDouble(f[3]));
				}
			}
		} finally {
			r.close();
		}
		if (answer.getSize() == 0)
			answer.Add("");
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_donserach", false, new Object[] {answer});
		return "";
	}
}
