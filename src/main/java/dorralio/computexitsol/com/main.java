/*
 * Runs the single Android screen of a message-browsing app on top of the BA event runtime.
 * Lifecycle callbacks forward into the process-wide processBA, which raises named events such as
 * activity_create, activity_resume and jobdone to the static underscore-prefixed handlers further
 * down. onCreate builds processBA once per process, then WaitForLayout polls until the root layout
 * is measured, and afterFirstLayout creates the per-activity BA, runs the global initializers and
 * raises create and resume. The handlers share static state (mostCurrent, _scrolloffset,
 * _selectedcategory, _adshown). They rebuild a scrollable column of cards from the local database
 * file feralove.cp whenever a category is chosen or an HTTP job finishes.
 */
package dorralio.computexitsol.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import giuseppe.salvi.icos.library.ICOSFadeAnimation;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it and onPause clears
	 * it, so every static handler reaches its views through it and it is null between a pause and
	 * the next resume.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a real size, and reset in every onCreate so
	 * the new instance runs its own first-layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes. It decides whether onCreate builds
	 * processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level initializers run at most once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later non-first onCreate
     * finishes it, so only one main instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means it has not been
     * looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	
	/**
	 * Builds or reuses the process BA, installs an empty BALayout as the content view, then defers
	 * all app-level setup to afterFirstLayout through WaitForLayout.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// Only the first creation in a process builds processBA and loads its hooks. Later
			// creations reuse this static instance, so anything stored on it survives activity
			// recreation.
			processBA = new BA(this.getApplicationContext(), null, null, "dorralio.computexitsol.com", "dorralio.computexitsol.com.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			// Records the display density once so BALayout can convert dip values for every later
			// layout.
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. The p != this check stops a recreated
			// instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Drops the old per-activity BA reference until afterFirstLayout installs the one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when startFromActivity returns true; otherwise
        // this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the UI thread every 5 ms until the root layout has a nonzero width. It then fixes the
	 * layout params to the measured size and runs afterFirstLayout once. For example, if the width
	 * is 0 on the first pass it reposts; once the width reads 1080, it stores 1080 and proceeds.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Ensures that a second queued copy, or a stale one, does nothing after the first
			// successful pass.
			if (afterFirstLayout)
				return;
			// mostCurrent is null if the activity was paused before it was measured; polling stops
			// and the resume path will not raise create.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params so the root keeps that fixed
			// size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Performs the deferred part of creation. It builds the per-activity BA and ActivityWrapper,
	 * runs the global initializers, then raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dorralio.computexitsol.com", "dorralio.computexitsol.com.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dorralio.computexitsol.com.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before globals, because _globals overwrites values such as
        // _selectedcategory that _process_globals set on the first run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is still unchanged here, so the handler sees true only on the first creation in
        // the process; it is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked after the create event; if another instance has become current meanwhile,
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// On API 11 and later the options menu is rebuilt through reflection, so items
				// added during create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items before Android asks for the menu; onCreateOptionsMenu turns each one
	 * into a real MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);               
            }
        } catch (Exception e) {
			e.printStackTrace();
        }	
        // A hook that returns true takes over the menu completely and the stored items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no stored items, false is returned, so Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are placed in the action bar when there is room;
                    // others stay in the overflow menu.
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises the lower-case
			// "<name>_click" event.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises its own event and is consumed; every other item falls
    // through to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when a handler exists, to skip a dispatch for every focus
       // change otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventName>_click" with the item title as sender when a menu item built from a
	 * B4AMenuItem is tapped.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; the slide menu and HTTP jobs receive it as the target on which
     * their callbacks are raised.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the first chance at the key; a true result consumes it before any
        // activity_keypress logic.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the handler runs from a posted
			// message, so its result decides finishing later. All other keys are handled
			// synchronously and fall through to the framework when not consumed.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the activity, and any other key returns false. For example, Back with the slide
		 * menu hidden makes _activity_keypress return False, so the activity finishes.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as for key presses; a missing activity_keyup handler lets every key-up
		// go to the framework.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout finished, so no pause
        // event is raised for this instance.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells the handler whether the user closed the screen or it is only going to
        // the background.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Marks that no main instance is visible; static handlers that use mostCurrent must not
        // run until the next resume.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference on destroy, so a later onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after the current
        	// lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the instance it was created for is still
     * mostCurrent, so a quick pause or replacement cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to create fresh view and helper objects for
	 * the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, carrying its name and
     * whether it was granted. For example, two permissions with one granted give two events,
     * (first, true) and (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True only while a main instance is between resume and pause, because mostCurrent is null at all
 * other times.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Runs the process-level initializers of every module once, in this order. The flag is set before
 * the calls, so a failure is rethrown as a RuntimeException and the initializers are not retried.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            httputils2service._process_globals();
            _process_globals();
            starter._process_globals();
            global._process_globals();
            imagedownloader._process_globals();
            xml._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/**
 * Category used for the initial random message query; _process_globals sets it to 1.
 */
public static int _msgtype = 0;
public static String _pendingtext = "";
/**
 * Category chosen in the slide menu. _jobdone uses it to rebuild the list after an upload.
 * _process_globals sets 0 and _globals then sets 1.
 */
public static int _selectedcategory = 0;
public static int _listindex = 0;
/**
 * Y position, in pixels, where the next card is placed in the scroll panel. It is reset to 5
 * before every rebuild and grows with each added card.
 */
public static int _scrolloffset = 0;
/**
 * 0 until the timer has handled the interstitial, then 1; a slide-menu click resets it to 0.
 */
public static int _adshown = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps each online image view to its URL; the whole map is handed to imagedownloader for each
 * added image.
 */
public Map imageUrlMap = null;
public ICOSFadeAnimation fadeAnimation = null;
public ImageViewWrapper _imageview1 = null;
public slidemenu slideMenu = null;
/**
 * Three helpers opened on the same database file: messages, version check, and an extra one
 * created in _globals.
 */
public sqllite_lib messageDb = null;
public sqllite_lib versionDb = null;
public sqllite_lib tempDb = null;
public Timer adTimer = null;
/**
 * The two HTTP jobs; _jobdone tells them apart by object identity.
 */
public httpjob uploadJob = null;
public httpjob imageListJob = null;
public LabelWrapper _edi = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _btnm = null;
public StringUtils stringUtils = null;
public LabelWrapper _label1 = null;
public AdViewWrapper bannerAd = null;
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _panelad = null;
public ImageViewWrapper _onlinepic = null;
public PanelWrapper _testpnl = null;
public httputils2service httpUtils2Service = null;
public starter starterModule = null;
public global globalModule = null;
public imagedownloader imageDownloader = null;
public xml _xml = null;

/**
 * Raised when the splash fade started with event prefix "a" ends. It swaps in the home layout,
 * fills the slide menu with seven items tagged 1 to 7 (the tags _slidemenu_click receives), loads
 * ads, refreshes the database if needed and fills the first list.
 */
public static String _a_animationend() throws Exception{
int _i = 0;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
// The slide menu is opened at 75 percent of the screen width.
mostCurrent.slideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"SlideMenu",(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent.slideMenu._additem("Love",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hearts_100px_1.png"),(int) (1));
mostCurrent.slideMenu._additem("Inspirational",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"entering_geo_fence_100px.png"),(int) (2));
mostCurrent.slideMenu._additem("Success",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"graduation_cap_25px.png"),(int) (3));
mostCurrent.slideMenu._additem("Ambition",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"entering_geo_fence_100px.png"),(int) (4));
mostCurrent.slideMenu._additem("Relationship",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hearts_100px_1.png"),(int) (5));
mostCurrent.slideMenu._additem("Picture",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"in_love_100px.png"),(int) (6));
mostCurrent.slideMenu._additem("Exit",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit_100px_1.png"),(int) (7));
_listindex = (int) (0);
mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",AdViewWrapper.SIZE_SMART_BANNER);
// The banner spans the full width of the ad panel and is 50 dip tall, starting at its top-left
// corner.
mostCurrent._panelad.AddView((android.view.View)(mostCurrent.bannerAd.getObject()),(int) (0),(int) (0),mostCurrent._panelad.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent.bannerAd.LoadAd();
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent.interstitialAd.LoadAd();
mostCurrent.versionDb._initialize(processBA,"feralove.cp");
mostCurrent.versionDb._execquery("SELECT max(vno) as vno FROM `version`  LIMIT 1 ;");
// replace the database with the bundled copy when it was written by another app version
if ((mostCurrent.versionDb._getitem((int) (0),"vno")).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==false) { 
// The bundled database overwrites the internal copy, and the helper is reopened so it reads the
// new file. For example, a stored vno of 3 against version code 4 triggers the copy, and '4' is
// then inserted.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feralove.cp",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"feralove.cp");
mostCurrent.versionDb._initialize(processBA,"feralove.cp");
mostCurrent.versionDb._addnonquery("insert into version values('"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"')");
 };
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
// Loads up to 200 messages of _msgtype in random order, so each start shows a different selection.
mostCurrent.messageDb._execquery("SELECT * FROM `statusmessagestable` WHERE msgtype='"+BA.NumberToString(_msgtype)+"' ORDER BY RANDOM() LIMIT 200 ;");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"");
mostCurrent._edi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (206),(int) (244),(int) (4),(int) (4)));
if (_msgtype==1) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("LOVE MESSAGES"));
 };
// The loading dialog is not cancelable and stays up until ProgressDialogHide after the loop.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
{
final int step57 = 1;
// Row count comes back as a string and is parsed. A count of "3" runs i = 0, 1, 2, and a count of
// "0" gives a limit of -1, so the loop body never runs.
final int limit57 = (int) (Double.parseDouble(mostCurrent.messageDb._rowcount())-1);
for (_i = (int) (0); (step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57); _i = ((int)(0 + _i + step57))) {
// Lets the UI process pending messages between cards, so the loading dialog keeps drawing during a
// long loop.
anywheresoftware.b4a.keywords.Common.DoEvents();
_add_item(mostCurrent.messageDb._getitem(_i,"msgs"));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
// Creates the marker file dorralio/noimages, containing "0", only when it does not exist yet, so
// later starts leave it unchanged.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dorralio/noimages")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dorralio");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dorralio/noimages","0");
 };
mostCurrent._activity.LoadLayout("flash",mostCurrent.activityBA);
_adshown = (int) (0);
// A 2000 ms fade-out-in with prefix "a"; its end raises _a_animationend, which replaces this
// splash layout.
mostCurrent.fadeAnimation.FadeOutIn(mostCurrent.activityBA,"a",(long) (2000));
mostCurrent.fadeAnimation.StartAnim((android.widget.ImageView)(mostCurrent._imageview1.getObject()));
// Ticks every 23000 ms into _timer1_tick and keeps running for the life of the activity.
mostCurrent.adTimer.Initialize(processBA,"timer1",(long) (23000));
mostCurrent.adTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returning True consumes the key. Back hides an open slide menu, Menu toggles it, and every other
 * key returns False. For Back, False means the activity finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent.slideMenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.slideMenu._hidemenu();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent.slideMenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.slideMenu._hidemenu();}
else {
mostCurrent.slideMenu._showmenu();};
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
// Tells the imagedownloader service that the screen is paused through CallSubNew.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.imageDownloader.getObject()),"ActivityIsPaused");
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Appends one text card below the existing ones. The measured text height plus 40 sets the panel
 * height, and the card gets 10 more. For example, a text height of 120 gives a 160 panel, a 170
 * card, and moves the offset from 5 to 175.
 */
public static String _add_item(String _item) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _card = null;
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card.Initialize(mostCurrent.activityBA,"");
// Loading layout "2" is what makes _edi, _panel1 and _btnm refer to this card's views for the
// lines that follow.
_card.LoadLayout("2",mostCurrent.activityBA);
mostCurrent._edi.setText(BA.ObjectToCharSequence(_item));
mostCurrent._panel1.setHeight((int) (mostCurrent.stringUtils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._edi.getObject()),BA.ObjectToCharSequence(mostCurrent._edi.getText()))+40));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_card.getObject()),(int) (0),_scrolloffset,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._panel1.getHeight()+10));
// Stores the message on the card's button so _btnm_click can share it later.
mostCurrent._btnm.setTag((Object)(_item));
_scrolloffset = (int) (_scrolloffset+_card.getHeight());
mostCurrent._scrollview1.getPanel().setHeight(_scrolloffset);
return "";
}
/**
 * Appends one image card of _testpnl's height plus a 12 px gap, records the image view's URL in
 * imageUrlMap, and queues imagedownloader's Download with the whole map.
 */
public static String _add_itemimage(String _url,String _filename) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _card = null;
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card.Initialize(mostCurrent.activityBA,"");
_card.LoadLayout("myimage",mostCurrent.activityBA);
mostCurrent.imageUrlMap.Put((Object)(mostCurrent._onlinepic.getObject()),(Object)(_url));
mostCurrent._onlinepic.setTag((Object)(_url));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_card.getObject()),(int) (0),_scrolloffset,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._testpnl.getHeight());
// CallSubDelayed2 queues the call, so Download runs after the current event finishes, not inside
// this loop.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent.imageDownloader.getObject()),"Download",(Object)(mostCurrent.imageUrlMap));
_scrolloffset = (int) (_scrolloffset+mostCurrent._testpnl.getHeight()+12);
mostCurrent._scrollview1.getPanel().setHeight(_scrolloffset);
return "";
}
public static String _btnback_click() throws Exception{
mostCurrent.slideMenu._showmenu();
return "";
}
/**
 * Shares the message stored in the tag of the button that raised the event, through a text/plain
 * SEND chooser.
 */
public static String _btnm_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_b.getTag());
_in.WrapAsIntentChooser("Share love");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Shares a fixed invitation text through the system chooser.
 */
public static String _btnshare_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT","Hey try this https://play.google.com/store/apps/details?id=dorralio.computexitsol.com");
_in.WrapAsIntentChooser("Share text via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Requests new messages by posting the largest stored id to the API URL from the global module.
 * The loading dialog shown here is hidden in _jobdone.
 */
public static String _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.uploadJob._initialize(processBA,"loveid",main.getObject());
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
mostCurrent.messageDb._execquery("Select Max(ids) as ide  from statusmessagestable limit 1;");
mostCurrent.uploadJob._poststring(mostCurrent.globalModule._apiurl,"loveid="+mostCurrent.messageDb._getitem((int) (0),"ide"));
return "";
}
/**
 * Shares the clicked item's value as plain text.
 */
public static String _clv1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_value);
_in.WrapAsIntentChooser("Share text via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Shares the text of the long-pressed label, taken from the event sender.
 */
public static String _edi_longclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_l.getText()));
_in.WrapAsIntentChooser("Share love");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Runs on every activity creation and gives the new instance fresh wrappers, so views and helpers
 * of an earlier instance are never reused.
 */
public static String _globals() throws Exception{
mostCurrent.imageUrlMap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent.fadeAnimation = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.slideMenu = new dorralio.computexitsol.com.slidemenu();
mostCurrent.messageDb = new dorralio.computexitsol.com.sqllite_lib();
mostCurrent.versionDb = new dorralio.computexitsol.com.sqllite_lib();
mostCurrent.tempDb = new dorralio.computexitsol.com.sqllite_lib();
_listindex = (int) (0);
_selectedcategory = (int) (1);
mostCurrent.adTimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent.uploadJob = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent.imageListJob = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._edi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.stringUtils = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// The list starts 5 px below the top of the scroll panel.
_scrolloffset = (int) (5);
mostCurrent.bannerAd = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent.interstitialAd = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_adshown = (int) (0);
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._onlinepic = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._testpnl = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _iad_receivead() throws Exception{
return "";
}
/**
 * Handles both HTTP jobs. switchObjectToInt gives 0 for uploadJob and 1 for imageListJob, and any
 * other job matches no case. The loading dialog is hidden on every path.
 */
public static String _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
int _count = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _filenames = null;
String _filename = "";
switch (BA.switchObjectToInt(_job,mostCurrent.uploadJob,mostCurrent.imageListJob)) {
case 0: {
if (mostCurrent.uploadJob._success) { 
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
anywheresoftware.b4a.keywords.Common.Log(mostCurrent.uploadJob._getstring()+"ted");
_count = (int) (0);
// Responses of 10 characters or fewer are treated as carrying no records; no insert is attempted
// and the count stays 0.
if (mostCurrent.uploadJob._getstring().length()>10) { 
try { 
{
final int step8 = 1;
// The response's count tag gives the number of records; record i is read from tags ids<i>, msg<i>
// and msgtype<i>.
final int limit8 = (int) (Double.parseDouble(mostCurrent._xml._gettagvalue(mostCurrent.activityBA,"count",mostCurrent.uploadJob._getstring()))-1);
// _count advances with _i, so it equals the number of inserts run. For example, count 3 inserts
// records 0 to 2 and the toast reports "3 Uploaded successfully".
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)), _count++) {
anywheresoftware.b4a.keywords.Common.DoEvents();
// quotes are stripped from the message and escaped in the other values to keep the SQL literals intact
mostCurrent.messageDb._addnonquery("insert into statusmessagestable values('"+mostCurrent._xml._gettagvalue(mostCurrent.activityBA,"ids"+BA.NumberToString(_i),mostCurrent.uploadJob._getstring()).replace("'","''")+"','"+mostCurrent._xml._gettagvalue(mostCurrent.activityBA,"msg"+BA.NumberToString(_i),mostCurrent.uploadJob._getstring()).replace("'","")+"','"+mostCurrent._xml._gettagvalue(mostCurrent.activityBA,"msgtype"+BA.NumberToString(_i),mostCurrent.uploadJob._getstring()).replace("'","''")+"')");
 }
};
// After inserting, the list is rebuilt from the database for the category currently selected in
// the slide menu.
_scrolloffset = (int) (5);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
mostCurrent.messageDb._execquery("SELECT * FROM `statusmessagestable` WHERE msgtype='"+BA.NumberToString(_selectedcategory)+"' ");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"");
mostCurrent._edi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (206),(int) (244),(int) (4),(int) (4)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
{
final int step19 = 1;
final int limit19 = (int) (Double.parseDouble(mostCurrent.messageDb._rowcount())-1);
for (_i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_add_item(mostCurrent.messageDb._getitem(_i,"msgs"));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e17) {
			// Any failure in parsing, inserting or rebuilding shows "No new messages"; the count
			// toast below still follows.
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No new messages"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_count)+" Uploaded successfully"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Check your connection"),anywheresoftware.b4a.keywords.Common.False);
 };
// Releases the job after its string has been read on every path.
mostCurrent.uploadJob._release();
 break; }
case 1: {
// The URL map is emptied before a new image list is built from the response.
mostCurrent.imageUrlMap.Initialize();
if (mostCurrent.imageListJob._success) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(mostCurrent.imageListJob._getstring());
// The response must be a JSON array of file names; each one becomes an image card.
_filenames = _parser.NextArray();
{
final int step36 = 1;
final int limit36 = (int) (_filenames.getSize()-1);
for (_i = (int) (0); (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36))) {
_filename = BA.ObjectToString(_filenames.Get(_i));
// Names of four characters or fewer are skipped; a failure on one image is recorded and the loop
// goes on.
if (_filename.length()>4) { 
try { 
_add_itemimage("http://app-server.example/app/photo/"+_filename,_filename);
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
 };
};
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Check your connection"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.imageListJob._release();
 break; }
}
;
// Hides the dialog once more after either case, or when the finished job matched neither case.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shares the URL stored in the clicked image's tag as plain text.
 */
public static String _onlinepic_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_iv.getTag());
_in.WrapAsIntentChooser("Share text via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Long-press does the same as a click: it shares the image URL from the tag.
 */
public static String _onlinepic_longclick() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_iv.getTag());
_in.WrapAsIntentChooser("Share text via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Runs once per process from initializeProcessGlobals, before _globals.
 */
public static String _process_globals() throws Exception{
_msgtype = (int) (1);
_pendingtext = "";
_selectedcategory = (int) (0);
return "";
}
public static String _shareimages(anywheresoftware.b4a.objects.collections.List _imagepaths) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.objects.collections.List _uris = null;
int _i = 0;
String _imgpath = "";
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
JavaObject _jo = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND_MULTIPLE","");
_in.SetType("image/jpeg");
_uris = new anywheresoftware.b4a.objects.collections.List();
_uris.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_imagepaths.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_imgpath = BA.ObjectToString(_imagepaths.Get(_i));
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_u.Parse("file://"+_imgpath);
_uris.Add(_u.getObject());
 }
};
_jo = new JavaObject();
_jo.setObject((Object)(_in.getObject()));
_jo.RunMethod("putParcelableArrayListExtra",new Object[]{(Object)("android.intent.extra.STREAM"),(Object)(_uris.getObject())});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String _slidemenu_click(Object _tag) throws Exception{
int _i1 = 0;
// Reloads the interstitial and clears _adshown on every menu choice, so the next timer tick can
// show an ad again.
mostCurrent.interstitialAd.LoadAd();
_adshown = (int) (0);
_scrolloffset = (int) (5);
// Stored so that a later upload in _jobdone rebuilds the list for this same category.
_selectedcategory = (int)(BA.ObjectToNumber(_tag));
// Tags 1 to 5 each reload the list for their message type, 6 requests the image list and 7 exits;
// only the heading differs between the text branches.
if ((_tag).equals((Object)(1))) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("LOVE MESSAGES"));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
// Unlike the startup query, this loads every message of the category, in table order and with no
// limit.
mostCurrent.messageDb._execquery("SELECT * FROM `statusmessagestable` WHERE msgtype='"+BA.ObjectToString(_tag)+"' ");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"");
mostCurrent._edi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (206),(int) (244),(int) (4),(int) (4)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
{
final int step15 = 1;
final int limit15 = (int) (Double.parseDouble(mostCurrent.messageDb._rowcount())-1);
for (_i1 = (int) (0); (step15 > 0 && _i1 <= limit15) || (step15 < 0 && _i1 >= limit15); _i1 = ((int)(0 + _i1 + step15))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_add_item(mostCurrent.messageDb._getitem(_i1,"msgs"));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
if ((_tag).equals((Object)(2))) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("INSPIRATIONAL MESSAGES"));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
mostCurrent.messageDb._execquery("SELECT * FROM `statusmessagestable` WHERE msgtype='"+BA.ObjectToString(_tag)+"' ");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"");
mostCurrent._edi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (206),(int) (244),(int) (4),(int) (4)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
{
final int step28 = 1;
final int limit28 = (int) (Double.parseDouble(mostCurrent.messageDb._rowcount())-1);
for (_i1 = (int) (0); (step28 > 0 && _i1 <= limit28) || (step28 < 0 && _i1 >= limit28); _i1 = ((int)(0 + _i1 + step28))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_add_item(mostCurrent.messageDb._getitem(_i1,"msgs"));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
if ((_tag).equals((Object)(3))) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("SUCCESS"));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
mostCurrent.messageDb._execquery("SELECT * FROM `statusmessagestable` WHERE msgtype='"+BA.ObjectToString(_tag)+"' ");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"");
mostCurrent._edi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (206),(int) (244),(int) (4),(int) (4)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
{
final int step41 = 1;
final int limit41 = (int) (Double.parseDouble(mostCurrent.messageDb._rowcount())-1);
for (_i1 = (int) (0); (step41 > 0 && _i1 <= limit41) || (step41 < 0 && _i1 >= limit41); _i1 = ((int)(0 + _i1 + step41))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_add_item(mostCurrent.messageDb._getitem(_i1,"msgs"));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
if ((_tag).equals((Object)(4))) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("AMBITION"));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
mostCurrent.messageDb._execquery("SELECT * FROM `statusmessagestable` WHERE msgtype='"+BA.ObjectToString(_tag)+"' ");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"");
mostCurrent._edi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (206),(int) (244),(int) (4),(int) (4)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
{
final int step54 = 1;
final int limit54 = (int) (Double.parseDouble(mostCurrent.messageDb._rowcount())-1);
for (_i1 = (int) (0); (step54 > 0 && _i1 <= limit54) || (step54 < 0 && _i1 >= limit54); _i1 = ((int)(0 + _i1 + step54))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_add_item(mostCurrent.messageDb._getitem(_i1,"msgs"));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
if ((_tag).equals((Object)(5))) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("RELATIONSHIP"));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent.messageDb._initialize(processBA,"feralove.cp");
mostCurrent.messageDb._execquery("SELECT * FROM `statusmessagestable` WHERE msgtype='"+BA.ObjectToString(_tag)+"';");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"");
mostCurrent._edi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (206),(int) (244),(int) (4),(int) (4)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"),anywheresoftware.b4a.keywords.Common.False);
{
final int step68 = 1;
final int limit68 = (int) (Double.parseDouble(mostCurrent.messageDb._rowcount())-1);
for (_i1 = (int) (0); (step68 > 0 && _i1 <= limit68) || (step68 < 0 && _i1 >= limit68); _i1 = ((int)(0 + _i1 + step68))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_add_item(mostCurrent.messageDb._getitem(_i1,"msgs"));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
if ((_tag).equals((Object)(6))) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("Picture"));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// The image list response is handled in _jobdone case 1.
mostCurrent.imageListJob._initialize(processBA,"getimage",main.getObject());
mostCurrent.imageListJob._poststring("http://app-server.example/app/mobileAPI.php","getimage=");
 };
if ((_tag).equals((Object)(7))) { 
// Tag 7, the Exit item, ends the whole application.
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Called every 23 seconds by adTimer; it does nothing more until _adshown is reset.
 */
public static String _timer1_tick() throws Exception{
// show the interstitial ad once
if (_adshown==0) { 
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();};
// Set even when the ad was not ready, so an unloaded ad is not retried until a slide-menu click
// resets the flag.
_adshown = (int) (1);
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_adshown));
return "";
}
}
