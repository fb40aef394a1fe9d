/*
 * Turns the item_meeting layout into typed references to its twelve required child views: the
 * dayStatus StatusChip, an online text, date and day texts, a divider, two guidelines and a
 * barrier. inflate builds the tree and passes its root to bind. bind finds each child in a fixed
 * order, then wraps them and the root cast to ConstraintLayout in an immutable binding. Binding is
 * all-or-nothing: the first child not found throws a NullPointerException naming its resource.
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

import com.torleno.islearn.core_ui_kit.view.StatusChip;
import com.torleno.islearn.feature_events_impl.R;

public final class ItemMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final LinearLayout dayDateGroup;

  @NonNull
  public final TextView dayIsOnline;

  @NonNull
  public final TextView dayLocation;

  @NonNull
  public final TextView dayName;

  /**
   * Typed as StatusChip, so the layout's dayStatus element must be that class or a subclass;
   * anything else makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final StatusChip dayStatus;

  @NonNull
  public final TextView dayTime;

  @NonNull
  public final View divider;

  /**
   * Uses R.id.guideLineLeft with a capital L, a different ID from R.id.guidelineLeft.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  /**
   * A ConstraintLayout Barrier draws nothing, yet bind still fails if its ID is absent.
   */
  @NonNull
  public final Barrier infoGroup;

  private ItemMeetingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateDay,
      @NonNull TextView dateMonth, @NonNull LinearLayout dayDateGroup,
      @NonNull TextView dayIsOnline, @NonNull TextView dayLocation, @NonNull TextView dayName,
      @NonNull StatusChip dayStatus, @NonNull TextView dayTime, @NonNull View divider,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight,
      @NonNull Barrier infoGroup) {
    this.rootView = rootView;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.dayDateGroup = dayDateGroup;
    this.dayIsOnline = dayIsOnline;
    this.dayLocation = dayLocation;
    this.dayName = dayName;
    this.dayStatus = dayStatus;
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
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches on request; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id changes before each search, so after a break it names the first absent child. With the
    // first nine found and guideLineLeft missing, the message names guideLineLeft, and
    // guideLineRight and infoGroup are never searched.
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

      id = R.id.dayIsOnline;
      TextView dayIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (dayIsOnline == null) {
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

      id = R.id.dayStatus;
      StatusChip dayStatus = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus == null) {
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

      // Only reached when all twelve lookups succeed; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new ItemMeetingBinding((ConstraintLayout) rootView, dateDay, dateMonth, dayDateGroup,
          dayIsOnline, dayLocation, dayName, dayStatus, dayTime, divider, guideLineLeft,
          guideLineRight, infoGroup);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
