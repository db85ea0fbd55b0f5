/*
 * Loads images from links into image views, downloading each link once and keeping the bitmaps in
 * memory. A caller passes a map from image view to link: cached links are drawn at once, the rest
 * are queued as tasks, and each link not already downloading starts one httpjob named by that
 * link. When a job ends its link leaves the in-flight set; on success the bitmap is cached and
 * drawn into every view still queued for it. Pausing the activity drops the queue, so later
 * downloads fill the cache but no view.
 */
package dorralio.computexitsol.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httpjob;

public class imagedownloader {
public static BA processBA;
public static Class<?> getObject() {
return imagedownloader.class;
}
/**
 * Link to downloaded bitmap; nothing in this class removes entries, so the cache only grows.
 */
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Image view to the link it waits for; the view is the key, so asking again for the same view
 * replaces its earlier link.
 */
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Links with a download in flight, keyed by link.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoing = null;
public static String _process_globals() throws Exception{
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoing = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Must run after _process_globals, which creates the map wrappers that are initialized here.
 */
public static String _service_create() throws Exception{
_cache.Initialize();
_tasks.Initialize();
_ongoing.Initialize();
return "";
}
/**
 * E.g. two views given the same new link become two tasks but start only one job.
 */
public static String _download(anywheresoftware.b4a.objects.collections.Map _imageviewsmap) throws Exception{
int _i = 0;
String _link = "";
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
httpjob _j = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
{
final int step4 = 1;
final int limit4 = (int) (_imageviewsmap.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_iv.setObject((android.widget.ImageView)(_imageviewsmap.GetKeyAt(_i)));
_link = BA.ObjectToString(_imageviewsmap.GetValueAt(_i));
if (_cache.ContainsKey((Object)(_link))) { 
_iv.setBitmap((android.graphics.Bitmap)(_cache.Get((Object)(_link))));
 }else {
// Stores the view itself, not the wrapper reused across iterations, so each entry keeps its own
// view.
_tasks.Put((Object)(_iv.getObject()),(Object)(_link));
if (_ongoing.ContainsKey((Object)(_link))==anywheresoftware.b4a.keywords.Common.False) { 
_ongoing.Put((Object)(_link),(Object)(""));
_j = new httpjob();
// The link is passed as the job name, which _jobdone reads back as the cache key and to match
// waiting views.
_j._initialize(processBA,_link,imagedownloader.getObject());
_j._download(_link);
 };
 };
 }
};
return "";
}
public static String _jobdone(httpjob _job) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
// Removed before the success check, so a failed link can be requested again.
_ongoing.Remove((Object)(_job._jobname));
if (_job._success) { 
_cache.Put((Object)(_job._jobname),(Object)(_job._getbitmap().getObject()));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
{
final int step7 = -1;
final int limit7 = (int) (0);
// Walks backwards because matching entries are removed inside the loop; with size 3 it visits 2,
// 1, 0, and going forwards would skip the entry that shifts into a removed index.
for (_i = (int) (_tasks.getSize()-1); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
if ((_tasks.GetValueAt(_i)).equals((Object)(_job._jobname))) { 
_iv.setObject((android.widget.ImageView)(_tasks.GetKeyAt(_i)));
_iv.setBitmap((android.graphics.Bitmap)(_cache.Get((Object)(_job._jobname))));
_tasks.Remove((Object)(_iv.getObject()));
 };
 }
};
 };
// Released whether or not the download succeeded.
_job._release();
return "";
}
public static String _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
}
