/*
 * Binds the learning diagram spreadsheet layout, a LinearLayout root, to twelve typed text view
 * fields. Their names fall into four groups: completed, in progress, not passed and not started,
 * each with a title, a primary value and a secondary value. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind; both paths end in
 * bind, which builds the binding only when all twelve views are found. If any lookup fails, no
 * binding is returned and a NullPointerException names the first absent id. All fields are final
 * and set only by the private constructor.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class LayLearningDiagramSpreadsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below hold the views found under the root. Each is non-null because bind returns no
   * binding while any of them is missing.
   */
  @NonNull
  public final TextView textViewCompletedPrimaryValue;

  @NonNull
  public final TextView textViewCompletedSecondaryValue;

  @NonNull
  public final TextView textViewCompletedTitle;

  @NonNull
  public final TextView textViewInProgressPrimaryValue;

  @NonNull
  public final TextView textViewInProgressSecondaryValue;

  @NonNull
  public final TextView textViewInProgressTitle;

  @NonNull
  public final TextView textViewNotPassedPrimaryValue;

  @NonNull
  public final TextView textViewNotPassedSecondaryValue;

  @NonNull
  public final TextView textViewNotPassedTitle;

  @NonNull
  public final TextView textViewNotStartedPrimaryValue;

  @NonNull
  public final TextView textViewNotStartedSecondaryValue;

  @NonNull
  public final TextView textViewNotStartedTitle;

  /**
   * All twelve view parameters are TextViews, so a swap between positions here and in the call
   * from bind would still compile but bind the wrong views. The argument order must match exactly.
   */
  private LayLearningDiagramSpreadsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCompletedPrimaryValue,
      @NonNull TextView textViewCompletedSecondaryValue, @NonNull TextView textViewCompletedTitle,
      @NonNull TextView textViewInProgressPrimaryValue,
      @NonNull TextView textViewInProgressSecondaryValue,
      @NonNull TextView textViewInProgressTitle,
      @NonNull TextView textViewNotPassedPrimaryValue,
      @NonNull TextView textViewNotPassedSecondaryValue,
      @NonNull TextView textViewNotPassedTitle,
      @NonNull TextView textViewNotStartedPrimaryValue,
      @NonNull TextView textViewNotStartedSecondaryValue,
      @NonNull TextView textViewNotStartedTitle) {
    this.rootView = rootView;
    this.textViewCompletedPrimaryValue = textViewCompletedPrimaryValue;
    this.textViewCompletedSecondaryValue = textViewCompletedSecondaryValue;
    this.textViewCompletedTitle = textViewCompletedTitle;
    this.textViewInProgressPrimaryValue = textViewInProgressPrimaryValue;
    this.textViewInProgressSecondaryValue = textViewInProgressSecondaryValue;
    this.textViewInProgressTitle = textViewInProgressTitle;
    this.textViewNotPassedPrimaryValue = textViewNotPassedPrimaryValue;
    this.textViewNotPassedSecondaryValue = textViewNotPassedSecondaryValue;
    this.textViewNotPassedTitle = textViewNotPassedTitle;
    this.textViewNotStartedPrimaryValue = textViewNotStartedPrimaryValue;
    this.textViewNotStartedSecondaryValue = textViewNotStartedSecondaryValue;
    this.textViewNotStartedTitle = textViewNotStartedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLearningDiagramSpreadsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLearningDiagramSpreadsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. addView below does the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_learning_diagram_spreadsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLearningDiagramSpreadsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which decides the reported id. If both
      // textViewCompletedTitle and textViewNotStartedTitle were absent, the break happens at
      // textViewCompletedTitle and the later lookups never run.
      id = R.id.textViewCompletedPrimaryValue;
      TextView textViewCompletedPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompletedPrimaryValue == null) {
        break missingId;
      }

      id = R.id.textViewCompletedSecondaryValue;
      TextView textViewCompletedSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompletedSecondaryValue == null) {
        break missingId;
      }

      id = R.id.textViewCompletedTitle;
      TextView textViewCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompletedTitle == null) {
        break missingId;
      }

      id = R.id.textViewInProgressPrimaryValue;
      // The result is cast to the declared type. A view found under this id but of a class other
      // than TextView makes this line throw ClassCastException instead of the missing-view error.
      TextView textViewInProgressPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewInProgressPrimaryValue == null) {
        break missingId;
      }

      id = R.id.textViewInProgressSecondaryValue;
      TextView textViewInProgressSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewInProgressSecondaryValue == null) {
        break missingId;
      }

      id = R.id.textViewInProgressTitle;
      TextView textViewInProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInProgressTitle == null) {
        break missingId;
      }

      id = R.id.textViewNotPassedPrimaryValue;
      TextView textViewNotPassedPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotPassedPrimaryValue == null) {
        break missingId;
      }

      id = R.id.textViewNotPassedSecondaryValue;
      TextView textViewNotPassedSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotPassedSecondaryValue == null) {
        break missingId;
      }

      id = R.id.textViewNotPassedTitle;
      TextView textViewNotPassedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotPassedTitle == null) {
        break missingId;
      }

      id = R.id.textViewNotStartedPrimaryValue;
      TextView textViewNotStartedPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotStartedPrimaryValue == null) {
        break missingId;
      }

      id = R.id.textViewNotStartedSecondaryValue;
      TextView textViewNotStartedSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotStartedSecondaryValue == null) {
        break missingId;
      }

      id = R.id.textViewNotStartedTitle;
      TextView textViewNotStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotStartedTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root itself must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new LayLearningDiagramSpreadsheetBinding((LinearLayout) rootView,
          textViewCompletedPrimaryValue, textViewCompletedSecondaryValue, textViewCompletedTitle,
          textViewInProgressPrimaryValue, textViewInProgressSecondaryValue, textViewInProgressTitle,
          textViewNotPassedPrimaryValue, textViewNotPassedSecondaryValue, textViewNotPassedTitle,
          textViewNotStartedPrimaryValue, textViewNotStartedSecondaryValue, textViewNotStartedTitle);
    }
    // id holds the last id assigned before the break, and getResourceName turns it into a full
    // name in package:id/name form. For example, it gives package:id/textViewInProgressTitle when
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
