// Stand-in for the AnimationPlus B4A library (not served): AnimationWrapper with an interpolator.
package flm.b4a.animationplus;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class AnimationPlusWrapper extends anywheresoftware.b4a.objects.AnimationWrapper {
	/** 0 accelerate-decelerate, 1 accelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce, 5 cycle, 6 decelerate, 7 linear, 8 overshoot. */
	public void SetInterpolator(int type) {
		Interpolator[] all = {new AccelerateDecelerateInterpolator(), new AccelerateInterpolator(),
				new AnticipateInterpolator(), new AnticipateOvershootInterpolator(), new BounceInterpolator(),
				new CycleInterpolator(1), new DecelerateInterpolator(), new LinearInterpolator(),
				new OvershootInterpolator()};
		getObject().setInterpolator(all[type]);
	}
}
