/*
 * Binds the item_learner_requests layout, a row with an avatar, a name, a last request date and a
 * request count badge, to typed fields. inflate builds the layout and passes its root to bind.
 * bind resolves ten child ids in declaration order and builds the immutable binding through the
 * private constructor. Code that has the row view already can call bind directly. A missing id or
 * a view of the wrong class makes bind throw, so the Java types here and the layout's element
 * types must stay in step.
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

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class ItemLearnerRequestsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts it to ConstraintLayout only after all ten
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomSeparator;

  /**
   * Here a separate child view found by its own id, unlike the selection and selected session
   * bindings, where clickableArea is the root itself.
   */
  @NonNull
  public final View clickableArea;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView lastRequestDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView requestsCount;

  /**
   * The badge card and the requestsCount text are distinct views, so a visibility change on the
   * card does not touch the text field's own visibility.
   */
  @NonNull
  public final MaterialCardView requestsCountBadge;

  /**
   * Reachable only from bind, so each argument has already passed the null check there.
   */
  private ItemLearnerRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull Barrier barrier, @NonNull View bottomSeparator,
      @NonNull View clickableArea, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView lastRequestDate,
      @NonNull TextView name, @NonNull TextView requestsCount,
      @NonNull MaterialCardView requestsCountBadge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.bottomSeparator = bottomSeparator;
    this.clickableArea = clickableArea;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lastRequestDate = lastRequestDate;
    this.name = name;
    this.requestsCount = requestsCount;
    this.requestsCountBadge = requestsCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root then has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view is left to the
    // addView call so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_learner_requests, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnerRequestsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Leaving this block by break is the only path to the throw below; id then names the first
    // lookup that came back null, e.g. R.id.clickableArea when avatar, barrier and bottomSeparator
    // exist but clickableArea does not.
    missingId: {
      id = R.id.avatar;
      // The lookup result is assigned without an explicit check, so an element with this id that
      // is not an AvatarView fails here with ClassCastException instead of the missing-view
      // message.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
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

      id = R.id.lastRequestDate;
      TextView lastRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (lastRequestDate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.requestsCount;
      TextView requestsCount = ViewBindings.findChildViewById(rootView, id);
      if (requestsCount == null) {
        break missingId;
      }

      id = R.id.requestsCountBadge;
      MaterialCardView requestsCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (requestsCountBadge == null) {
        break missingId;
      }

      // Casting last means a missing child is always reported first, even when the root is also
      // not a ConstraintLayout.
      return new ItemLearnerRequestsBinding((ConstraintLayout) rootView, avatar, barrier,
          bottomSeparator, clickableArea, guidelineLeft, guidelineRight, lastRequestDate, name,
          requestsCount, requestsCountBadge);
    }
    // The package:id/name string from getResourceName identifies which of the ten ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
