package com.quarelin.iran;

/** A service module of the full app that this project does not hold; it has no process globals here. */
public class sabt_server {
public static String  _process_globals() throws Exception{
return "";
}
}
