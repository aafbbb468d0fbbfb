package unnamed;

import androidx.fragment.app.Fragment;

public interface BackStackListener {
  /** Called whenever the contents of the back stack change */
  void onBackStackChanged();

  /**
   * Both callbacks default to doing nothing, so implementers override only those they need.
   */
  default void onFragmentChanged(Fragment fragment, boolean pop) {
  }

  default void onFragmentDetached(Fragment fragment, boolean pop) {
  }
}
