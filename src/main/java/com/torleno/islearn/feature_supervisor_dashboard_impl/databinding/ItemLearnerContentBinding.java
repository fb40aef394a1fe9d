/*
 * Wraps one inflated item_learner_content row and exposes its child views as typed fields, so
 * callers can fill in the row without their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind, or a caller passes an existing root straight to bind. bind
 * looks each required id up in a fixed order and calls the private constructor only once every
 * view is found. A missing view ends in a NullPointerException naming that id, and a root that is
 * not a ConstraintLayout fails its cast. The object holds nothing but these final view references.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

/**
 * Instances come only from bind, so every public field below is non-null once an object exists.
 */
public final class ItemLearnerContentBinding implements ViewBinding {
  /**
   * Refers to the same object as clickableArea; it stays private and is handed out through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clickableArea is not a separate child. bind assigns it the root view itself, so a click
   * listener set here covers the whole row.
   */
  @NonNull
  public final ConstraintLayout clickableArea;

  @NonNull
  public final TextView catalogLabel;

  @NonNull
  public final ImageView completedStatusImage;

  @NonNull
  public final TextView completedStatusText;

  @NonNull
  public final LinearLayout completionStatus;

  @NonNull
  public final LinearLayout dateStatus;

  @NonNull
  public final ImageView dateStatusImage;

  @NonNull
  public final TextView dateStatusText;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final ImageView restrictionImage;

  @NonNull
  public final LinearLayout restrictionStatus;

  @NonNull
  public final TextView restrictionText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given, with no lookup or checking. It is private so that it can be
   * reached only after bind has verified every view.
   */
  private ItemLearnerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickableArea, @NonNull TextView catalogLabel,
      @NonNull ImageView completedStatusImage, @NonNull TextView completedStatusText,
      @NonNull LinearLayout completionStatus, @NonNull LinearLayout dateStatus,
      @NonNull ImageView dateStatusImage, @NonNull TextView dateStatusText,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView image, @NonNull LinearLayout infoGroup,
      @NonNull ImageView restrictionImage, @NonNull LinearLayout restrictionStatus,
      @NonNull TextView restrictionText, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.catalogLabel = catalogLabel;
    this.completedStatusImage = completedStatusImage;
    this.completedStatusText = completedStatusText;
    this.completionStatus = completionStatus;
    this.dateStatus = dateStatus;
    this.dateStatusImage = dateStatusImage;
    this.dateStatusText = dateStatusText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.infoGroup = infoGroup;
    this.restrictionImage = restrictionImage;
    this.restrictionStatus = restrictionStatus;
    this.restrictionText = restrictionText;
    this.separator = separator;
    this.title = title;
  }

  /**
   * Returns the row's root narrowed to ConstraintLayout, which is the view to add to a list or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ItemLearnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachment is
    // always false here. With true, inflate would return parent instead of the row root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_learner_content, parent, false);
    // parent is dereferenced here, so a caller that asks to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written and stops at the first one not found. For example, if both
   * image and title are absent, the error names image only.
   */
  @NonNull
  public static ItemLearnerContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.catalogLabel;
      // The lookup is scoped to rootView, so ids such as title or guidelineLeft that other item
      // layouts also use resolve to this row's own views.
      TextView catalogLabel = ViewBindings.findChildViewById(rootView, id);
      if (catalogLabel == null) {
        break missingId;
      }

      // This cast runs after the catalogLabel check, so a root that lacks catalogLabel reports
      // that id instead of failing here. Any other root type throws ClassCastException at this
      // point.
      ConstraintLayout clickableArea = (ConstraintLayout) rootView;

      id = R.id.completedStatusImage;
      ImageView completedStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (completedStatusImage == null) {
        break missingId;
      }

      id = R.id.completedStatusText;
      TextView completedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (completedStatusText == null) {
        break missingId;
      }

      id = R.id.completionStatus;
      LinearLayout completionStatus = ViewBindings.findChildViewById(rootView, id);
      if (completionStatus == null) {
        break missingId;
      }

      id = R.id.dateStatus;
      LinearLayout dateStatus = ViewBindings.findChildViewById(rootView, id);
      if (dateStatus == null) {
        break missingId;
      }

      id = R.id.dateStatusImage;
      ImageView dateStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (dateStatusImage == null) {
        break missingId;
      }

      id = R.id.dateStatusText;
      TextView dateStatusText = ViewBindings.findChildViewById(rootView, id);
      if (dateStatusText == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      LinearLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.restrictionImage;
      ImageView restrictionImage = ViewBindings.findChildViewById(rootView, id);
      if (restrictionImage == null) {
        break missingId;
      }

      id = R.id.restrictionStatus;
      LinearLayout restrictionStatus = ViewBindings.findChildViewById(rootView, id);
      if (restrictionStatus == null) {
        break missingId;
      }

      id = R.id.restrictionText;
      TextView restrictionText = ViewBindings.findChildViewById(rootView, id);
      if (restrictionText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. rootView is cast again and passed twice:
      // once as the root and once as clickableArea.
      return new ItemLearnerContentBinding((ConstraintLayout) rootView, clickableArea, catalogLabel,
          completedStatusImage, completedStatusText, completionStatus, dateStatus, dateStatusImage,
          dateStatusText, guidelineLeft, guidelineRight, image, infoGroup, restrictionImage,
          restrictionStatus, restrictionText, separator, title);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the readable package:id/name form, so a missing image gives a message ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and a binding that disagree therefore fail here, at bind time, rather than later at
    // a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
