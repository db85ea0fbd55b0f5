// Stand-in for the B4A runtime library: loads a layout from the assets' plain text form (see README).
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double rate, delta;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	public static void setScaleRate(double scaleRate) {
		rate = scaleRate;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + rate * delta;
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
		}
	}

	/** Each line: name type left top width height colour|- [text], indented two spaces under its panel. */
	public static void loadLayout(String name, BA ba, BALayout parent) throws Exception {
		ViewGroup.LayoutParams size = parent.getLayoutParams() != null ? parent.getLayoutParams() : ba.vg.getLayoutParams();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<BALayout> parents = new ArrayList<BALayout>();
		parents.add(parent);
		BufferedReader reader = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(name + ".txt"), StandardCharsets.UTF_8));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			int depth = (line.length() - line.stripLeading().length()) / 2;
			String[] f = line.trim().split(" ", 8);
			ViewWrapper<?> w = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[1] + "Wrapper").getDeclaredConstructor().newInstance();
			w.Initialize(ba, f[0]);
			while (parents.size() > depth + 1)
				parents.remove(parents.size() - 1);
			int[] p = new int[4];
			for (int i = 0; i < 4; i++)
				p[i] = (int) (Integer.parseInt(f[i + 2]) * Common.Density);
			parents.get(depth).addView(w.getObject(), new BALayout.LayoutParams(p[0], p[1], p[2], p[3]));
			// Only the background colour and the text come from the layout in this stub; B4A's
			// designer layouts also carry properties such as text size, fonts and anchors, which
			// are not applied here.
			if (!f[6].equals("-"))
				w.setColor(Color.parseColor(f[6]));
			if (f.length > 7)
				((TextView) w.getObject()).setText(f[7]);
			if (w.getObject() instanceof BALayout)
				parents.add((BALayout) w.getObject());
			ViewWrapperAndAnchor v = new ViewWrapperAndAnchor();
			v.vw = w;
			views.put(f[0], v);
			for (java.lang.reflect.Field field : ba.activity.getClass().getFields())
				if (field.getName().equals("_" + f[0]))
					field.set(ba.activity, w);
		}
		reader.close();
		delta = (size.width + size.height) / (800.0 * Common.Density) - 1;
		Class.forName(ba.packageName + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, size.width, size.height, Common.Density);
	}
}
