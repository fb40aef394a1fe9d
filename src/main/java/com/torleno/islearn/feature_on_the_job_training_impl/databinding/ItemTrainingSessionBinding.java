/*
 * Binds fifteen views of the item_training_session layout, whose root is a MaterialCardView, to
 * typed fields. inflate builds the layout and passes its root to bind. bind alone calls the
 * private constructor, and only after all fifteen lookups have found their views, so each public
 * field of a live instance is non-null. bind looks up the views in alphabetical order of field
 * name, and that order decides which id is reported when several views are absent.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemTrainingSessionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as MaterialCardView, so callers can use card
   * methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView checklistName;

  /**
   * contentBarrier, the two Flow fields and the two Guideline fields are ConstraintLayout helpers
   * and not content views, yet bind requires them like any other view and fails if the layout
   * drops one.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final LinearLayout dayDateGroup;

  @NonNull
  public final AvatarView employeeAvatar;

  @NonNull
  public final Flow employeeFlow;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeeResult;

  @NonNull
  public final Guideline end;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Flow timeStatusFlow;

  @NonNull
  public final TextView timeText;

  /**
   * Receives the views in the same order that bind looks them up; bind is its only caller.
   */
  private ItemTrainingSessionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView checklistName, @NonNull Barrier contentBarrier, @NonNull TextView dateDay,
      @NonNull TextView dateMonth, @NonNull LinearLayout dayDateGroup,
      @NonNull AvatarView employeeAvatar, @NonNull Flow employeeFlow,
      @NonNull TextView employeeName, @NonNull TextView employeeResult, @NonNull Guideline end,
      @NonNull View separator, @NonNull Guideline start, @NonNull TextView statusText,
      @NonNull Flow timeStatusFlow, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checklistName = checklistName;
    this.contentBarrier = contentBarrier;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.dayDateGroup = dayDateGroup;
    this.employeeAvatar = employeeAvatar;
    this.employeeFlow = employeeFlow;
    this.employeeName = employeeName;
    this.employeeResult = employeeResult;
    this.end = end;
    this.separator = separator;
    this.start = start;
    this.statusText = statusText;
    this.timeStatusFlow = timeStatusFlow;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the card itself; attaching, when asked for,
    // happens separately through addView. If attachToParent is true and parent is null, addView
    // throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_training_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block at the first null lookup, with id naming that view; reaching the
    // end of the block means all fifteen were found. For example, if the first eight are present
    // and employeeResult is missing, id is R.id.employeeResult, and statusText and every later
    // view are never searched.
    missingId: {
      id = R.id.checklistName;
      TextView checklistName = ViewBindings.findChildViewById(rootView, id);
      if (checklistName == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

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

      id = R.id.employeeAvatar;
      AvatarView employeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (employeeAvatar == null) {
        break missingId;
      }

      id = R.id.employeeFlow;
      Flow employeeFlow = ViewBindings.findChildViewById(rootView, id);
      if (employeeFlow == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employeeResult;
      TextView employeeResult = ViewBindings.findChildViewById(rootView, id);
      if (employeeResult == null) {
        break missingId;
      }

      // end, separator and start resolve through the same R.id constants that item_subject uses,
      // but each search is still limited to the views under this rootView.
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeStatusFlow;
      Flow timeStatusFlow = ViewBindings.findChildViewById(rootView, id);
      if (timeStatusFlow == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView; a root of any other type throws ClassCastException
      // even though every child was found.
      return new ItemTrainingSessionBinding((MaterialCardView) rootView, checklistName,
          contentBarrier, dateDay, dateMonth, dayDateGroup, employeeAvatar, employeeFlow,
          employeeName, employeeResult, end, separator, start, statusText, timeStatusFlow, timeText);
    }
    // getResourceName turns the int into a readable name, such as "<package>:id/employeeResult",
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
