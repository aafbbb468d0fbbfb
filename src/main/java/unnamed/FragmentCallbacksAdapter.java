/*
 * Keeps a reference to one fragment and registers as an attach listener, but ignores every child
 * fragment attach it is told about.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentCallbacksAdapter implements FragmentOnAttachListener {
   public final Fragment fragment;

   public FragmentCallbacksAdapter(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onAttachFragment(FragmentManager manager, Fragment childFragment) {
      // Nothing to do when another fragment is attached.
   }
}
