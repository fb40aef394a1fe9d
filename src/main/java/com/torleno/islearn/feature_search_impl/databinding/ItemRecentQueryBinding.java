/*
 * Binds a row for one recent query, with a FrameLayout root holding the query text, a delete
 * button and a bottom divider. Both inflate overloads end in bind, which finds all three children
 * by id and throws, naming the first missing one, if any is absent.
 */
package com.torleno.islearn.feature_search_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_search_impl.R;

public final class ItemRecentQueryBinding implements ViewBinding {
    /**
     * Typed as a plain View, so a view of any type with this id satisfies the lookup.
     */
    public final View dividerBottom;
    public final ImageButton queryDeleteButton;
    public final TextView queryText;
    private final FrameLayout rootView;

    private ItemRecentQueryBinding(FrameLayout rootView, View dividerBottom, ImageButton queryDeleteButton, TextView queryText) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.queryDeleteButton = queryDeleteButton;
        this.queryText = queryText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemRecentQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the parent only lends layout params; addView attaches when
     * attachToParent is true, and parent must then be non-null.
     */
    public static ItemRecentQueryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecentQueryBinding bind(View rootView) {
        // Order is dividerBottom, queryDeleteButton, queryText; id always holds the id being
        // looked up, so with the button and text both missing the message names queryDeleteButton.
        int id = R.id.dividerBottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom != null) {
            id = R.id.queryDeleteButton;
            ImageButton queryDeleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (queryDeleteButton != null) {
                id = R.id.queryText;
                TextView queryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (queryText != null) {
                    // Casting the root to FrameLayout throws ClassCastException if the layout's
                    // root has another type.
                    return new ItemRecentQueryBinding((FrameLayout) rootView, dividerBottom, queryDeleteButton, queryText);
                }
            }
        }
        // The failing id's resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
