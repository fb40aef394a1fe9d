/*
 * Wraps the item_learner_selection layout, a selectable learner row, in a binding with typed
 * fields. inflate creates the layout and delegates to bind. bind resolves eight child ids and
 * takes clickableArea from the root itself, so that field and getRoot share one view. The lookups
 * stop at the first missing id and throw with that id's resource name; otherwise the private
 * constructor stores the views unchanged.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class ItemLearnerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Barrier barrier;

  /**
   * An ImageView rather than a CheckBox, so it has no checked state of its own; any checked look
   * comes from the image set on it.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up, so a listener
   * set on clickableArea is set on the whole row.
   */
  @NonNull
  public final ConstraintLayout clickableArea;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  /**
   * Private; the two ConstraintLayout arguments receive the same root instance from bind.
   */
  private ItemLearnerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull Barrier barrier, @NonNull ImageView checkBox,
      @NonNull ConstraintLayout clickableArea, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView jobTitle, @NonNull TextView name,
      @NonNull View separator) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.clickableArea = clickableArea;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.jobTitle = jobTitle;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach, so the
    // returned root is always the item view.
    View root = inflater.inflate(R.layout.item_learner_selection, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnerSelectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, because findChildViewById does not
      // match the root itself; a root that is not a ConstraintLayout therefore throws
      // ClassCastException before guidelineLeft and later ids are checked.
      ConstraintLayout clickableArea = (ConstraintLayout) rootView;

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

      // The resource id is spelled job_title while the field is jobTitle, so a layout edit must
      // keep the underscore form.
      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast here and once as clickableArea.
      return new ItemLearnerSelectionBinding((ConstraintLayout) rootView, avatar, barrier, checkBox,
          clickableArea, guidelineLeft, guidelineRight, jobTitle, name, separator);
    }
    // The message gives the package:id/name form of whichever of the eight ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
