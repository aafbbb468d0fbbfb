/*
 * Shows robot tutorial videos in a dialog, one video per tab, with six tab buttons that each get a
 * listener of one shared type, told apart by a selector byte. onViewCreated binds the seek bar,
 * video view and buttons and fixes the video aspect ratio. It then restores the tab saved under
 * "key-selected-tab", or falls back to BOLT_PLUS. selectTab is the one place that loads a tab: it
 * records the tab, resets progress, loads the tab's content URI and marks exactly one button
 * selected. onSaveInstanceState writes the current tab under the same key, so a recreated dialog
 * reopens on the same video.
 */
package com.bravelio.sprk.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.AspectRatioVideoView;

import java.io.Serializable;

import unnamed.DialogFragmentBase;
import unnamed.ModelTabClickListener;
import unnamed.ModelVideoPreparedListener;
import unnamed.RobotTutorialVideo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ThreeDModelFragment extends DialogFragmentBase {
    /**
     * This and the view fields below are set in onViewCreated; any use before that throws an
     * uninitialized-property error.
     */
    public SeekBar seekBar;
    public AspectRatioVideoView videoView;
    public View boltPlusButton;
    public View boltButton;
    public View bravelioButton;
    public View ollieButton;
    public View rvrButton;
    public View miniButton;
    /**
     * Default until a view exists. selectTab overwrites it, and onSaveInstanceState saves whatever
     * value it holds at that time.
     */
    public RobotTutorialVideo selectedTab = RobotTutorialVideo.BOLT_PLUS;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching it; the views used below are looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_three_d_model, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view must be in the layout for its field to be non-null; the null checks below
        // throw when one was not found.
        View seekBarView = view.findViewById(R.id.seek_bar);
        this.seekBar = (SeekBar) seekBarView;
        View videoViewView = view.findViewById(R.id.video);
        this.videoView = (AspectRatioVideoView) videoViewView;
        View boltPlusView = view.findViewById(R.id.bolt_plus_button);
        this.boltPlusButton = boltPlusView;
        View boltView = view.findViewById(R.id.bolt_button);
        this.boltButton = boltView;
        View bravelioView = view.findViewById(R.id.bravelio_button);
        this.bravelioButton = bravelioView;
        View ollieView = view.findViewById(R.id.ollie_button);
        this.ollieButton = ollieView;
        View rvrView = view.findViewById(R.id.rvr_button);
        this.rvrButton = rvrView;
        View miniView = view.findViewById(R.id.mini_button);
        this.miniButton = miniView;

        AspectRatioVideoView video = this.videoView;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }
        // Fixed ratio passed to the custom video view. It is set before any video URI is loaded.
        video.setAspectRatio(0.5633803F);

        View button = this.boltPlusButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
            throw null;
        }
        // Bytes 0 to 5 follow the button order bolt plus, bolt, bravelio, ollie, rvr, mini, and
        // they tell the six listeners apart. Keep them in step with the listener type if buttons
        // change.
        button.setOnClickListener(new ModelTabClickListener(this, (byte) 0));
        button = this.boltButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boltButton");
            throw null;
        }
        button.setOnClickListener(new ModelTabClickListener(this, (byte) 1));
        button = this.bravelioButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
            throw null;
        }
        button.setOnClickListener(new ModelTabClickListener(this, (byte) 2));
        button = this.ollieButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
            throw null;
        }
        button.setOnClickListener(new ModelTabClickListener(this, (byte) 3));
        button = this.rvrButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
            throw null;
        }
        button.setOnClickListener(new ModelTabClickListener(this, (byte) 4));
        button = this.miniButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("miniButton");
            throw null;
        }
        button.setOnClickListener(new ModelTabClickListener(this, (byte) 5));

        Serializable saved;
        // A null bundle means a fresh dialog, so no tab is restored.
        if (savedInstanceState != null) {
            saved = savedInstanceState.getSerializable("key-selected-tab");
        } else {
            saved = null;
        }

        RobotTutorialVideo savedTab = null;
        // The instanceof check also rejects a missing key, because null is never an instance of a
        // type; a value of any other stored type is ignored too.
        if (saved instanceof RobotTutorialVideo) {
            savedTab = (RobotTutorialVideo) saved;
        }

        // For example, a first open gives saved null and savedTab null, so BOLT_PLUS is selected.
        // After the dialog is recreated with MINI saved, MINI is selected again.
        this.selectTab(savedTab == null ? RobotTutorialVideo.BOLT_PLUS : savedTab);
        // The title view is optional; when it is absent, no title text is set.
        TextView dialogTitle = (AppCompatTextView) view.findViewById(R.id.dialog_title);
        if (dialogTitle != null) {
            dialogTitle.setText(this.getString(R.string.three_d_models));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same key that onViewCreated reads, and stores the enum value as a Serializable.
        outState.putSerializable("key-selected-tab", this.selectedTab);
    }

    /**
     * Can be called only after onViewCreated, because it reads the view fields. The tab must not
     * be null, since selectedTab.getContentUri would then throw.
     */
    public final void selectTab(RobotTutorialVideo tab) {
        this.selectedTab = tab;
        ProgressBar progressBar = this.seekBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }

        // Progress is reset for the new video before its URI is loaded.
        progressBar.setProgress(0);
        AspectRatioVideoView video = this.videoView;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }

        // The prepared listener is cleared before the new URI is set and a new one is attached
        // afterwards, so the listener attached last belongs to this selection.
        video.setOnPreparedListener(null);
        video = this.videoView;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }

        // Builds the URI from the field just assigned from tab, using this fragment's context.
        video.setVideoURI(this.selectedTab.getContentUri(this.getContext()));
        View focusView = this.videoView;
        if (focusView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }

        // Moves focus to the video view after the new source is set.
        focusView.requestFocus();
        video = this.videoView;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }

        video.setOnPreparedListener(new ModelVideoPreparedListener(this));
        View button;
        // Each case marks exactly one of the six buttons selected and the other five not, though
        // the order of calls differs between cases. For example, RVR leaves rvrButton selected and
        // clears the other five. A new tab needs its own field, its own listener byte and a case
        // that clears every other button.
        switch (tab) {
            case BOLT_PLUS:
                button = this.boltPlusButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }

                button.setSelected(true);
                button = this.boltButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.bravelioButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.ollieButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.rvrButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.miniButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }

                button.setSelected(false);
                return;
            case BOLT:
                button = this.boltButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }

                button.setSelected(true);
                button = this.boltPlusButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.bravelioButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.ollieButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.rvrButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.miniButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }

                button.setSelected(false);
                return;
            case BRAVELIO:
                button = this.boltButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.boltPlusButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.bravelioButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }

                button.setSelected(true);
                button = this.ollieButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.rvrButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.miniButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }

                button.setSelected(false);
                return;
            case OLLIE:
                button = this.boltPlusButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.boltButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.bravelioButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.ollieButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }

                button.setSelected(true);
                button = this.rvrButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.miniButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }

                button.setSelected(false);
                return;
            case RVR:
                button = this.boltPlusButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.boltButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.bravelioButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.ollieButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.rvrButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }

                button.setSelected(true);
                button = this.miniButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }

                button.setSelected(false);
                return;
            case MINI:
                button = this.boltPlusButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.boltButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.bravelioButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.ollieButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.rvrButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }

                button.setSelected(false);
                button = this.miniButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }

                button.setSelected(true);
                return;
            // Reached only for an enum constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean isLessonDetails() {
        return true;
    }

    @Override
    public final String getScreenName() {
        return "3d models";
    }
}
