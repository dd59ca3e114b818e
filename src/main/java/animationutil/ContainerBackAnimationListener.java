/*
 * Forwards each animation frame to one of two back-gesture helpers, picked by the selector given
 * at construction, and casts the group to match that helper.
 */
package animationutil;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class ContainerBackAnimationListener
    implements ValueAnimator.AnimatorUpdateListener {

	public final int selector;
	public final ViewGroup group;
	public ContainerBackAnimationListener(ViewGroup group, int i) {
		super();
		selector = i;
		this.group = group;
	}

	public final void onAnimationUpdate(ValueAnimator va) {
		switch (selector) {
		case 0:
			MaterialMainContainerBackHelper
					.a((ClippableRoundedCornerLayout) group, va);
			return;
		// Every selector except 0 ends here, so the group must then be a DrawerLayout or the cast
		// throws ClassCastException.
		default:
			DrawerLayoutUtils.a((DrawerLayout) group, va);
			return;
		}
	}
}
