package com.quarelin.iran;

import android.app.Activity;
import android.os.Bundle;

/** The app's home menu. Its screens are not part of this project; main opens it when it is done. */
public class home extends Activity {
public static home mostCurrent;
public static Class<?> getObject() {
return home.class;
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
}
@Override
public void onPause() {
super.onPause();
mostCurrent = null;
}
public static String  _process_globals() throws Exception{
return "";
}
}
