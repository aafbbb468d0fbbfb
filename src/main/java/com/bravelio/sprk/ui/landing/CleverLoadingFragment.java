/*
 * An empty Fragment subclass that adds no behavior of its own.
 */
package com.bravelio.sprk.ui.landing;

import androidx.fragment.app.Fragment;

public final class CleverLoadingFragment extends Fragment {
}
