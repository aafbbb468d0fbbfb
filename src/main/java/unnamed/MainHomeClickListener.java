/*
 * Click handler bound to a home fragment and a section type; each click asks the fragment's feed
 * view model to reload the feed by calling getFeed with true.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.main.home.MainHomeFragment;

public final class MainHomeClickListener implements View.OnClickListener {
    public final byte sectionType;
    public final MainHomeFragment fragment;

    public MainHomeClickListener(MainHomeFragment fragment, byte sectionType) {
        this.sectionType = sectionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so every sectionType value leads to the same
        // getFeed(true) request.
        switch (this.sectionType) {
            case 0:{
                var feedViewModel = this.fragment.getFeedViewModel();
                feedViewModel.getFeed(true);
                break;
            }
            default: {
                var feedViewModel = this.fragment.getFeedViewModel();
                feedViewModel.getFeed(true);
                break;
            }
        }

    }
}
