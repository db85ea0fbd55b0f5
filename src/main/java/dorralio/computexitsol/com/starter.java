/*
 * Declares no process globals; its setup returns without doing anything.
 */
package dorralio.computexitsol.com;


public class starter {
public static String _process_globals() throws Exception{
return "";
}
}
