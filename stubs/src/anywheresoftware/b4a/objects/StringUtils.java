// Stand-in for the B4A runtime library: only what this app calls.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		return new StaticLayout(text, textView.getPaint(), textView.getLayoutParams().width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false).getHeight();
	}
}
