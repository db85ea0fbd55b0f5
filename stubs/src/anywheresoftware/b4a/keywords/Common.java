// Stand-in for the B4A runtime library: the keywords this app calls.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Common {
	public static final boolean False = false, True = true;
	/**
	 * Fixed at 1 in this stub, unlike B4A, where Density is the device's screen scale, so here
	 * DipToCurrent(10) gives 10 and layout sizes stay in raw pixels.
	 */
	public static float Density = 1;
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static int ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK, KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
	}

	public static class Application {
		public static int getVersionCode() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionCode;
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			}
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			try (InputStream in = open(dirSource, fileSource); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
				in.transferTo(out);
			}
		}

		static InputStream open(String dir, String fileName) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = File.open(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().width * percent / 100);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/** Under the stand-in the screen is drawn when the sub returns. */
	public static void DoEvents() {
	}

	public static void Log(String text) {
		BA.LogInfo(text);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void StartActivity(BA ba, Object intent) {
		// Only an Intent works in this stub; B4A's StartActivity also takes an activity module or
		// its name, which this cast rejects with a ClassCastException.
		BA.shownActivity.get().startActivity((Intent) intent);
	}

	/** Ends the app: its activity finishes and its process is killed (under Robolectric, not the JVM). */
	public static void ExitApplication() {
		BA.shownActivity.get().finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return moduleBA(component).raiseEvent2(null, false, sub, false);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return moduleBA(component).raiseEvent2(null, false, sub, false, argument);
	}

	public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object argument) {
		BA.handler.post(() -> {
			try {
				CallSubNew2(ba, component, sub, argument);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	/** A module's processBA; a service module not yet running is created first. */
	private static BA moduleBA(Object component) throws Exception {
		Class<?> module = (Class<?>) component;
		java.lang.reflect.Field f = module.getField("processBA");
		if (f.get(null) == null) {
			BA ba = new BA(BA.applicationContext, null, null, module.getPackage().getName(), module.getName());
			ba.loadHtSubs(module);
			f.set(null, ba);
			ba.raiseEvent2(null, true, "service_create", false);
		}
		return (BA) f.get(null);
	}
}
