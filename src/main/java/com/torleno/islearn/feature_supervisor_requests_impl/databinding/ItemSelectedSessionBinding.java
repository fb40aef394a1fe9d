/*
 * Binds the item_selected_session layout, a session row with a title, date text and capacity text,
 * to typed fields. inflate creates the layout and passes its root to bind. bind resolves five
 * child ids and takes clickableArea from the root, so that field and getRoot return the same view.
 * bind stops with an exception at the first missing id; otherwise the private constructor stores
 * the views as found.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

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

import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class ItemSelectedSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * capacityInfo and dateInfo are separate TextViews, so each text must be set on its own field.
   */
  @NonNull
  public final TextView capacityInfo;

  /**
   * The root itself, not a child: bind casts rootView for this field, so clicks set here cover the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout clickableArea;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView title;

  /**
   * clickableArea and rootView arrive as the same instance from bind.
   */
  private ItemSelectedSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView capacityInfo,
      @NonNull ConstraintLayout clickableArea, @NonNull TextView dateInfo,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.capacityInfo = capacityInfo;
    this.clickableArea = clickableArea;
    this.dateInfo = dateInfo;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, which keeps the item root
    // as the value bind works on.
    View root = inflater.inflate(R.layout.item_selected_session, parent, false);
    // A null parent with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedSessionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Only a break reaches the throw, with id still set to the lookup that failed, e.g.
    // R.id.dateInfo if barrier and capacityInfo exist but dateInfo does not.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.capacityInfo;
      TextView capacityInfo = ViewBindings.findChildViewById(rootView, id);
      if (capacityInfo == null) {
        break missingId;
      }

      // The cast sits between lookups because findChildViewById does not match the root itself; a
      // non-ConstraintLayout root throws ClassCastException here, before dateInfo and later ids
      // are checked.
      ConstraintLayout clickableArea = (ConstraintLayout) rootView;

      id = R.id.dateInfo;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // By this point the root was already cast for clickableArea, so this second cast cannot
      // fail.
      return new ItemSelectedSessionBinding((ConstraintLayout) rootView, barrier, capacityInfo,
          clickableArea, dateInfo, guidelineLeft, guidelineRight, title);
    }
    // The message carries the package:id/name form of the missing id from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
