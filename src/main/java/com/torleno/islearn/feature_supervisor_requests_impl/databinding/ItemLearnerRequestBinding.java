/*
 * Holds typed references to the views of the item_learner_request layout, so a learner request row
 * can be filled in without repeated lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind also serves views inflated elsewhere: it looks up eleven child ids in a fixed
 * order and hands the views to the private constructor. Every field points into the one tree whose
 * root getRoot returns, and none is reassigned. A layout missing any of the ids makes bind throw
 * rather than return a partly filled binding.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class ItemLearnerRequestBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; its type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView eventDate;

  /**
   * Guidelines and the barrier position sibling views rather than show content, yet bind still
   * requires them, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton optionsButton;

  @NonNull
  public final TextView recommendationDate;

  @NonNull
  public final Barrier separatorBarrier;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which checks each view for null before passing it;
   * the arguments follow the field order.
   */
  private ItemLearnerRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull TextView eventDate, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView icon,
      @NonNull ImageButton optionsButton, @NonNull TextView recommendationDate,
      @NonNull Barrier separatorBarrier, @NonNull TextView status, @NonNull ImageView statusIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.eventDate = eventDate;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.optionsButton = optionsButton;
    this.recommendationDate = recommendationDate;
    this.separatorBarrier = separatorBarrier;
    this.status = status;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params. Attaching is
    // done by the explicit addView below, because inflate with attach true would return the parent
    // instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_learner_request, parent, false);
    // attachToParent true needs a non-null parent; with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnerRequestBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The block's last step returns, so the code after it runs only through a break, with id still
    // holding the lookup that failed. Example: if bottomSeparator and eventDate are found but
    // guidelineLeft is not, id equals R.id.guidelineLeft at the break.
    missingId: {
      id = R.id.bottomSeparator;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id.
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.recommendationDate;
      TextView recommendationDate = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDate == null) {
        break missingId;
      }

      id = R.id.separatorBarrier;
      Barrier separatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (separatorBarrier == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a missing id is reported before a
      // non-ConstraintLayout root can raise ClassCastException.
      return new ItemLearnerRequestBinding((ConstraintLayout) rootView, bottomSeparator, eventDate,
          guidelineLeft, guidelineRight, icon, optionsButton, recommendationDate, separatorBarrier,
          status, statusIcon, title);
    }
    // getResourceName turns the numeric id into package:id/name form, so the message ends in
    // something like id/guidelineLeft rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
