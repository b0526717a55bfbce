package com.quarelin.iran;

/** A screen of the full app that this project does not hold: no instance of it is ever shown. */
public class speedgps {
public static speedgps mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
