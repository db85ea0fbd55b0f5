/*
 * Builds a hidden overlay menu on an activity and reports taps on its items back to a caller
 * module. _initialize must run first: it places the panel from the given top edge down to the
 * bottom of the activity and hides it. Each _additem stacks an icon and a label one row further
 * down and keeps the caller's return value in the label's tag. A tap hides the menu and calls the
 * caller's sub named by the event name plus _Click, passing that tag.
 */
package dorralio.computexitsol.com;

import anywheresoftware.b4a.BA;

public class slidemenu {
public BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
public Object _mmodule = null;
public String _meventname = "";
public int _itemheight = 0;
public int _nexttop = 0;
public String _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
// A BA of its own lets the labels' item events reach _item_click on this instance.
ba = new BA(_ba,this);
_mmodule = _module;
_meventname = _eventname;
// Rows are 50 dip high; _nexttop is the top of the next row and grows by this much per item.
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_nexttop = (int) (0);
_menupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_menupanel.Initialize(ba,"");
// Alpha 245 of 255 keeps the panel nearly opaque.
_menupanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (245),(int) (255),(int) (235),(int) (238)));
_activity.AddView((android.view.View)(_menupanel.getObject()),(int) (0),_top,_width,(int) (_activity.getHeight()-_top));
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image,Object _returnvalue) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _item = null;
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(ba,"");
_icon.setBitmap((android.graphics.Bitmap)(_image.getObject()));
// The icon is 40 dip square, 5 dip inside its row; for the third item _nexttop is 100 dip, so the
// icon sits at 105 dip.
_menupanel.AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_nexttop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_item = new anywheresoftware.b4a.objects.LabelWrapper();
_item.Initialize(ba,"item");
_item.setText(BA.ObjectToCharSequence(_text));
_item.setTag(_returnvalue);
// The label starts at 50 dip, past the icon, and takes the panel width left over at the time of
// the call.
_menupanel.AddView((android.view.View)(_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_nexttop,(int) (_menupanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_itemheight);
_nexttop = (int) (_nexttop+_itemheight);
return "";
}
public String _item_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _item = null;
_item = new anywheresoftware.b4a.objects.LabelWrapper();
_item.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Hidden before calling out, so the menu is already closed when the caller's sub runs.
_hidemenu();
// With event name Menu the sub called is Menu_Click; the tag set in _additem is its argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_Click",_item.getTag());
return "";
}
public String _showmenu() throws Exception{
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String _hidemenu() throws Exception{
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean _isvisible() throws Exception{
if (true) return _menupanel.getVisible();
return false;
}
}
