/*
 * Turns the department supervisor layout into an object that holds typed references to its eight
 * required child views, so callers can use them without further lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each id in a fixed order and either
 * builds the object or throws on the first id that is absent. bind casts the root to
 * ConstraintLayout, so it accepts only views whose root is of that type, and every field is
 * assigned once, in the private constructor.
 */
package com.torleno.islearn.feature_public_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_public_profile_impl.R;

public final class LayDepartmentSupervisorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline rightGuideline;

  private LayDepartmentSupervisorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull Barrier barrier, @NonNull FrameLayout clickableArea,
      @NonNull LinearLayout infoGroup, @NonNull TextView jobTitle,
      @NonNull Guideline leftGuideline, @NonNull TextView name, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.clickableArea = clickableArea;
    this.infoGroup = infoGroup;
    this.jobTitle = jobTitle;
    this.leftGuideline = leftGuideline;
    this.name = name;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDepartmentSupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must
    // supply suitable params when adding the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDepartmentSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only lets it build the root's layout params, and
    // attaching is done by hand below so that bind runs on the inflated root in both cases. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.lay_department_supervisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDepartmentSupervisorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each missing view breaks out of this labeled block to the throw below, so the return is
    // reached only when all eight lookups succeed. The check order decides which id is reported:
    // with both avatar and name absent, the error names avatar.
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

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      LinearLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LayDepartmentSupervisorBinding((ConstraintLayout) rootView, avatar, barrier,
          clickableArea, infoGroup, jobTitle, leftGuideline, name, rightGuideline);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the view
    // rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
