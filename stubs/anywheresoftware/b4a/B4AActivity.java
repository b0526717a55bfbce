// Stand-in for B4A's B4AActivity interface (not served): what every B4A activity implements.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
