/*
 * Binds the item_learner_supervisor layout: two text views for the supervisor's name and title,
 * placed between two guidelines. Both inflate overloads funnel into bind, which checks the four
 * ids in order. bind returns a binding only if every id resolves; otherwise it throws a
 * NullPointerException naming the first id not found. Nothing is cached or shared between
 * instances.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ItemLearnerSupervisorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView supervisorName;

  @NonNull
  public final TextView supervisorTitle;

  private ItemLearnerSupervisorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView supervisorName, @NonNull TextView supervisorTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.supervisorName = supervisorName;
    this.supervisorTitle = supervisorTitle;
  }

  /**
   * Returns the root as a ConstraintLayout so callers can add it to a container without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ItemLearnerSupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root. Attachment, if wanted, is done
    // separately below.
    View root = inflater.inflate(R.layout.item_learner_supervisor, parent, false);
    // Attaching needs parent; with a null parent and true, this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error: with supervisorName and supervisorTitle both missing, id still
   * holds R.id.supervisorName when the block exits.
   */
  @NonNull
  public static ItemLearnerSupervisorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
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

      // Each step sets id before its lookup, so whichever lookup fails leaves its own id behind
      // for the message.
      id = R.id.supervisorName;
      TextView supervisorName = ViewBindings.findChildViewById(rootView, id);
      if (supervisorName == null) {
        break missingId;
      }

      id = R.id.supervisorTitle;
      TextView supervisorTitle = ViewBindings.findChildViewById(rootView, id);
      if (supervisorTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemLearnerSupervisorBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, supervisorName, supervisorTitle);
    }
    // Converts the remaining id into its package:id/name form for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
