// Stand-in for the AdMob library: a placeholder banner, and an interstitial that is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		this.ba = ba;
		this.eventName = eventName;
		TextView placeholder = new TextView(ba.context);
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setBackgroundColor(Color.LTGRAY);
		setObject(placeholder);
	}

	/** No ad service here: every request fails. */
	public void LoadAd() {
		ba.raiseEvent(this, eventName + "_failedtoreceivead", "no ad service");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public void LoadAd() {
			ba.raiseEvent(this, eventName + "_failedtoreceivead", "no ad service");
		}

		public boolean getReady() {
			return false;
		}

		/**
		 * Empty in this stub, so nothing appears, whereas the library's Show displays a loaded
		 * interstitial.
		 */
		public void Show() {
		}
	}
}
