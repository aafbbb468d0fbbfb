/*
 * Acts once a view is attached to a window. It reads field c of fragmentManager as a Fragment,
 * calls k(), and completes the ViewRef for that fragment view's parent container using
 * config.manager. Detaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements View.OnAttachStateChangeListener {

    public final FragmentInflaterFactory config;
    public final androidx.fragment.app.f fragmentManager;

    public FragmentAttachListener(FragmentInflaterFactory config, androidx.fragment.app.f fragmentManager) {
        this.config = config;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Fragment fragment = this.fragmentManager.c;
        this.fragmentManager.k();
        // The fragment's view must already be set and must have a ViewGroup parent, or this line
        // throws.
        ViewRef.forContainer((ViewGroup) fragment.mView.getParent(), this.config.manager).complete();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

}
