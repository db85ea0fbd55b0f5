/*
 * Holds the mobile API address, assigned when process globals initialize.
 */
package dorralio.computexitsol.com;


public class global {
public static String _apiurl = "";
public static String _process_globals() throws Exception{
_apiurl = "http://app-server.example/app/mobileAPI.php";
return "";
}
}
