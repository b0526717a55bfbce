package com.quarelin.iran;

/** A service module of the full app that this project does not hold; it has no process globals here. */
public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
}
