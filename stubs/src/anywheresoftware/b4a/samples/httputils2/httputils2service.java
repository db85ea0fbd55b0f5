// Stand-in for the HttpUtils2 library's service: real HTTP through java.net on a worker thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httputils2service {
public static String _process_globals() throws Exception{
return "";
}
/** Runs the request off the main thread, then raises JobDone in the job's target module on the main thread. */
public static void _submitjob(final httpjob _job) {
new Thread(() -> {
try {
HttpURLConnection c = (HttpURLConnection) new URL(_job._link).openConnection();
if (_job._postdata != null) {
c.setDoOutput(true);
c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
c.getOutputStream().write(_job._postdata.getBytes(StandardCharsets.UTF_8));
}
_job._response = c.getInputStream().readAllBytes();
_job._success = true;
} catch (Exception e) {
BA.LogInfo(_job._link + ": " + e);
_job._success = false;
}
Common.CallSubDelayed2(null, _job._target, "JobDone", _job);
}).start();
}
}
