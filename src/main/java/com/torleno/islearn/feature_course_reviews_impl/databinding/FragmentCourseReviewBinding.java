/*
 * Binds the fragment_course_review layout. inflate builds the tree, and bind resolves nine
 * required descendants in declaration order, then builds the binding with the ConstraintLayout
 * root, which also fills the rootLayout field. The fields cover an app bar and toolbar, a
 * FrameLayout, a linear progress indicator, a SimpleRatingBar, an EditText, two Guidelines and a
 * plain View. Any descendant that cannot be found stops bind with a NullPointerException carrying
 * that view's resource name, so holders of a binding may use every field without null checks.
 */
package com.torleno.islearn.feature_course_reviews_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torleno.islearn.core_ui_kit.view.SimpleRatingBar;
import com.torleno.islearn.feature_course_reviews_impl.R;

public final class FragmentCourseReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout blockerLayout;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final SimpleRatingBar ratingBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText textReview;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final View view;

    private FragmentCourseReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout blockerLayout,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull LinearProgressIndicator progressBar, @NonNull SimpleRatingBar ratingBar,
            @NonNull ConstraintLayout rootLayout, @NonNull EditText textReview,
            @NonNull MaterialToolbar toolbar, @NonNull View view) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.blockerLayout = blockerLayout;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.textReview = textReview;
        this.toolbar = toolbar;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent; the XML root's layout_ attributes
        // go unused and the caller attaches the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot false keeps the result the layout root, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_course_review, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseReviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup first stores its id, so leaving the block early leaves id pointing at the
        // first absent view; views after it are not searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.blockerLayout;
            FrameLayout blockerLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockerLayout == null) {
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

            id = R.id.progressBar;
            // A view with this id that is not a LinearProgressIndicator fails here with
            // ClassCastException, since the generic lookup is cast at the assignment.
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // Unlike the others, this field reuses the root rather than a found child, so it has
            // no null check and does not change id. A root that is not a ConstraintLayout fails
            // this cast before textReview is searched.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.textReview;
            EditText textReview = ViewBindings.findChildViewById(rootView, id);
            if (textReview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The same root object goes in twice: once as the private root and once as rootLayout.
            return new FragmentCourseReviewBinding((ConstraintLayout) rootView, appBarLayout,
                    blockerLayout, guidelineLeft, guidelineRight, progressBar, ratingBar,
                    rootLayout, textReview, toolbar, view);
        }
        // If the toolbar is absent, the message reads Missing required view with ID: followed by
        // the toolbar's package:id/toolbar name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
