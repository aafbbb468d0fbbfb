/*
 * Shows the details dialog for a media program, building on the program details dialog base and
 * supplying its list adapter, root view, share action and info-button rule. onCreateView inflates
 * the layout, checks that the recycler view and toolbar exist, and stores the binding before
 * calling the base onCreateView. createRootView reads that stored binding, so it returns a usable
 * root only after onCreateView has assigned it. Dialog results with code 1 open a video address,
 * and exportProgram shares a remix link built from the current program.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.PagingRecyclerView;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

import java.io.Serializable;
import java.util.ArrayList;

import com.bravelio.sprk.base.SprkApplication;
import unnamed.DialogResultListener;
import com.bravelio.sprk.databinding.FragmentMediaDetailsBinding;
import com.bravelio.sprk.ui.dialogs.adapters.ProgramDetailsListAdapter;
import com.bravelio.sprk.programs.ProgramType;
import com.bumptech.glide.RequestManager;
import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;
import unnamed.ViewsAndCloseables;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDetailsDialogFragment extends ProgramDetailsDialogFragment implements DialogResultListener {

    /**
     * Assigned in onCreateView; createRootView dereferences it without a check, so it must be set
     * before that call.
     */
    public FragmentMediaDetailsBinding mediaDetailsBinding;

    @Override
    public final String getScreenName() {
        return "media details";
    }

    @Override
    public final ArrayList createItems() {
        // Returns a new, empty list on each call, so this dialog adds no items of its own.
        return new ArrayList();
    }

    @Override
    public final RelativeLayout createRootView() {
        FragmentMediaDetailsBinding mediaDetailsBinding = this.mediaDetailsBinding;
        RelativeLayout relativeLayout = mediaDetailsBinding.getRoot();
        return relativeLayout;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_media_details, viewGroup, false);
        // i holds the ID of the view being checked. It starts as recycler_view and moves to
        // toolbar only once the recycler view was found, so the message thrown below names the
        // first missing view. For example, a layout lacking only the toolbar reports the toolbar's
        // resource name. Intrinsics.throwJavaNpe throws a NullPointerException, so the null return
        // is not reached.
        int i = R.id.recycler_view;
        PagingRecyclerView pagingRecyclerView = (PagingRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (pagingRecyclerView != null) {
            View toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                // The toolbar binding is created and then discarded; only the whole-fragment
                // binding is kept.
                StudentDialogFragmentToolbarBinding.bind(toolbar);
                this.mediaDetailsBinding = FragmentMediaDetailsBinding.bind(inflate);
                // The base onCreateView result is ignored, and this fragment's own binding root is
                // returned instead.
                super.onCreateView(layoutInflater, viewGroup, bundle);
                FragmentMediaDetailsBinding fragmentBinding = this.mediaDetailsBinding;
                RelativeLayout relativeLayout = fragmentBinding.getRoot();
                return relativeLayout;
            }
            i = R.id.toolbar;
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final ProgramDetailsListAdapter createAdapter(RecyclerView recyclerView) {
        // The "key-program_type" argument must hold a ProgramType, or the cast below throws
        // ClassCastException.
        Serializable serializable = requireArguments().getSerializable("key-program_type");
        ProgramType programKind = (ProgramType) serializable;
        // Glide.with(this) ties image requests to this fragment's lifecycle. The last adapter
        // argument is true only when the host activity is a ClassCodeActivity.
        RequestManager requestManager = Glide.with(this);
        return new ProgramDetailsListAdapter(this, this, programKind, true, requestManager, getActivity() instanceof ClassCodeActivity);
    }

    @Override
    public final void onDialogResult(int requestCode, Bundle bundle) {
        String videoUrl;
        // Only request code 1 is handled, and other codes do nothing. A null bundle, or a bundle
        // without VIDEO_URL, leaves videoUrl null, so the base address is opened.
        if (requestCode == 1) {
            if (bundle != null) {
                videoUrl = bundle.getString("VIDEO_URL");
            } else {
                videoUrl = null;
            }
            Context context = getContext();
            // The parent fragment manager, not an activity, is what openLink receives here.
            FragmentManager activity = getParentFragmentManager();
            // Falls back to the base web address when no video address was given
            if (videoUrl == null || videoUrl.length() == 0) {
                videoUrl = SprkApplication.getBaseUrl();
            }
            ContextUtils.openLink(context, activity, videoUrl);
        }
    }

    @Override
    public final void exportProgram() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.share));
        String baseUrl = SprkApplication.getBaseUrl();
        Program program = this.program;
        // The shared text is built from four pieces: the base address, "/remixes/", the program's
        // cwist id and "/". With no program, the id piece is null.
        intent.putExtra("android.intent.extra.TEXT", ViewsAndCloseables.concatFour(baseUrl, "/remixes/", program != null ? program.getCwistId() : null, "/"));
        intent.addFlags(524288);
        // The same share string serves as both the subject and the chooser title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public final void updateInfoButton(ImageButton imageButton) {
        Program program = this.program;
        Program.Status status2 = null;
        if (program != null) {
            status2 = program.getStatus();
        }
        // Only public programs show the button
        if (status2 != Program.Status.PUBLIC) {
            if (imageButton != null) {
                imageButton.setVisibility(View.GONE);
            }
        } else if (imageButton != null) {
            imageButton.setVisibility(View.VISIBLE);
        }
    }
}
