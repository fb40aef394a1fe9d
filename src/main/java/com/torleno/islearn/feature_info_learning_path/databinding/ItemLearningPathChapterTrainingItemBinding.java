/*
 * Holds direct references to the views of the chapter training item layout, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate
 * R.layout.item_learning_path_chapter_training_item and pass the result to bind. bind looks up
 * twelve child views by id and hands them, with the root, to the private constructor. If any
 * lookup fails, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.SimpleExpandTextView;
import com.torleno.islearn.feature_info_learning_path.R;

public final class ItemLearningPathChapterTrainingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SimpleExpandTextView expandableDescription;

  @NonNull
  public final TextView expandableDescriptionButtonTitle;

  @NonNull
  public final FrameLayout expandableDescriptionClickableArea;

  /**
   * The guidelines position content inside the ConstraintLayout but are bound like any other view,
   * so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineContentLeft;

  @NonNull
  public final Guideline guidelineContentRight;

  @NonNull
  public final View launchClickArea;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final FrameLayout mainIconContainer;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come from bind, which has already checked every argument against null.
   */
  private ItemLearningPathChapterTrainingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull SimpleExpandTextView expandableDescription,
      @NonNull TextView expandableDescriptionButtonTitle,
      @NonNull FrameLayout expandableDescriptionClickableArea,
      @NonNull Guideline guidelineContentLeft, @NonNull Guideline guidelineContentRight,
      @NonNull View launchClickArea, @NonNull ImageView mainIcon,
      @NonNull FrameLayout mainIconContainer, @NonNull ProgressBar mainProgressBar,
      @NonNull TextView subtitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.expandableDescription = expandableDescription;
    this.expandableDescriptionButtonTitle = expandableDescriptionButtonTitle;
    this.expandableDescriptionClickableArea = expandableDescriptionClickableArea;
    this.guidelineContentLeft = guidelineContentLeft;
    this.guidelineContentRight = guidelineContentRight;
    this.launchClickArea = launchClickArea;
    this.mainIcon = mainIcon;
    this.mainIconContainer = mainIconContainer;
    this.mainProgressBar = mainProgressBar;
    this.subtitle = subtitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathChapterTrainingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the layout's root element are not
    // turned into layout params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathChapterTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot is false because with true, inflate would return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_learning_path_chapter_training_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathChapterTrainingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup has broken out.
    missingId: {
      id = R.id.bottomDivider;
      // Lookups run in field order and stop at the first miss; if both subtitle and titleText were
      // absent, the error would name only subtitle.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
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
      FrameLayout mainIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainIconContainer == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // is reached only after every lookup has succeeded.
      return new ItemLearningPathChapterTrainingItemBinding((ConstraintLayout) rootView,
          bottomDivider, expandableDescription, expandableDescriptionButtonTitle,
          expandableDescriptionClickableArea, guidelineContentLeft, guidelineContentRight,
          launchClickArea, mainIcon, mainIconContainer, mainProgressBar, subtitle, titleText);
    }
    // getResourceName gives the full package:type/entry form, so a missing titleText is reported
    // with a name ending in id/titleText rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
