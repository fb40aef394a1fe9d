/*
 * Binds the fragment_reviews_root layout: a CoordinatorLayout holding three FrameLayouts, a
 * SelectOverlayView and two views wrapped by their own bindings. bind looks up each descendant by
 * id in declaration order. For menu and rateCourseDialog, it passes the found view on to
 * LayReviewCommentMenuBinding.bind and ViewRateCourseDialogBinding.bind and stores those nested
 * bindings rather than the views. A missing outer id ends bind with a NullPointerException naming
 * it.
 */
package com.torleno.islearn.feature_course_reviews_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.view.SelectOverlayView;
import com.torleno.islearn.feature_course_reviews_impl.R;

public final class FragmentReviewsRootBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final FrameLayout bottomSheetContainer;

    @NonNull
    public final LayReviewCommentMenuBinding menu;

    @NonNull
    public final FrameLayout menuBottomSheet;

    @NonNull
    public final SelectOverlayView overlay;

    @NonNull
    public final ViewRateCourseDialogBinding rateCourseDialog;

    private FragmentReviewsRootBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout bottomSheet, @NonNull FrameLayout bottomSheetContainer,
            @NonNull LayReviewCommentMenuBinding menu, @NonNull FrameLayout menuBottomSheet,
            @NonNull SelectOverlayView overlay,
            @NonNull ViewRateCourseDialogBinding rateCourseDialog) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContainer = bottomSheetContainer;
        this.menu = menu;
        this.menuBottomSheet = menuBottomSheet;
        this.overlay = overlay;
        this.rateCourseDialog = rateCourseDialog;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewsRootBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root's layout_ attributes are ignored and the caller adds
        // the view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewsRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; the parent, if any, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_reviews_root, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewsRootBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so on break it names the view that was absent;
        // lookups after that are skipped.
        missingId: {
            id = R.id.bottomSheet;
            FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.bottomSheetContainer;
            FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.menu;
            View menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            // The nested bind runs before menuBottomSheet is searched, so any exception it throws
            // leaves this method before the remaining outer views are checked.
            LayReviewCommentMenuBinding binding_menu = LayReviewCommentMenuBinding.bind(menu);

            id = R.id.menuBottomSheet;
            FrameLayout menuBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (menuBottomSheet == null) {
                break missingId;
            }

            id = R.id.overlay;
            SelectOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.rateCourseDialog;
            View rateCourseDialog = ViewBindings.findChildViewById(rootView, id);
            if (rateCourseDialog == null) {
                break missingId;
            }
            // Same nesting as menu: only the presence of the rateCourseDialog view itself is
            // checked in this method.
            ViewRateCourseDialogBinding binding_rateCourseDialog = ViewRateCourseDialogBinding.bind(rateCourseDialog);

            return new FragmentReviewsRootBinding((CoordinatorLayout) rootView, bottomSheet,
                    bottomSheetContainer, binding_menu, menuBottomSheet, overlay,
                    binding_rateCourseDialog);
        }
        // A missing overlay, for example, yields Missing required view with ID: followed by
        // <package>:id/overlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
