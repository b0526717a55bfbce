package com.quarelin.iran;

/** A screen of the full app that this project does not hold: no instance of it is ever shown. */
public class radargps {
public static radargps mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
