/*
 * Provides the proxy and launch helpers MainTest uses, plus a test that prints every text view of
 * the window depth-first, marking those not shown.
 */
package dorralio.computexitsol.com;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start command: main under Robolectric with the server stand-in; prints what the screen shows once the splash has passed. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		HttpServer server = serve(AppServer.start(0));
		print(launch(3000).get().getWindow().getDecorView());
		server.stop(0);
	}

	/** Points the app's HTTP requests at the server. */
	static HttpServer serve(HttpServer server) {
		// Plain HTTP requests then go through this proxy, so whatever host the app names, they
		// reach the local server.
		System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	/** Starts main as in a new process and runs the main thread for the given time. */
	static ActivityController<main> launch(long millis) throws Exception {
		// Resets the static state a new process would start with; without it a second launch in
		// the same JVM would skip main's first-start and process-globals setup and keep the old
		// downloader BA.
		main.isFirst = true;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		imagedownloader.processBA = null;
		// setup() takes the activity through create, start and resume before returning.
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		// A time of 0 runs no main-thread work, leaving the first screen as it was after setup.
		if (millis > 0)
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
		return controller;
	}

	static void print(View view) {
		if (view instanceof TextView)
			System.out.println((view.isShown() ? "" : "(hidden) ") + ((TextView) view).getText());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}
}
