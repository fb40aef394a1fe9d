/*
 * Binds a row with a LinearLayout root, a title text and a bottom divider. Both inflate overloads
 * end in bind, which needs both children and throws, naming the first one it cannot find.
 */
package com.torleno.islearn.feature_search_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_search_impl.R;

public final class ItemRecentQueriesTitleBinding implements ViewBinding {
    /**
     * Held as a plain View, so a view of any type with this id passes the lookup.
     */
    public final View dividerBottom;
    public final TextView recentTitle;
    private final LinearLayout rootView;

    private ItemRecentQueriesTitleBinding(LinearLayout rootView, View dividerBottom, TextView recentTitle) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.recentTitle = recentTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRecentQueriesTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params apply, then calls addView only if
     * attachToParent is true; parent may be null only when that flag is false.
     */
    public static ItemRecentQueriesTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_queries_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecentQueriesTitleBinding bind(View rootView) {
        // dividerBottom is checked before recentTitle, so if both are absent the exception names
        // dividerBottom.
        int id = R.id.dividerBottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom != null) {
            id = R.id.recentTitle;
            TextView recentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recentTitle != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ItemRecentQueriesTitleBinding((LinearLayout) rootView, dividerBottom, recentTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
