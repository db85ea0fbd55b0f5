// Stand-in for the HttpUtils2 library's HttpJob class module: one request, answered by JobDone in its target module.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class httpjob {
public String _jobname = "";
public boolean _success = false;
public String _link = "";
public String _postdata = null;
public Object _target = null;
public byte[] _response = null;
public String _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
_jobname = _name;
_target = _targetmodule;
return "";
}
public String _poststring(String _url,String _text) throws Exception{
_link = _url;
_postdata = _text;
httputils2service._submitjob(this);
return "";
}
public String _download(String _url) throws Exception{
_link = _url;
_postdata = null;
httputils2service._submitjob(this);
return "";
}
public String _getstring() throws Exception{
return new String(_response,"UTF8");
}
public BitmapWrapper _getbitmap() throws Exception{
BitmapWrapper _b = new BitmapWrapper();
_b.setObject(BitmapFactory.decodeByteArray(_response,0,_response.length));
return _b;
}
public String _release() throws Exception{
_response = null;
return "";
}
}
