/*
 * Gives typed access to the views of the learning path info screen: a pager, launch buttons,
 * several containers, a congratulation view, a gradient image and the toolbar. Both inflate
 * overloads funnel into bind, which checks each required child in a fixed order and stops at the
 * first absent one, reporting it by resource name. The root FrameLayout doubles as
 * fragmentContainer, and the toolbar section is exposed as its own nested binding rather than as a
 * single view.
 */
package com.torleno.islearn.feature_info_learning_path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torleno.islearn.corecontentui.databinding.LayInfoviewToolbarBinding;
import com.torleno.islearn.corecontentui.ui.view.CongratulationView;
import com.torleno.islearn.corecontentui.ui.view.launchButtons.LaunchButtonsView;
import com.torleno.islearn.feature_info_learning_path.R;

public final class FragmentLearningPathInfoBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout audioContainer;
    @NonNull
    public final CongratulationView congratulationView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Refers to the root view itself, not a separate child; bind assigns the cast root here.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView gradient;
    /**
     * A nested binding over the toolbar section, built from the view found by id, so that
     * section's children are reached through the nested object.
     */
    @NonNull
    public final LayInfoviewToolbarBinding infoviewAppBarLayout;
    @NonNull
    public final LaunchButtonsView launchButtons;
    @NonNull
    public final FrameLayout mediaPickerContainer;
    @NonNull
    public final FrameLayout reviewsRootContainer;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentLearningPathInfoBinding(
        @NonNull FrameLayout rootView,
        @NonNull CoordinatorLayout audioContainer,
        @NonNull CongratulationView congratulationView,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull FrameLayout fragmentContainer,
        @NonNull ImageView gradient,
        @NonNull LayInfoviewToolbarBinding infoviewAppBarLayout,
        @NonNull LaunchButtonsView launchButtons,
        @NonNull FrameLayout mediaPickerContainer,
        @NonNull FrameLayout reviewsRootContainer,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.audioContainer = audioContainer;
        this.congratulationView = congratulationView;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainer = fragmentContainer;
        this.gradient = gradient;
        this.infoviewAppBarLayout = infoviewAppBarLayout;
        this.launchButtons = launchButtons;
        this.mediaPickerContainer = mediaPickerContainer;
        this.reviewsRootContainer = reviewsRootContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearningPathInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the inflated root gets no layout parameters from a
        // container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningPathInfoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The false flag stops inflate from attaching; the parent only provides layout parameters,
        // and addView below attaches afterward, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_learning_path_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningPathInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id naming the first missing view in this order; for example, if both gradient and
        // viewPager are absent, gradient is reported because its check runs first.
        missingId: {
            id = R.id.audioContainer;
            // findChildViewById is generic, so the declared type acts as a cast; a view with this
            // id but another class throws ClassCastException here rather than returning null.
            CoordinatorLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = R.id.congratulationView;
            CongratulationView congratulationView = ViewBindings.findChildViewById(rootView, id);
            if (congratulationView == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // No lookup: the root itself serves as the fragment container, so a root that is not a
            // FrameLayout throws ClassCastException here.
            FrameLayout fragmentContainer = (FrameLayout) rootView;

            id = R.id.gradient;
            ImageView gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.infoviewAppBarLayout;
            // Fetched as a plain View because it is handed to the toolbar binding's bind, which
            // resolves that section's own children.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            LayInfoviewToolbarBinding infoviewAppBarLayout = LayInfoviewToolbarBinding.bind(view);

            id = R.id.launchButtons;
            LaunchButtonsView launchButtons = ViewBindings.findChildViewById(rootView, id);
            if (launchButtons == null) {
                break missingId;
            }

            id = R.id.mediaPickerContainer;
            FrameLayout mediaPickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaPickerContainer == null) {
                break missingId;
            }

            id = R.id.reviewsRootContainer;
            FrameLayout reviewsRootContainer = ViewBindings.findChildViewById(rootView, id);
            if (reviewsRootContainer == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentLearningPathInfoBinding((FrameLayout) rootView, audioContainer, congratulationView,
                coordinatorLayout, fragmentContainer, gradient, infoviewAppBarLayout, launchButtons, mediaPickerContainer
                , reviewsRootContainer, viewPager);
        }
        // Turns the numeric id into its package:type/name resource string so the message
        // identifies which layout element is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
