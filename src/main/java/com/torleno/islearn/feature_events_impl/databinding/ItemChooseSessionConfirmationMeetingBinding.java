/*
 * Turns the item_choose_session_confirmation_meeting layout into typed references to ten required
 * child views: date and day texts, the day-date row, a divider, two guidelines and a barrier.
 * inflate builds the tree and passes its root to bind. bind resolves each child in a fixed order
 * and builds an immutable binding over the root cast to ConstraintLayout. The first child not
 * found ends binding with a NullPointerException that names its resource, and no partial binding
 * is returned.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_events_impl.R;

public final class ItemChooseSessionConfirmationMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final LinearLayout dayDateGroup;

  @NonNull
  public final TextView dayLocation;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayTime;

  @NonNull
  public final View divider;

  /**
   * Bound from R.id.guideLineLeft with a capital L, which is a separate ID from the
   * R.id.guidelineLeft used by the filter layouts.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  /**
   * A ConstraintLayout Barrier is a non-drawing helper, but bind still requires its ID to be
   * present in the layout.
   */
  @NonNull
  public final Barrier infoGroup;

  private ItemChooseSessionConfirmationMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateDay, @NonNull TextView dateMonth, @NonNull LinearLayout dayDateGroup,
      @NonNull TextView dayLocation, @NonNull TextView dayName, @NonNull TextView dayTime,
      @NonNull View divider, @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight,
      @NonNull Barrier infoGroup) {
    this.rootView = rootView;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.dayDateGroup = dayDateGroup;
    this.dayLocation = dayLocation;
    this.dayName = dayName;
    this.dayTime = dayTime;
    this.divider = divider;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.infoGroup = infoGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSessionConfirmationMeetingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSessionConfirmationMeetingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does so only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_session_confirmation_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSessionConfirmationMeetingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before every search, so a break leaves it at the first absent child. With the
    // first six children found and divider missing, the message names divider, and the three
    // helpers after it are never searched.
    missingId: {
      id = R.id.dateDay;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.dateMonth;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.dayDateGroup;
      LinearLayout dayDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayDateGroup == null) {
        break missingId;
      }

      id = R.id.dayLocation;
      TextView dayLocation = ViewBindings.findChildViewById(rootView, id);
      if (dayLocation == null) {
        break missingId;
      }

      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.dayTime;
      TextView dayTime = ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineRight;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Barrier infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChooseSessionConfirmationMeetingBinding((ConstraintLayout) rootView, dateDay,
          dateMonth, dayDateGroup, dayLocation, dayName, dayTime, divider, guideLineLeft,
          guideLineRight, infoGroup);
    }
    // Only reachable by a break; getResourceName converts the int id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
