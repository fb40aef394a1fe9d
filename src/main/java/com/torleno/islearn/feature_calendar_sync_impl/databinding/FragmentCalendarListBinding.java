/*
 * Binds the views of the fragment_calendar_list layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and builds a binding
 * around the root LinearLayout, holding the calendars RecyclerView, two TextViews, the
 * NestedScrollView and the toolbar. bind either returns a complete binding or throws, so every
 * field of a returned instance is non-null.
 */
package com.torleno.islearn.feature_calendar_sync_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_calendar_sync_impl.R;

public final class FragmentCalendarListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView calendars;

    @NonNull
    public final TextView organizerInfo;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView selectCalendarText;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentCalendarListBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView2, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = linearLayout;
        this.calendars = recyclerView;
        this.organizerInfo = textView;
        this.scrollView = nestedScrollView;
        this.selectCalendarText = textView2;
        this.toolbar = materialToolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params for the root, while the actual add is left to the next step.
        View inflate = layoutInflater.inflate(R.layout.fragment_calendar_list, viewGroup, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCalendarListBinding bind(@NonNull View view) {
        // id is updated before each lookup, so on a failure it still holds the id of the view that
        // was not found.
        int id = R.id.calendars;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.organizerInfo;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.scrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                if (nestedScrollView != null) {
                    id = R.id.selectCalendarText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                        if (materialToolbar != null) {
                            // The root is cast without a check, so a layout whose root is not a
                            // LinearLayout fails here with a ClassCastException.
                            return new FragmentCalendarListBinding((LinearLayout) view, recyclerView, textView, nestedScrollView, textView2, materialToolbar);
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if only the toolbar is absent,
        // id holds R.id.toolbar and the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
