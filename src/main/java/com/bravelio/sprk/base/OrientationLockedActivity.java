/*
 * Base activity that fixes screen orientation before its superclass setup runs. Tablets get
 * landscape and phones get portrait, and subclasses may relock to another mode or unlock it later.
 */
package com.bravelio.sprk.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.IntDef;

import com.bravelio.sprk.permissions.PermissionsActivity;
import com.bravelio.sprk.util.ContextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class OrientationLockedActivity extends PermissionsActivity {

	@IntDef({LANDSCAPE, PORTRAIT, LANDSCAPE_LEFT, LANDSCAPE_RIGHT})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Orientation {}

	public static final int LANDSCAPE = 0;
	public static final int PORTRAIT = 1;
	public static final int LANDSCAPE_LEFT = 2;
	public static final int LANDSCAPE_RIGHT = 3;

	/**
	 * Picks the default: landscape (either direction) on tablets, portrait otherwise.
	 */
	public void lockOrientation() {
		if (ContextUtils.isTablet(this)) {
			lockOrientation(LANDSCAPE);
		} else {
			lockOrientation(PORTRAIT);
		}
	}

	/**
	 * An int outside the four constants matches no case, so the current requested orientation
	 * stays unchanged.
	 */
	public void lockOrientation(@Orientation int orientation) {

		switch (orientation) {
			case LANDSCAPE_LEFT:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				break;
			case LANDSCAPE_RIGHT:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
				break;
			// The plain LANDSCAPE and PORTRAIT modes still let the sensor flip between the two
			// directions, while LEFT and RIGHT pin a single direction.
			case LANDSCAPE:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
				break;
			case PORTRAIT:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		// The lock is requested before super.onCreate runs, so every subclass starts locked to the
		// default.
		lockOrientation();
		super.onCreate(savedInstance);
	}

	/**
	 * Gives rotation back to the sensor, within the user's rotation setting.
	 */
	public void unlockOrientation() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
	}
}
