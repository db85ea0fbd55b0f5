// Stand-in for the ICOSFadeAnimation library: fades a view out and in, then raises <event>_AnimationEnd.
package giuseppe.salvi.icos.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import anywheresoftware.b4a.BA;

public class ICOSFadeAnimation {
	private BA ba;
	private String eventName;
	private long duration;

	public void FadeOutIn(BA ba, String eventName, long duration) {
		this.ba = ba;
		this.eventName = eventName;
		this.duration = duration;
	}

	public void StartAnim(View view) {
		ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1, 0, 1);
		fade.setDuration(duration);
		fade.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				ba.raiseEvent(ICOSFadeAnimation.this, eventName + "_animationend");
			}
		});
		fade.start();
	}
}
