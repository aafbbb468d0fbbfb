/*
 * Base dialog fragment that inflates a subclass layout, can show itself fullscreen and immersive,
 * and logs an analytics screen view on each resume. Fullscreen dialogs are made not focusable
 * while the view is built and focusable again in onResume, so that order of lifecycle calls
 * matters.
 */
package com.bravelio.sprk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import com.bravelio.sprk.util.analytics.AnalyticsService;

import timber.log.Timber;

public abstract class SPRKDialogFragment extends DialogFragment {

	public abstract @LayoutRes
	int getLayoutResId();

	public abstract String getFragmentTag();

	/**
	 * Builds a throwaway instance through the no-argument constructor just to read its tag, and
	 * returns an empty string if that constructor can't be called.
	 */
	public static String getTag(Class<? extends SPRKFragment> fragmentClass) {
		try {
			SPRKFragment fragment = fragmentClass.newInstance();
			return fragment.getFragmentTag();
		} catch (java.lang.InstantiationException | IllegalAccessException e) {
			Timber.e(e, "error getting SPRKDialogFragment tag");
		}
		return "";
	}

	public abstract String getAnalyticsScreenTitle();

	public DialogFragment getThis() {
		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates without attaching, since the dialog adds the view to its own window.
		View view = inflater.inflate(getLayoutResId(), container, false);
		if (isFullscreen() && getDialog() != null) {
			getDialog().setCancelable(false);
			Window window = getDialog().getWindow();
			// keep the dialog from taking focus so the immersive system UI stays hidden
			window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			// Adds the immersive flags with OR to whatever UI flags the decor view already has, so
			// existing flags are kept.
			int visibility = window.getDecorView().getSystemUiVisibility()
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			window.getDecorView().setSystemUiVisibility(visibility);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// clear the not-focusable flag that fullscreen dialogs set while creating their view
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}
		// Runs on every resume, so one dialog shown again logs several screen views.
		AnalyticsService.track(new AnalyticsScreen(getActivity(), getAnalyticsScreenTitle(), null));
	}

	/**
	 * Subclasses return true to get the fullscreen, non-cancelable setup in onCreateView.
	 */
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public void dismiss() {
		// When ContextUtils says switching fragments is not allowed, the call does nothing and the
		// dialog stays showing.
		if (ContextUtils.isItOkToSwitchFragments(this)) {
			super.dismiss();
		}
	}
}
