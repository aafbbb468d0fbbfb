/*
 * Binds an empty-state layout whose LinearLayout root holds a title and a message text, and
 * exposes the root a second time as the container. bind checks no_content_message first and
 * no_content_title second, throwing NullPointerException naming the first one missing. inflate
 * builds the root detached, attaches it on request and then binds it.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


/**
 * A view binding for the {@code paging_no_content.xml} file.
 */
public final class PagingNoContentBinding {
    /**
     * The root view of the {@code paging_no_content.xml} file.
     */
    private final LinearLayout rootView;

    /**
     * The container for the no content of the {@code paging_no_content.xml} file.
     */
    public final LinearLayout noContentContainer;

    /**
     * The message of the no content of the {@code paging_no_content.xml} file.
     */
    public final TextView noContentMessage;

    /**
     * The title of the no content of the {@code paging_no_content.xml} file.
     */
    public final TextView noContentTitle;

    private PagingNoContentBinding(
            LinearLayout rootView,
            LinearLayout noContentContainer,
            TextView noContentMessage,
            TextView noContentTitle
    ) {
        this.rootView = rootView;
        this.noContentContainer = noContentContainer;
        this.noContentMessage = noContentMessage;
        this.noContentTitle = noContentTitle;
    }

    public static PagingNoContentBinding bind(final View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException even when both text views exist.
        final var root = (LinearLayout) view;

        var id = R.id.no_content_message;

        final var noContentMessage = (TextView) ViewBindings.findChildViewById(view, id);

        if (noContentMessage != null) {
            id = R.id.no_content_title;

            final var noContentTitle = (TextView) ViewBindings.findChildViewById(view, id);

            if (noContentTitle != null) {
                // root fills both the rootView and noContentContainer slots, so getRoot and
                // noContentContainer return the same object.
                return new PagingNoContentBinding(root, root, noContentMessage, noContentTitle);
            }
        }

        // id holds whichever lookup failed: no_content_message if the message is absent,
        // no_content_title if only the title is.
        final var r = view.getResources();
        final var resourceName = r.getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static PagingNoContentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagingNoContentBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        // Inflates without attaching so root is the layout's own view; with attachToRoot true,
        // parent must be non-null.
        final var root = inflater.inflate(R.layout.paging_no_content, parent, false);

        if (attachToRoot) {
            parent.addView(root);
        }

        return PagingNoContentBinding.bind(root);
    }
}
