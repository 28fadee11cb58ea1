// Stand-in for the runtime library's activity marker type (see BA.java).
package anywheresoftware.b4a;

public interface B4AActivity {
}
