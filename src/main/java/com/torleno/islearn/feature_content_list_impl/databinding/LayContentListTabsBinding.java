/*
 * Binds the lay_content_list_tabs layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds five required descendants by id and
 * hands them, with the ConstraintLayout root, to the private constructor. Callers reach the two
 * TabLayouts, the filters ImageView and the two Guidelines through public final fields, and the
 * root through getRoot. An instance exists only after every lookup has succeeded, so none of its
 * fields is ever null.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torleno.islearn.feature_content_list_impl.R;

public final class LayContentListTabsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout catalogTabLayout;

    @NonNull
    public final ImageView filtersButton;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TabLayout tabLayout;

    private LayContentListTabsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout catalogTabLayout, @NonNull ImageView filtersButton,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.catalogTabLayout = catalogTabLayout;
        this.filtersButton = filtersButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayContentListTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the layout_
        // attributes on the XML root are dropped; use the three-argument form when the eventual
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayContentListTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent still
        // supplies suitable layout params, while inflate returns the layout's own root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.lay_content_list_tabs, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayContentListTabsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search so that, on breaking out of the labeled block, it holds the
        // id of the first view not found; the views after it are not checked.
        missingId: {
            id = R.id.catalogTabLayout;
            // findChildViewById is generic, so a view with this id but of another class fails at
            // this assignment with ClassCastException rather than the missing-view error.
            TabLayout catalogTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (catalogTabLayout == null) {
                break missingId;
            }

            id = R.id.filtersButton;
            ImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
            if (filtersButton == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root class
            // throws ClassCastException even after all five lookups succeed.
            return new LayContentListTabsBinding((ConstraintLayout) rootView, catalogTabLayout,
                    filtersButton, guidelineLeft, guidelineRight, tabLayout);
        }
        // getResourceName expands the int into package:id/entry form, so a missing filters button
        // reports something like Missing required view with ID: <package>:id/filtersButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
