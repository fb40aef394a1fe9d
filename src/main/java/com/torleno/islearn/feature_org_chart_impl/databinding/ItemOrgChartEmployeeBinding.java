/*
 * Wraps one employee row of the item_org_chart_employee layout: an avatar, a name, a job title, a
 * separator, a barrier and two guidelines inside a ConstraintLayout that is also the click target.
 * The inflate methods inflate the row and hand it to bind. bind fills every field from the view
 * tree, in a fixed order, or throws a NullPointerException naming the first id it could not find.
 * Once built, the object only holds these references, and getRoot returns the row's top view.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_org_chart_impl.R;

public final class ItemOrgChartEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AvatarView comes from the shared coreui module; this class only finds it and does not
   * configure it.
   */
  @NonNull
  public final AvatarView avatar;

  /**
   * The Barrier is required like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The same object as rootView; clicks set on it cover the whole row.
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

  private ItemOrgChartEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clickableArea, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView jobTitle, @NonNull TextView name,
      @NonNull View separator) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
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
  public static ItemOrgChartEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgChartEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_org_chart_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgChartEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this block reports the first view not
    // found. For example, with avatar present and barrier absent, the message names barrier.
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

      // This cast runs after the avatar and barrier lookups. With a root that is not a
      // ConstraintLayout, a missing avatar or barrier is reported first; otherwise
      // ClassCastException is thrown here.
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

      // The layout id is job_title while the field is jobTitle; renaming the id in the layout must
      // be matched on this line.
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
      // Typed as a plain View, so any kind of view with the separator id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemOrgChartEmployeeBinding((ConstraintLayout) rootView, avatar, barrier,
          clickableArea, guidelineLeft, guidelineRight, jobTitle, name, separator);
    }
    // Only reached through a break; the resource name makes the exception name the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
