/*
 * Binds a tab strip with a ConstraintLayout root, two guidelines and a TabLayout. Besides the
 * inflate overloads, FragmentSearchBinding.bind calls bind on its categoryMenu view, so that view
 * must have this structure. bind looks up all three children and throws, naming the first missing
 * one.
 */
package com.torleno.islearn.feature_search_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torleno.islearn.feature_search_impl.R;

public final class LaySearchTabsBinding implements ViewBinding {
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    private LaySearchTabsBinding(ConstraintLayout rootView, Guideline guidelineLeft, Guideline guidelineRight, TabLayout tabLayout) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.tabLayout = tabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LaySearchTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params apply, then calls addView when
     * attachToParent is true, which needs a non-null parent.
     */
    public static LaySearchTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_search_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LaySearchTabsBinding bind(View rootView) {
        // The guidelines are looked up like any other child, so they must carry these ids even
        // though only the tab layout is interactive.
        int id = R.id.guidelineLeft;
        Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineLeft != null) {
            id = R.id.guidelineRight;
            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    // The root is cast to ConstraintLayout, so when bound through
                    // FragmentSearchBinding the categoryMenu view must itself be a
                    // ConstraintLayout.
                    return new LaySearchTabsBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight, tabLayout);
                }
            }
        }
        // id still holds the failed lookup, for example R.id.tabLayout when only the tab layout is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
