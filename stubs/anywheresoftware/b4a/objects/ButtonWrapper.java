// Stand-in for B4A's ButtonWrapper (not served): a Button that raises <event>_Click.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
