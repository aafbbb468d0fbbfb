package unnamed;

import androidx.fragment.app.Fragment;

/**
 * No method of this class reads the stored fragment.
 */
public final class FragmentCallbacksAdapter implements FragmentAttachListener {
   public final Fragment fragment;

   public FragmentCallbacksAdapter(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentAttached(androidx.fragment.app.e manager, Fragment childFragment) {
      // Nothing to do when another fragment is attached.
   }
}
