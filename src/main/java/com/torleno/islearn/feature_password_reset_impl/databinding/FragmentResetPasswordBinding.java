/*
 * Wraps the reset-password screen's view tree in an object whose fields point at its app bar,
 * collapsing toolbar, toolbar, scroll view and two nested sub-layout bindings. Both inflate
 * overloads end in bind. bind looks up each required view by id and either builds the object or
 * throws naming the first missing id. The two nested fields are full bindings made by their own
 * classes' bind methods, so a lookup here also checks their children.
 */
package com.torleno.islearn.feature_password_reset_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_password_reset_impl.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Holds a nested binding rather than a raw view, so this sub-layout's own children have
     * already been checked by its bind.
     */
    public final LayEnterEmailBinding enterEmailLayout;
    public final LayInstructionsSentBinding instructionsSentLayout;
    public final NestedScrollView scrollView;
    /**
     * Kept private and typed as CoordinatorLayout so getRoot can return that concrete type instead
     * of plain View.
     */
    private final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;

    private FragmentResetPasswordBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbarLayout,
            LayEnterEmailBinding enterEmailLayout,
            LayInstructionsSentBinding instructionsSentLayout,
            NestedScrollView scrollView,
            MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.enterEmailLayout = enterEmailLayout;
        this.instructionsSentLayout = instructionsSentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent, so it gets no container layout params, and
        // attachToParent is false, so no parent is touched.
        return inflate(inflater, null, false);
    }

    public static FragmentResetPasswordBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentResetPasswordBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup returns null it names the view
        // that was missing.
        int id;
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout =
                    (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout != null) {
                id = R.id.enterEmailLayout;
                View viewenterEmailLayout = ViewBindings.findChildViewById(rootView, id);
                if (viewenterEmailLayout != null) {
                    // Binding the sub-layout here means a missing child inside it throws from
                    // LayEnterEmailBinding.bind with that child's id, before the outer checks go
                    // on.
                    LayEnterEmailBinding enterEmailLayout = LayEnterEmailBinding.bind(viewenterEmailLayout);
                    id = R.id.instructionsSentLayout;
                    View viewinstructionsSentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (viewinstructionsSentLayout != null) {
                        LayInstructionsSentBinding instructionsSentLayout = LayInstructionsSentBinding.bind(viewinstructionsSentLayout);
                        id = R.id.scrollView;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // The cast assumes the layout's root is a CoordinatorLayout. Any
                                // other root type throws ClassCastException here.
                                return new FragmentResetPasswordBinding(
                                        (CoordinatorLayout) rootView,
                                        appBarLayout,
                                        collapsingToolbarLayout,
                                        enterEmailLayout,
                                        instructionsSentLayout,
                                        scrollView,
                                        toolbar
                                );
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if scrollView is
        // absent, id is still R.id.scrollView and the message ends with its resource name in
        // package:id/scrollView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
