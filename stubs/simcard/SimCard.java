// Stand-in for the SimCard B4A library (not served): main only creates one.
package simcard;

public class SimCard {
}
