/*
 * Wraps the training session item layout. inflate builds the tree from
 * R.layout.item_on_the_job_training_session, and bind stores its seven required children in final
 * fields. Besides three TextViews and a plain separator View, the holder keeps two Guidelines and
 * a Barrier. These only shape the ConstraintLayout, but they are still required, so removing any
 * of them from the layout makes bind throw.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.databinding;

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

import com.torleno.islearn.feature_on_the_job_training_dashboard.R;

public final class ItemOnTheJobTrainingSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView resultText;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind creates instances, after every argument has passed its null check.
   */
  private ItemOnTheJobTrainingSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Guideline end, @NonNull TextView resultText,
      @NonNull View separator, @NonNull Guideline start, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.end = end;
    this.resultText = resultText;
    this.separator = separator;
    this.start = start;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnTheJobTrainingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not resolved against a container; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnTheJobTrainingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent requires a non-null parent,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_on_the_job_training_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnTheJobTrainingSessionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Checks run in alphabetical id order. For example, if status is missing, id is R.id.status at
    // the break, title is not searched, and the message carries the resource name of status.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A layout root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemOnTheJobTrainingSessionBinding((ConstraintLayout) rootView, barrier2, end,
          resultText, separator, start, status, title);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to rootView's
    // resources, replacing the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
