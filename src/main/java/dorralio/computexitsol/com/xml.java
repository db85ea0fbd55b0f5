/*
 * Extracts the text between the first opening and closing tags of a name.
 */
package dorralio.computexitsol.com;

import anywheresoftware.b4a.BA;

public class xml {
public static String _process_globals() throws Exception{
return "";
}
public static String _gettagvalue(BA _ba,String _tag,String _text) throws Exception{
int _start = 0;
int _end = 0;
_start = _text.indexOf("<"+_tag+">");
_end = _text.indexOf("</"+_tag+">");
// A missing closing tag gives -1, which is below any found start, so it also returns empty.
if (_start==-1 || _end<_start) { 
if (true) return "";};
// Skips the name plus its two brackets: tag "a" in "<a>hi</a>" gives 0 + 1 + 2 = 3 and end 5, so
// "hi".
if (true) return _text.substring((int) (_start+_tag.length()+2),_end);
return "";
}
}
