// Stand-in for the runtime library's layout builder (see anywheresoftware/b4a/BA.java): keeps the
// scale rate that a designer script sets.
package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
	private static double scaleRate;

	/**
	 * Only stored here; the library scales layouts by it.
	 */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}
}
