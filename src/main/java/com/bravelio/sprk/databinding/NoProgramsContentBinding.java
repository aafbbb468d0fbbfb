/*
 * Binds an empty-state layout whose RelativeLayout root holds a Space plus a title and a message
 * text, failing fast when a child is missing. bind checks center_point, then no_content_message,
 * then no_content_title, and names the first absent one in a NullPointerException. inflate creates
 * the root detached, attaches it only on request, and passes it to bind.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.bravelio.sprk.R;


/**
 * A view binding for the {@code no_programs_content.xml} file.
 */
public final class NoProgramsContentBinding {
    /**
     * The root view of the {@code no_programs_content.xml} file.
     */
    private final RelativeLayout rootView;

    /**
     * The center point of the {@code no_programs_content.xml} file.
     */
    public final Space centerPoint;

    /**
     * The container for the no content of the {@code no_programs_content.xml} file.
     */
    public final RelativeLayout noContentContainer;

    /**
     * The message of the no content of the {@code no_programs_content.xml} file.
     */
    public final TextView noContentMessage;

    /**
     * The title of the no content of the {@code no_programs_content.xml} file.
     */
    public final TextView noContentTitle;

    private NoProgramsContentBinding(
            RelativeLayout rootView,
            Space centerPoint,
            RelativeLayout noContentContainer,
            TextView noContentMessage,
            TextView noContentTitle
    ) {
        this.rootView = rootView;
        this.centerPoint = centerPoint;
        this.noContentContainer = noContentContainer;
        this.noContentMessage = noContentMessage;
        this.noContentTitle = noContentTitle;
    }

    public static NoProgramsContentBinding bind(View view) {
        var id = R.id.center_point;

        final var centerPoint = (Space) ViewBindings.findChildViewById(view, id);

        if (centerPoint != null) {
            // The container is not looked up: it is the root itself, so noContentContainer and
            // rootView are one object. This cast runs before the message lookup, so a root of
            // another type throws ClassCastException before any missing text view is reported.
            final var noContentContainer = (RelativeLayout) view;

            // Reassigning id before each lookup keeps the failing ID for the message; for example,
            // a missing title leaves id at no_content_title.
            id = R.id.no_content_message;

            final var noContentMessage = (TextView) ViewBindings.findChildViewById(view, id);

            if (noContentMessage != null) {
                id = R.id.no_content_title;

                final var noContentTitle = (TextView) ViewBindings.findChildViewById(view, id);

                if (noContentTitle != null) {
                    return new NoProgramsContentBinding((RelativeLayout) view, centerPoint, noContentContainer, noContentMessage, noContentTitle);
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        final var r = view.getResources();
        final var resourceName = r.getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static NoProgramsContentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoProgramsContentBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        // false here keeps root as the layout's own view, since inflating with attachment would
        // return the parent instead; with attachToRoot true, parent must be non-null.
        final var root = inflater.inflate(R.layout.no_programs_content, parent, false);

        if (attachToRoot) {
            parent.addView(root);
        }

        return NoProgramsContentBinding.bind(root);
    }
}
