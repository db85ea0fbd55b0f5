/*
 * Runs the whole app under Robolectric against the local AppServer, driving it through its views,
 * keys and menu and checking the screen, shared intents, toasts and the database file. Each test
 * gets a fresh server beforehand and stops it afterwards, clearing the proxy properties that route
 * the app's HTTP requests to it. Tests start main through StartApp and let the main looper run for
 * a while; helpers then find views by their text, read the cards in the scroll view and query
 * feralove.cp directly. Shares are checked through the chooser intent the activity starts.
 */
package dorralio.computexitsol.com;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;
import appserver.AppServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private HttpServer server;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port; serve points the proxy at whichever it got.
		server = StartApp.serve(AppServer.start(0));
	}

	@After
	public void stop() {
		server.stop(0);
		// Cleared so a later test does not send requests to this stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void startShowsTheSplashThenHome() throws Exception {
		ShadowChoreographer.setPaused(true);
		// A launch of 0 ms runs no main-thread time, so the splash can be checked before its timer
		// removes it.
		main m = StartApp.launch(0).get();
		waitFor(() -> m._imageview1 != null && m._imageview1.getObject() != null);
		long shown = SystemClock.uptimeMillis();
		assertEquals("0", read("dorralio/noimages"));
		assertEquals(m._activity.getWidth(), m._imageview1.getWidth());
		// The splash takes 65% of the activity height: a 1000 px activity gives 650.
		assertEquals((int) (m._activity.getHeight() * 0.65), m._imageview1.getHeight());
		View splash = m._imageview1.getObject();
		assertTrue(splash.isShown());
		// The splash leaves its parent only once at least 2000 ms of uptime have passed since it
		// was first seen.
		waitFor(() -> splash.getParent() == null);
		assertTrue(SystemClock.uptimeMillis() - shown >= 2000);
		assertEquals("LOVE MESSAGES", m._label1.getText());
	}

	@Test
	public void homeListsTheLoveMessages() throws Exception {
		main m = StartApp.launch(3000).get();
		// Compared as sets, so card order is not checked.
		assertEquals(new HashSet<>(query("select msgs from statusmessagestable where msgtype = ?", "1")), new HashSet<>(cardTexts()));
		// The first card starts at top 5 and each next one starts where the previous ends.
		int top = 5;
		for (ViewGroup card : cards()) {
			assertEquals(top, card.getTop());
			// A card's share control carries the text of its message label as its tag.
			assertEquals(((TextView) card.getChildAt(1)).getText(), card.getChildAt(2).getTag());
			// A card is 10 px taller than its first child.
			assertEquals(card.getChildAt(0).getLayoutParams().height + 10, card.getHeight());
			top += card.getHeight();
		}
		// Each menu item adds an icon and a label, so 14 children mean 7 items.
		assertEquals(7, m.slideMenu._menupanel.getObject().getChildCount() / 2);
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aStaleDatabaseIsReplacedAndACurrentOneKept() throws Exception {
		// A file marked version 1 is stale and replaced by the bundled copy, losing the inserted
		// row; version 2 is current and kept with it. Either way version 2 remains.
		for (int version : new int[] {1, 2}) {
			// Puts the bundled database in place first, as the app's first copy would.
			File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "feralove.cp");
			try (InputStream bundled = RuntimeEnvironment.getApplication().getAssets().open("feralove.cp")) {
				Files.copy(bundled, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
			SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
			db.execSQL("insert into statusmessagestable values (?, ?, ?)", new Object[] {99, "Written by an older copy", 1});
			db.execSQL("update version set vno = ?", new Object[] {version});
			db.close();
			StartApp.launch(3000);
			assertEquals(version == 2, cardTexts().contains("Written by an older copy"));
			assertEquals("2", query("select max(vno) from version").get(0));
		}
	}

	@Test
	public void menuItemsShowTheirCategory() throws Exception {
		main m = StartApp.launch(3000).get();
		String[][] items = {{"Love", "LOVE MESSAGES"}, {"Inspirational", "INSPIRATIONAL MESSAGES"}, {"Success", "SUCCESS"},
				{"Ambition", "AMBITION"}, {"Relationship", "RELATIONSHIP"}};
		// items[type - 1] pairs msgtype type with its menu label and the heading it sets; counting
		// down ends on type 1, the Love list.
		for (int type = 5; type >= 1; type--) {
			tap("Menu");
			tap(items[type - 1][0]);
			assertEquals(items[type - 1][1], m._label1.getText());
			assertEquals(new HashSet<>(query("select msgs from statusmessagestable where msgtype = ?", "" + type)), new HashSet<>(cardTexts()));
			assertFalse(m.slideMenu._isvisible());
		}
	}

	@Test
	public void menuAndBackKeys() throws Exception {
		main m = StartApp.launch(3000).get();
		tap("Menu");
		assertTrue(m.slideMenu._isvisible());
		// The menu key toggles the menu; back first closes an open menu and only finishes the
		// activity when the menu is already hidden.
		press(m, KeyEvent.KEYCODE_MENU);
		assertFalse(m.slideMenu._isvisible());
		press(m, KeyEvent.KEYCODE_MENU);
		assertTrue(m.slideMenu._isvisible());
		press(m, KeyEvent.KEYCODE_BACK);
		assertFalse(m.slideMenu._isvisible());
		assertFalse(m.isFinishing());
		press(m, KeyEvent.KEYCODE_BACK);
		assertTrue(m.isFinishing());
	}

	@Test
	public void exitEndsTheApp() throws Exception {
		main m = StartApp.launch(3000).get();
		tap("Menu");
		tap("Exit");
		assertTrue(m.isFinishing());
	}

	@Test
	public void aMessageIsShared() throws Exception {
		main m = StartApp.launch(3000).get();
		// In the second card child 1 holds the text and child 2 is the share control; a click on
		// the control and a long click on the text must both share it.
		ViewGroup card = cards().get(1);
		String text = ((TextView) card.getChildAt(1)).getText().toString();
		assertTrue(card.getChildAt(2).performClick());
		assertShared(m, "Share love", text);
		assertTrue(card.getChildAt(1).performLongClick());
		assertShared(m, "Share love", text);
	}

	@Test
	public void theAppIsShared() throws Exception {
		main m = StartApp.launch(3000).get();
		tap("Share");
		assertShared(m, "Share text via", "Hey try this https://play.google.com/store/apps/details?id=dorralio.computexitsol.com");
	}

	@Test
	public void updateAddsTheServersNewMessages() throws Exception {
		main m = StartApp.launch(3000).get();
		tap("Update");
		waitFor(() -> ShadowToast.getLatestToast() != null);
		// AppServer sends its messages with ids above the one posted; four are new at first and
		// two of them are type 1, giving five Love cards, while the heading stays on Love.
		assertEquals("4 Uploaded successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(cardTexts().containsAll(Arrays.asList("You light up every room you walk into.", "Dont ever doubt how much I love you.")));
		assertEquals(5, cards().size());
		assertEquals("LOVE MESSAGES", m._label1.getText());
		tap("Update");
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("0 Uploaded successfully", ShadowToast.getTextOfLatestToast());
		// One string column from both selects: the highest id, then the row count, 104 and 19
		// after both updates.
		assertEquals(Arrays.asList("104", "19"), query("select max(ids) || '' from statusmessagestable union all select count(*) || '' from statusmessagestable"));
	}

	@Test
	public void serverFailuresAreReported() throws Exception {
		StartApp.launch(3000);
		// With the server stopped, the update request and the picture listing both fail with the
		// same toast.
		server.stop(0);
		tap("Update");
		waitFor(() -> ShadowToast.showedToast("Check your connection"));
		tap("Menu");
		tap("Picture");
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Check your connection", ShadowToast.getTextOfLatestToast());
		// The replacement server answers every path with a reply that has no count tag, which the
		// app reports as no new messages.
		server = StartApp.serve(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
		server.createContext("/", x -> {
			x.sendResponseHeaders(200, 0);
			x.getResponseBody().write("<total>1</total><msg0>x</msg0>".getBytes());
			x.close();
		});
		server.start();
		tap("Update");
		waitFor(() -> ShadowToast.showedToast("No new messages"));
	}

	@Test
	public void picturesComeFromTheServer() throws Exception {
		main m = StartApp.launch(3000).get();
		ArrayList<ImageView> pictures = showPictures();
		assertEquals("Picture", m._label1.getText());
		waitFor(() -> pictures.stream().allMatch(p -> p.getDrawable() != null));
		String[] names = {"rose.png", "stars.png", "sunset.png"};
		for (int i = 0; i < 3; i++) {
			// Each picture is tagged with its full photo URL, in the sorted file order AppServer
			// lists.
			assertEquals("http://app-server.example/app/photo/" + names[i], pictures.get(i).getTag());
			int width = ImageIO.read(new File("stubs/server/appserver/photo", names[i])).getWidth();
			// Matching widths show the real file was downloaded and decoded.
			assertEquals(width, ((BitmapDrawable) pictures.get(i).getDrawable()).getBitmap().getWidth());
		}
	}

	@Test
	public void aPictureIsShared() throws Exception {
		main m = StartApp.launch(3000).get();
		ImageView picture = showPictures().get(1);
		assertTrue(picture.performClick());
		assertShared(m, "Share text via", "http://app-server.example/app/photo/stars.png");
		assertTrue(picture.performLongClick());
		assertShared(m, "Share text via", "http://app-server.example/app/photo/stars.png");
	}

	@Test
	public void pausingStopsFillingThePictures() throws Exception {
		ActivityController<main> c = StartApp.launch(3000);
		server.stop(0);
		CountDownLatch gate = new CountDownLatch(1);
		server = StartApp.serve(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
		server.createContext("/", x -> {
			try {
				if (x.getRequestURI().getPath().contains("/photo/"))
					gate.await();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			AppServer.handle(x);
		});
		server.start();
		ArrayList<ImageView> pictures = showPictures();
		// Waits until all three views are queued in _tasks while the photo requests are held at
		// the gate.
		waitFor(() -> imagedownloader.processBA != null && imagedownloader._tasks.getSize() == 3);
		// Pausing clears _tasks before the gate opens, so the finished downloads reach the cache
		// but no view.
		c.pause();
		gate.countDown();
		waitFor(() -> imagedownloader._cache.getSize() == 3);
		assertTrue(pictures.stream().allMatch(p -> p.getDrawable() == null));
	}

	@Test
	public void imagesAreSharedAsFileUris() throws Exception {
		main m = StartApp.launch(3000).get();
		List paths = new List();
		paths.Initialize();
		paths.Add("/sdcard/a.jpg");
		paths.Add("/sdcard/b.jpg");
		main._shareimages(paths);
		Intent sent = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
		assertEquals("image/jpeg", sent.getType());
		// Each path becomes a file URI in the stream extra.
		assertEquals(Arrays.asList(Uri.parse("file:///sdcard/a.jpg"), Uri.parse("file:///sdcard/b.jpg")), sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void aListValueIsShared() throws Exception {
		main m = StartApp.launch(3000).get();
		main._clv1_itemclick(3, "A value");
		assertShared(m, "Share text via", "A value");
	}

	@Test
	public void adsAndTheTimer() throws Exception {
		main m = StartApp.launch(3000).get();
		assertEquals("Ad", ((TextView) m._panelad.getObject().getChildAt(0)).getText());
		// 21 s of main-looper time lets the ad timer fire once, logging 1 and setting _adshown to
		// 1.
		idle(21000);
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("1")));
		assertEquals(1, main._adshown);
	}

	/**
	 * Advances the main looper's clock by the given time, running the tasks that fall due.
	 */
	private static void idle(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Polls up to 1000 times, each sleeping 5 ms for background threads and advancing the looper 5
	 * ms, about 5 s of each, then fails if the condition is still false.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(5);
			idle(5);
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Calls onKeyDown directly, then runs whatever main-thread work the key posted.
	 */
	private static void press(main m, int key) {
		m.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Clicks the first view in the current window whose text matches; throws if none is found and
	 * fails if it has no click listener.
	 */
	private static void tap(String text) {
		assertTrue(find(main.mostCurrent.getWindow().getDecorView(), text).performClick());
	}

	/**
	 * Depth-first, returning the first match in child order or null.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Cards are the direct children of the scroll view's inner panel, in view order.
	 */
	private static ArrayList<ViewGroup> cards() {
		ArrayList<ViewGroup> cards = new ArrayList<>();
		ViewGroup list = main.mostCurrent._scrollview1.getPanel().getObject();
		for (int i = 0; i < list.getChildCount(); i++)
			cards.add((ViewGroup) list.getChildAt(i));
		return cards;
	}

	private static ArrayList<String> cardTexts() {
		ArrayList<String> texts = new ArrayList<>();
		for (ViewGroup card : cards())
			texts.add(((TextView) card.getChildAt(1)).getText().toString());
		return texts;
	}

	/**
	 * The image view of each card is the first child of its first child; waits until the three
	 * picture cards exist.
	 */
	private static ArrayList<ImageView> showPictures() throws InterruptedException {
		tap("Menu");
		tap("Picture");
		waitFor(() -> cards().size() == 3);
		ArrayList<ImageView> pictures = new ArrayList<>();
		for (ViewGroup card : cards())
			pictures.add((ImageView) ((ViewGroup) card.getChildAt(0)).getChildAt(0));
		return pictures;
	}

	/**
	 * Consumes the next started activity, so two shares need two calls; it must be a chooser with
	 * this title wrapping an intent with this text.
	 */
	private static void assertShared(main m, String title, String text) {
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Opens the database read-only on each call and returns column 0 of every row as a string.
	 */
	private static ArrayList<String> query(String sql, String... args) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "feralove.cp").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		ArrayList<String> rows = new ArrayList<>();
		try (Cursor c = db.rawQuery(sql, args)) {
			while (c.moveToNext())
				rows.add(c.getString(0));
		}
		db.close();
		return rows;
	}

	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath()));
	}
}
