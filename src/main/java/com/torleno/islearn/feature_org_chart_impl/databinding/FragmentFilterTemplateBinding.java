/*
 * Collects typed references for the filter template screen: app bar, toolbar, title, search field,
 * recyclerViewContent, recyclerViewSearch, an empty-search text, a button container and an
 * included action-counter button layout. inflate builds the layout and passes it to bind. bind
 * checks each child in declaration order and builds the binding only if all are found. Otherwise
 * it throws with the name of the first missing id. getRoot returns the ConstraintLayout root.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.coreui.databinding.LayActionCounterButtonBinding;
import com.torleno.islearn.feature_org_chart_impl.R;

public final class FragmentFilterTemplateBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonContainer;
    public final RecyclerView recyclerViewContent;
    public final RecyclerView recyclerViewSearch;
    private final ConstraintLayout rootView;
    public final SearchView searchView;
    /**
     * This is the binding of an included layout from the coreui package, built from the view with
     * id selectButtonLayout rather than held as a plain view.
     */
    public final LayActionCounterButtonBinding selectButtonLayout;
    public final TextView textViewEmptySearch;
    public final TextView title;
    public final MaterialToolbar toolbar;

    private FragmentFilterTemplateBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, SearchView searchView, LayActionCounterButtonBinding layActionCounterButtonBinding, TextView textView, TextView textView2, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.buttonContainer = linearLayout;
        this.recyclerViewContent = recyclerView;
        this.recyclerViewSearch = recyclerView2;
        this.searchView = searchView;
        this.selectButtonLayout = layActionCounterButtonBinding;
        this.textViewEmptySearch = textView;
        this.title = textView2;
        this.toolbar = materialToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached with no parent; the caller attaches getRoot where needed.
     */
    public static FragmentFilterTemplateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes the parent to the inflater only for layout parameters and attaches by hand when z is
     * true. z true with a null viewGroup throws at addView.
     */
    public static FragmentFilterTemplateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_filter_template, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step sets id before its lookup and goes on only on success, so after a break id names
     * the view that was missing. For example, a layout lacking recyclerViewSearch leaves id at
     * R.id.recyclerViewSearch, skips searchView through toolbar and reaches the throw below.
     */
    public static FragmentFilterTemplateBinding bind(View view) {
        View findChildViewById;
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.buttonContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.recyclerViewContent;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.recyclerViewSearch;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView2 != null) {
                        id = R.id.searchView;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
                        // The id assignment sits inside the && after the searchView check, so it
                        // runs only when searchView exists; otherwise the message still names
                        // searchView.
                        if (searchView != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.selectButtonLayout))) != null) {
                            // The include's root was found, so its inner views are resolved by its
                            // own bind.
                            LayActionCounterButtonBinding bind = LayActionCounterButtonBinding.bind(findChildViewById);
                            id = R.id.textViewEmptySearch;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                    if (materialToolbar != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all child lookups passed.
                                        return new FragmentFilterTemplateBinding((ConstraintLayout) view, appBarLayout, linearLayout, recyclerView, recyclerView2, searchView, bind, textView, textView2, materialToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the shared exit for all failed checks; getResourceName turns id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
