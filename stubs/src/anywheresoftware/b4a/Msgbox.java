// Stand-in for the B4A runtime library: only what this app calls.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onPause) {
		anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
	}
}
