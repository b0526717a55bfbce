package com.quarelin.iran;

/** The process-wide state that main sets and the screens read. */
public class starter {
public static String _productid = "";
public static int _pay = 0;
public static int _donate = 0;
public static int _sabt_server_imei = 0;
public static int _primary = 0;
// 1 until the user leaves masafat once; masafat's map starts the guided tour while it is 1.
public static int _help_masafat = 1;
public static String  _process_globals() throws Exception{
_productid = "";
_pay = 0;
_donate = 0;
_sabt_server_imei = 0;
_primary = 0;
_help_masafat = 1;
return "";
}
}
