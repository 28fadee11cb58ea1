// Stand-in for the runtime library's button wrapper (see anywheresoftware/b4a/BA.java).
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
