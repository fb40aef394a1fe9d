/*
 * Binds one chapter item row whose ConstraintLayout root holds title and description texts, an
 * expandable description with its toggle, a main icon with two progress bars, lock and warning
 * icons, a download status icon and the layout helpers that position them. Both inflate overloads
 * finish in bind, which looks up twenty children in a fixed order and throws on the first one
 * absent, so the layout must contain every id listed. Callers then reach each view through the
 * public final fields, which keep the same instances for the binding's lifetime.
 */
package com.torleno.islearn.feature_info_learning_path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsStatusIcon;
import com.torleno.islearn.coreui.ui.view.SimpleExpandTextView;
import com.torleno.islearn.feature_info_learning_path.R;

public final class ItemLearningPathChapterItemBinding implements ViewBinding {
    /**
     * Typed as plain View because bind asks only for View, so any view class with this id is
     * accepted.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final DownloadsStatusIcon downloadStatusIcon;
    /**
     * Looked up separately from downloadStatusIcon, so both ids must be present even though they
     * share a name prefix.
     */
    @NonNull
    public final FrameLayout downloadStatusIconClickableArea;
    @NonNull
    public final SimpleExpandTextView expandableDescription;
    @NonNull
    public final TextView expandableDescriptionButtonTitle;
    @NonNull
    public final FrameLayout expandableDescriptionClickableArea;
    /**
     * Guideline and Barrier helpers are resolved by id like ordinary children, so removing them
     * from the layout makes bind throw even though they draw nothing.
     */
    @NonNull
    public final Guideline guidelineContentLeft;
    @NonNull
    public final Guideline guidelineContentRight;
    /**
     * Declared as AppCompatImageView, narrower than the plain ImageView fields, so the layout
     * element for this id must be of that class or a subclass.
     */
    @NonNull
    public final AppCompatImageView iconLocked;
    @NonNull
    public final ImageView imgWarningIcon;
    /**
     * Another plain View field, so the element with this id can be any view class.
     */
    @NonNull
    public final View launchClickArea;
    @NonNull
    public final ImageView mainIcon;
    @NonNull
    public final FrameLayout mainIconContainer;
    /**
     * mainProgressBar and mainProgressBarTrack are two separate ProgressBar instances with their
     * own ids; bind needs both.
     */
    @NonNull
    public final ProgressBar mainProgressBar;
    @NonNull
    public final ProgressBar mainProgressBarTrack;
    @NonNull
    public final TextView subtitleDescription;
    @NonNull
    public final TextView subtitleDot;
    @NonNull
    public final Barrier titleBarrier;
    @NonNull
    public final TextView titleText;
    /**
     * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
     * bind casts from its argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLearningPathChapterItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View bottomDivider,
        @NonNull TextView descriptionText,
        @NonNull DownloadsStatusIcon downloadStatusIcon,
        @NonNull FrameLayout downloadStatusIconClickableArea,
        @NonNull SimpleExpandTextView expandableDescription,
        @NonNull TextView expandableDescriptionButtonTitle,
        @NonNull FrameLayout expandableDescriptionClickableArea,
        @NonNull Guideline guidelineContentLeft,
        @NonNull Guideline guidelineContentRight,
        @NonNull AppCompatImageView iconLocked,
        @NonNull ImageView imgWarningIcon,
        @NonNull View launchClickArea,
        @NonNull ImageView mainIcon,
        @NonNull FrameLayout mainIconContainer,
        @NonNull ProgressBar mainProgressBar,
        @NonNull ProgressBar mainProgressBarTrack,
        @NonNull TextView subtitleDescription,
        @NonNull TextView subtitleDot,
        @NonNull Barrier titleBarrier,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.descriptionText = descriptionText;
        this.downloadStatusIcon = downloadStatusIcon;
        this.downloadStatusIconClickableArea = downloadStatusIconClickableArea;
        this.expandableDescription = expandableDescription;
        this.expandableDescriptionButtonTitle = expandableDescriptionButtonTitle;
        this.expandableDescriptionClickableArea = expandableDescriptionClickableArea;
        this.guidelineContentLeft = guidelineContentLeft;
        this.guidelineContentRight = guidelineContentRight;
        this.iconLocked = iconLocked;
        this.imgWarningIcon = imgWarningIcon;
        this.launchClickArea = launchClickArea;
        this.mainIcon = mainIcon;
        this.mainIconContainer = mainIconContainer;
        this.mainProgressBar = mainProgressBar;
        this.mainProgressBarTrack = mainProgressBarTrack;
        this.subtitleDescription = subtitleDescription;
        this.subtitleDot = subtitleDot;
        this.titleBarrier = titleBarrier;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static ItemLearningPathChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the inflated row receives no layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLearningPathChapterItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps inflate from attaching; the parent still supplies layout parameters,
        // and addView below attaches only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_learning_path_chapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the id checks, so an inflated layout that lacks a required child fails here
        // rather than later on field access.
        return bind(root);
    }

    @NonNull
    public static ItemLearningPathChapterItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; since each step assigns it before searching, its
        // value at a break is exactly the missing view.
        int id;
        missingId: {
            // Order matters for error reporting: if bottomDivider and titleText were both absent,
            // the message would name bottomDivider, since its check comes first and ends the
            // block.
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.downloadStatusIcon;
            // The generic findChildViewById result is assigned to the declared type, so a view
            // with this id but a different class raises ClassCastException instead of the
            // missing-view error.
            DownloadsStatusIcon downloadStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadStatusIcon == null) {
                break missingId;
            }

            id = R.id.downloadStatusIconClickableArea;
            FrameLayout downloadStatusIconClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (downloadStatusIconClickableArea == null) {
                break missingId;
            }

            id = R.id.expandableDescription;
            SimpleExpandTextView expandableDescription = ViewBindings.findChildViewById(rootView, id);
            if (expandableDescription == null) {
                break missingId;
            }

            id = R.id.expandableDescriptionButtonTitle;
            TextView expandableDescriptionButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandableDescriptionButtonTitle == null) {
                break missingId;
            }

            id = R.id.expandableDescriptionClickableArea;
            FrameLayout expandableDescriptionClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (expandableDescriptionClickableArea == null) {
                break missingId;
            }

            id = R.id.guidelineContentLeft;
            Guideline guidelineContentLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineContentLeft == null) {
                break missingId;
            }

            id = R.id.guidelineContentRight;
            Guideline guidelineContentRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineContentRight == null) {
                break missingId;
            }

            id = R.id.iconLocked;
            AppCompatImageView iconLocked = ViewBindings.findChildViewById(rootView, id);
            if (iconLocked == null) {
                break missingId;
            }

            id = R.id.imgWarningIcon;
            ImageView imgWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgWarningIcon == null) {
                break missingId;
            }

            id = R.id.launchClickArea;
            View launchClickArea = ViewBindings.findChildViewById(rootView, id);
            if (launchClickArea == null) {
                break missingId;
            }

            id = R.id.mainIcon;
            ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
            if (mainIcon == null) {
                break missingId;
            }

            id = R.id.mainIconContainer;
            // Searched from the root, not from inside mainIcon's parent, so how these two are
            // nested in the layout does not change the lookup.
            FrameLayout mainIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainIconContainer == null) {
                break missingId;
            }

            id = R.id.mainProgressBar;
            ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mainProgressBar == null) {
                break missingId;
            }

            id = R.id.mainProgressBarTrack;
            ProgressBar mainProgressBarTrack = ViewBindings.findChildViewById(rootView, id);
            if (mainProgressBarTrack == null) {
                break missingId;
            }

            id = R.id.subtitleDescription;
            TextView subtitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (subtitleDescription == null) {
                break missingId;
            }

            id = R.id.subtitleDot;
            TextView subtitleDot = ViewBindings.findChildViewById(rootView, id);
            if (subtitleDot == null) {
                break missingId;
            }

            id = R.id.titleBarrier;
            Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (titleBarrier == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all twenty checks pass; the root is cast to ConstraintLayout
            // here, so a root of another type fails at this cast even with every child present.
            return new ItemLearningPathChapterItemBinding((ConstraintLayout) rootView, bottomDivider, descriptionText,
                downloadStatusIcon, downloadStatusIconClickableArea, expandableDescription,
                expandableDescriptionButtonTitle, expandableDescriptionClickableArea, guidelineContentLeft,
                guidelineContentRight, iconLocked, imgWarningIcon, launchClickArea, mainIcon, mainIconContainer,
                mainProgressBar, mainProgressBarTrack, subtitleDescription, subtitleDot, titleBarrier, titleText);
        }
        // getResourceName yields the full package:type/name string, for example one ending in
        // id/titleText when that lookup was the one to break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
