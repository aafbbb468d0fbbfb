/*
 * A compound toolbar view inflated from widget_sort_and_filter. It holds a sort spinner, a filter
 * button with a counter, a collapsible SearchView, a code-activities entry, and refresh and QR
 * scanner buttons. Both constructors call bindViews, which looks up the children and attaches
 * click, close and query listeners. searchState gates the search methods: openSearch only expands
 * the SearchView from INACTIVE, and closeSearch only acts from ACTIVE. The view calls the
 * SearchListener to show or dismiss an overlay and to clear a search. The stored query and the
 * keyboard flag survive recreation through SavedState.
 */
package com.bravelio.sprk.util.datamanipulation;

import android.animation.Animator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;

import com.bravelio.sprk.R;

import java.util.Objects;

import com.bravelio.sprk.util.datamanipulation.CodeActivitiesListener;
import unnamed.DataManipulationClickListener;
import com.bravelio.sprk.util.datamanipulation.DurationAdapter;
import com.bravelio.sprk.util.Util;
import unnamed.InputContentHolder;
import unnamed.SearchAnimatorListener;
import unnamed.SearchFocusRunnable;
import com.bravelio.sprk.util.datamanipulation.SearchListener;
import unnamed.SearchState;
import kotlin.jvm.internal.Intrinsics;

public final class DataManipulationView extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public ImageButton filterButton;
    public TextView   filterCounter;

    public LinearLayout      landCodeActivities;
    /**
     * Stored by its setter; nothing else in this class reads it.
     */
    public CodeActivitiesListener codeActivitiesListener;
    public TextView          enterCodeActivities;
    public ImageButton       onRefreshButton;

    public View              filterSection;
    public RelativeLayout    sortSection;
    public Spinner           sortBySpinner;
    public ImageButton       searchButton;
    public SearchView        searchView;
    public EditText          searchSrcText;
    public AppCompatImageView searchCloseButton;
    public SearchListener     searchListener;
    public OnQrScannerClickedListener    qrScannerListener;
    public ImageButton scannerImageButton;
    /**
     * Starts INACTIVE in both constructors. In the non-animated open path this class sets it to
     * ACTIVE itself; closeSearch never changes it.
     */
    public SearchState        searchState;
    /**
     * The query this view keeps. isQueryChanged compares against it, closeSearch writes it back
     * into the SearchView when it is not empty, and onSaveInstanceState saves it. The TextUtils
     * checks treat null and "" alike.
     */
    public String             searchQuery;
    /**
     * False until the first openSearch call with focusSearch set. It is saved and restored with
     * the instance state, so a recreated view keeps the same keyboard behaviour.
     */
    public boolean            softInputRequested;

    public DataManipulationView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.searchState = SearchState.INACTIVE;
        this.bindViews();
    }

    public DataManipulationView(final Context context) {
        super(context);
        this.searchState = SearchState.INACTIVE;
        this.bindViews();
    }

    public final String getActiveSearchQuery() {
        return this.searchQuery;
    }

    public final TextView getEnterCodeActivities() {
        return this.enterCodeActivities;
    }

    public final ImageButton getFilterButton() {
        return this.filterButton;
    }

    public final TextView getFilterCounter() {
        return this.filterCounter;
    }

    public final ImageButton getOnRefreshButton() {
        return this.onRefreshButton;
    }

    public final Spinner getSortSpinner() {
        return this.sortBySpinner;
    }

    /**
     * Null and "" count as the same empty query. For example: "" against null gives false, "a"
     * against "" gives true, "a" against "a" gives false, and "a" against "b" gives true.
     */
    public final boolean isQueryChanged(String query) {
        return (TextUtils.isEmpty(query) && !TextUtils.isEmpty(searchQuery))
                || (!TextUtils.isEmpty(query) && TextUtils.isEmpty(searchQuery))
                || (!TextUtils.isEmpty(query) && !TextUtils.isEmpty(searchQuery) && !Intrinsics.areEqual(searchQuery, query));
    }

    /**
     * Only the block guarded by INACTIVE depends on state. The overlay, focus and clear-focus
     * steps below run on every call, even when the search is already open. showOverlay asks the
     * listener for its overlay, focusSearch focuses the field and may toggle the keyboard, and
     * animate chooses a circular reveal over an instant show.
     */
    public final void openSearch(boolean showOverlay, final boolean focusSearch, final boolean animate) {
        if (this.searchState == SearchState.INACTIVE) {
            // The animated branch does not change searchState itself; it only starts the reveal
            // with a SearchAnimatorListener attached.
            if (animate) {
                final View searchButton = this.searchButton;
                Animator circularReveal = null;
                Number value;
                if (searchButton != null) {
                    // getX returns a float in the parent's coordinates, and intValue below
                    // truncates it; for example 300.7 becomes 300.
                    value = searchButton.getX();
                } else {
                    value = null;
                }
                int intValue = 0;
                if (value != null) {
                    value = value.intValue();
                } else {
                    value = null;
                }
                final View searchButton2 = this.searchButton;
                Number value2;
                if (searchButton2 != null) {
                    value2 = searchButton2.getY();
                } else {
                    value2 = null;
                }
                int intValue3 = 0;
                if (value2 != null) {
                    value2 = value2.intValue();
                } else {
                    value2 = null;
                }
                final SearchView searchView = this.searchView;
                Integer value3;
                if (searchView != null) {
                    value3 = searchView.getWidth();
                } else {
                    value3 = null;
                }
                final SearchView searchView2 = this.searchView;
                if (searchView2 != null) {
                    searchView2.setVisibility(View.VISIBLE);
                }

                final SearchView searchView3 = this.searchView;
                // createCircularReveal throws IllegalStateException when started on a detached
                // view, so a detached SearchView is made visible without an animation.
                if (searchView3 != null && searchView3.isAttachedToWindow()) {
                    if (value != null) {
                        intValue = value.intValue();
                        if (value2 != null) {
                            intValue3 = value2.intValue();
                            float value4 = 0.0f;
                            if (value3 != null) {
                                value4 = (float) value3.intValue();
                            }
                            // The circle is centred on the search button and grows from radius 0
                            // to the SearchView's width. For example, a button at (300, 12) with
                            // width 720 reveals from (300, 12) up to radius 720. A null width
                            // gives radius 0.
                            circularReveal = ViewAnimationUtils.createCircularReveal((View) this.searchView, intValue, intValue3, 0.0f, value4);
                        }
                    }
                    if (circularReveal != null) {
                        circularReveal.addListener((Animator.AnimatorListener) new SearchAnimatorListener(this, (byte) 1));
                        circularReveal.start();
                    }
                }

            } else {
                final SearchView searchView4 = this.searchView;
                if (searchView4 != null) {
                    searchView4.setVisibility(View.VISIBLE);
                }

                final SearchView searchView5 = this.searchView;
                if (searchView5 != null && searchView5.isAttachedToWindow()) {
                    // The state flips to ACTIVE only when the view is attached; otherwise it stays
                    // INACTIVE, so a later call runs this block again.
                    this.searchState = SearchState.ACTIVE;
                }
            }

            // Hide the sort and filter controls while the search view is shown.
            final View sortSection = this.sortSection;
            // INVISIBLE, unlike GONE, keeps the hidden controls' space, so the row layout does not
            // shift under the SearchView.
            if (sortSection != null && sortSection.getVisibility() != View.INVISIBLE) {
                this.sortSection.setVisibility(View.INVISIBLE);
            }

            final View filterSection = this.filterSection;
            if (filterSection != null && filterSection.getVisibility() != View.INVISIBLE) {
                this.filterSection.setVisibility(View.INVISIBLE);
            }

            final View searchButton3 = this.searchButton;
            if (searchButton3 != null && searchButton3.getVisibility() != View.INVISIBLE) {
                this.searchButton.setVisibility(View.INVISIBLE);
            }

            final SearchView searchView6 = this.searchView;
            // setIconified(false) expands the SearchView from its icon to its text field.
            if (searchView6 != null && searchView6.isIconified()) {
                searchView6.setIconified(false);
            }
        }

        if (showOverlay) {
            final SearchListener searchListener = this.searchListener;
            if (searchListener != null) {
                searchListener.showSearchOverlay();
            }
        }

        if (focusSearch) {
            final SearchView searchView7 = this.searchView;
            if (searchView7 != null) {
                searchView7.requestFocus();
            }

            // The keyboard is only toggled from the second request on.
            if (this.softInputRequested) {
                // "input_method" is the system InputMethodManager service; getClass throws if it
                // is missing. Toggling means a keyboard that is already showing would be hidden
                // instead.
                Object systemService = this.getContext().getSystemService("input_method");
                systemService.getClass();
                ((InputMethodManager)systemService).toggleSoftInput(1, 0);
            } else {
                this.softInputRequested = true;
            }
        }

        // With neither overlay nor focus requested, the field gives up focus.
        if (!showOverlay && !focusSearch) {
            final SearchView searchView8 = this.searchView;
            if (searchView8 != null) {
                searchView8.clearFocus();
            }
        }
    }

    /**
     * Required children are followed by getClass, which throws NullPointerException if the layout
     * lacks that id. The scanner button, sort section, filter section, code-activities row and
     * refresh button may be missing, and every later use checks them for null. The three
     * DataManipulationClickListener instances are told apart by their byte argument: 0 for the
     * search button, 1 for the code-activities row and 2 for the scanner.
     */
    public final void bindViews() {
        View.inflate(this.getContext(), R.layout.widget_sort_and_filter, this);
        final View viewById = this.findViewById(R.id.sort_by_spinner);
        viewById.getClass();
        this.sortBySpinner = (Spinner)viewById;
        final View viewById2 = this.findViewById(R.id.enter_code_activities);
        viewById2.getClass();
        this.enterCodeActivities = (TextView)viewById2;
        final View viewById3 = this.findViewById(R.id.filter_button);
        viewById3.getClass();
        this.filterButton = (ImageButton)viewById3;
        final View viewById4 = this.findViewById(R.id.filter_counter);
        viewById4.getClass();
        this.filterCounter = (TextView)viewById4;
        final View viewById5 = this.findViewById(R.id.search_button);
        viewById5.getClass();
        this.searchButton = (ImageButton) viewById5;
        this.scannerImageButton = (ImageButton) this.findViewById(R.id.scanner_image);
        final View viewById6 = this.findViewById(R.id.search_view);
        viewById6.getClass();
        final SearchView searchView = (SearchView) viewById6;
        this.searchView = searchView;
        // The text field and close button are looked up inside the SearchView rather than in the
        // whole inflated layout.
        final View viewById7 = searchView.findViewById(R.id.search_src_text);
        viewById7.getClass();
        this.searchSrcText = (EditText)viewById7;
        final SearchView searchView2 = this.searchView;
        View viewById8;
        if (searchView2 != null) {
            viewById8 = searchView2.findViewById(R.id.search_close_btn);
        } else {
            viewById8 = null;
        }
        viewById8.getClass();
        this.searchCloseButton = (AppCompatImageView) viewById8;
        this.sortSection = (RelativeLayout) this.findViewById(R.id.sort_section);
        this.filterSection = this.findViewById(R.id.filter_section);
        this.landCodeActivities = (LinearLayout) this.findViewById(R.id.land_code_activities);
        this.onRefreshButton = (ImageButton) this.findViewById(R.id.reload_view);
        final SearchView searchView3 = this.searchView;
        if (searchView3 != null) {
            // Separate InputContentHolder instances serve as the close listener and the query-text
            // listener.
            searchView3.setOnCloseListener((SearchView.OnCloseListener) new InputContentHolder(this));
        }
        final SearchView searchView4 = this.searchView;
        if (searchView4 != null) {
            searchView4.setOnQueryTextListener((SearchView.OnQueryTextListener) new InputContentHolder(this));
        }
        final ImageButton searchButton = this.searchButton;
        if (searchButton != null) {
            searchButton.setOnClickListener((OnClickListener) new DataManipulationClickListener(this, (byte)0));
        }
        final LinearLayout landCodeActivities = this.landCodeActivities;
        if (landCodeActivities != null) {
            landCodeActivities.setOnClickListener((OnClickListener) new DataManipulationClickListener(this, (byte)1));
        }
        // The refresh button is made visible only on Chromebooks; elsewhere it keeps the
        // visibility set in the layout.
        if (Util.isChromebook()) {
            final ImageButton onRefreshButton = this.onRefreshButton;
            if (onRefreshButton != null) {
                onRefreshButton.setVisibility(View.VISIBLE);
            }
        }
        final ImageButton scannerImageButton = this.scannerImageButton;
        if (scannerImageButton != null) {
            scannerImageButton.setOnClickListener((OnClickListener) new DataManipulationClickListener(this, (byte)2));
        }
    }

    /**
     * Acts only when ACTIVE and never changes searchState itself. If the stored query is empty,
     * the SearchView collapses with a reverse reveal, the sort, filter and search controls come
     * back, and either the listener clears its search or the text field is blanked. If a query is
     * stored, the SearchView stays open and shows that query again. Both paths then dismiss the
     * overlay and post a SearchFocusRunnable.
     */
    public final void closeSearch(final boolean notifyListener) {
        if (this.searchState == SearchState.ACTIVE) {
            if (TextUtils.isEmpty((CharSequence)this.searchQuery)) {
                final View searchButton = this.searchButton;
                Animator circularReveal = null;
                Number value;
                if (searchButton != null) {
                    value = searchButton.getX();
                } else {
                    value = null;
                }
                int value3 = 0;
                if (value != null) {
                    value = value.intValue();
                } else {
                    value = null;
                }
                final View searchButton2 = this.searchButton;
                Number value2;
                if (searchButton2 != null) {
                    value2 = searchButton2.getY();
                } else {
                    value2 = null;
                }

                if (value2 != null) {
                    value2 = value2.intValue();
                } else {
                    value2 = null;
                }
                final SearchView searchView = this.searchView;
                Integer value4;
                if (searchView != null) {
                    value4 = searchView.getWidth();
                } else {
                    value4 = null;
                }
                if (value != null) {
                    value3 = value.intValue();
                    if (value2 != null) {
                        final int intValue = value2.intValue();
                        float value5 = 0.0f;
                        if (value4 != null) {
                            value5 = (float) value4.intValue();
                        }
                        // This is the reverse of the opening reveal: it shrinks from radius equal
                        // to the SearchView width down to 0, centred on the search button.
                        circularReveal = ViewAnimationUtils.createCircularReveal((View) this.searchView, value3, intValue, value5, 0.0f);
                    }
                }
                if (circularReveal != null) {
                    circularReveal.addListener((Animator.AnimatorListener) new SearchAnimatorListener(this, (byte)0));
                    circularReveal.start();
                }

                final View sortSection = this.sortSection;
                if (sortSection != null) {
                    sortSection.setVisibility(View.VISIBLE);
                }

                final View filterSection = this.filterSection;
                if (filterSection != null) {
                    filterSection.setVisibility(View.VISIBLE);
                }

                final View searchButton3 = this.searchButton;
                if (searchButton3 != null) {
                    searchButton3.setVisibility(View.VISIBLE);
                }
                final SearchListener searchListener = this.searchListener;
                // When notifying, the fragment's query is reset to "" and its data reapplied.
                if (notifyListener && searchListener != null) {
                    // Clear the query on the listener side and reload its data.
                    searchListener.clearSearch();
                } else {
                    final SearchView searchView2 = this.searchView;
                    if (searchView2 != null) {
                        // setQuery with submit false replaces the text without submitting a query.
                        searchView2.setQuery("", false);
                    }
                }
            } else {
                final SearchView searchView3 = this.searchView;
                if (searchView3 != null) {
                    // Puts the stored query back in the field; for example, typed text "sho" with
                    // stored "shoes" is reset to "shoes".
                    searchView3.setQuery((CharSequence)this.searchQuery, false);
                }
            }
            final SearchListener searchListener = this.searchListener;
            if (searchListener != null) {
                searchListener.dismissSearchOverlay();

            }

            final SearchView searchView4 = this.searchView;
            if (searchView4 != null) {
                // The runnable is posted to run on the SearchView after a 10 millisecond delay.
                searchView4.postDelayed((Runnable) new SearchFocusRunnable(this, (byte)11), (long)10);
            }
        }
    }

    /** Closes the search; the listener clears its query only when the view held one. */
    public final void clearActiveSearch() {
        // This must be evaluated before searchQuery is cleared, because afterwards it would always
        // be false. For example, with searchQuery "abc", queryHeld is true and closeSearch(true)
        // calls clearSearch on the listener.
        final boolean queryHeld = isQueryChanged("");
        this.searchQuery = "";
        closeSearch(queryHeld);
    }

    /**
     * Only delegates. With a non-empty stored query the SearchView stays open and keeps that
     * query; resetSearch matters only when the query is empty.
     */
    public final void dismissSearch(final boolean resetSearch) {
        closeSearch(resetSearch);
    }

    public final void clearFocusSearchView() {
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    public final void hideSearch() {
        if (searchButton != null) {
            // GONE removes the button from layout, unlike the INVISIBLE used by openSearch.
            // closeSearch can later make it VISIBLE again.
            searchButton.setVisibility(View.GONE);
        }
    }

    public final void showCodeActivities() {
        if (landCodeActivities != null) {
            landCodeActivities.setVisibility(View.VISIBLE);
        }
    }

    public final void setCodeActivitiesListener(final CodeActivitiesListener codeActivitiesListener) {
        this.codeActivitiesListener = codeActivitiesListener;
    }

    /**
     * super is not called, so only these five children change; the layout's own enabled flag is
     * left as it was.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        final ImageButton filterButton = this.filterButton;
        if (filterButton != null) {
            filterButton.setEnabled(enabled);
        }

        final Spinner sortBySpinner = this.sortBySpinner;
        if (sortBySpinner != null) {
            sortBySpinner.setEnabled(enabled);
        }

        final ImageButton searchButton = this.searchButton;
        if (searchButton != null) {
            searchButton.setEnabled(enabled);
        }

        final EditText searchSrcText = this.searchSrcText;
        if (searchSrcText != null) {
            searchSrcText.setEnabled(enabled);
        }

        final AppCompatImageView searchCloseButton = this.searchCloseButton;
        if (searchCloseButton != null) {
            searchCloseButton.setEnabled(enabled);
        }

    }

    public final void setFilterButton(final ImageButton filterButton) {
        this.filterButton = filterButton;
    }

    /**
     * For example, 3 shows the counter with "3". Zero or a negative count hides it with GONE, but
     * the text is still updated.
     */
    public final void setFilterCounterNumber(final int count) {
        final TextView filterCounter = this.filterCounter;
        if (filterCounter != null) {
            filterCounter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

        final TextView filterCounter2 = this.filterCounter;
        if (filterCounter2 != null) {
            filterCounter2.setText((CharSequence) String.valueOf(count));
        }
    }

    public final void setOnQrScannerClickedListener(final OnQrScannerClickedListener qrScannerListener) {
        this.qrScannerListener = qrScannerListener;
    }

    public final void setSearchListener(final SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public final void setSearchQueryHint(final String queryHint) {
        final SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.setQueryHint((CharSequence) queryHint);
        }
    }

    /**
     * Programmatic setAdapter and setSelection calls can fire onItemSelected, so the previous
     * listener is saved first and put back at the end. The listener therefore sees only real user
     * choices.
     */
    public final void setSortOptions(final SortByType[] sortOptions, final int selectedIndex) {
        // The listener is detached while the adapter and selection change.
        final Spinner sortBySpinner = this.sortBySpinner;
        AdapterView.OnItemSelectedListener onItemSelectedListener;
        if (sortBySpinner != null) {
            onItemSelectedListener = sortBySpinner.getOnItemSelectedListener();
        } else {
            onItemSelectedListener = null;
        }

        final Spinner sortBySpinner2 = this.sortBySpinner;
        if (sortBySpinner2 != null) {
            sortBySpinner2.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)null);
        }

        final Spinner sortBySpinner3 = this.sortBySpinner;
        if (sortBySpinner3 != null) {
            sortBySpinner3.setAdapter(new FilterAdapter(Objects.requireNonNull(this.getContext()), sortOptions));
        }

        if (selectedIndex >= 0) {
            Integer value=null;
            final Spinner sortBySpinner4 = this.sortBySpinner;
            if (sortBySpinner4 != null) {
                value = sortBySpinner4.getCount();
            }

            value.getClass();
            // An out-of-range index, or any negative index, leaves the adapter's default
            // selection; for example index 3 with three options is ignored. A null spinner makes
            // getClass above throw.
            if (selectedIndex < value) {
                final Spinner sortBySpinner5 = this.sortBySpinner;
                if (sortBySpinner5 != null) {
                    sortBySpinner5.setSelection(selectedIndex);
                }

            }
        }
        final Spinner sortBySpinner6 = this.sortBySpinner;
        sortBySpinner6.getClass();
        // Restores whatever listener was present before, including null.
        sortBySpinner6.setOnItemSelectedListener(onItemSelectedListener);
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable parcelable) {
        parcelable.getClass();
        // A Parcelable that is not a SavedState goes straight to super. A null one throws at
        // getClass.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
        } else {
            final SavedState savedState = (SavedState) parcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.searchQuery = savedState.query;
            this.softInputRequested = savedState.softInputRequested;
            if (!TextUtils.isEmpty((CharSequence) this.searchQuery)) {
                // A non-empty restored query reopens the search with no overlay, no focus and no
                // animation.
                this.openSearch(false, false, false);
            }
        }

    }

    @Override
    public final Parcelable onSaveInstanceState()  {
        final Parcelable onSaveInstanceState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(onSaveInstanceState);
        final String searchQuery = this.searchQuery;
        String string;
        // A null query is saved as "", which the TextUtils checks treat the same as null.
        if (searchQuery == null) {
            string = "";
        } else {
            string = searchQuery;
        }

        savedState.query = string;
        savedState.softInputRequested = this.softInputRequested;
        return savedState;
    }

    /**
     * Carries the query and keyboard flag over the base view state. writeToParcel's order, the
     * query string and then one byte, must match the reads in SavedStateCreator.
     */
    public static final class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        public              String       query;
        public              boolean      softInputRequested;

        @Override
        public final void writeToParcel(final Parcel parcel, final int flags) {
            parcel.getClass();
            super.writeToParcel(parcel, flags);
            parcel.writeString(this.query);
            // The boolean is written as one byte, 1 or 0.
            parcel.writeByte((byte) (this.softInputRequested ? 1 : 0));
        }

        public SavedState(final Parcel parcel) {
            super(parcel);
        }

        public SavedState(final Parcelable parcelable) {
            super(parcelable);
        }
    }

    public interface OnQrScannerClickedListener {
        void onClicked(View v);
    }
}
