/*
 * Binds the item_learner_field layout: a title and value pair of text views, a menu image and two
 * guidelines. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * the five ids in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException with the missing id's resource name. Fields are final and set once, so a
 * binding stays tied to the one row it was built from.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ItemLearnerFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailValue;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView menu;

  /**
   * Private, so a binding cannot exist with unchecked views. It only copies the references bind
   * has already found.
   */
  private ItemLearnerFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTitle, @NonNull TextView detailValue,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView menu) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.detailValue = detailValue;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.menu = menu;
  }

  /**
   * Gives the row root typed as ConstraintLayout, which is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false even when attaching, because passing true would return parent rather
    // than the row root. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.item_learner_field, parent, false);
    // A null parent with attachToParent set to true fails on this dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order detailTitle, detailValue, guidelineLeft, guidelineRight, menu. If
   * detailValue and menu are both absent, id holds R.id.detailValue at the break, and only that id
   * is reported.
   */
  @NonNull
  public static ItemLearnerFieldBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.detailValue;
      TextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      // The guideline ids also appear in other item layouts; the search stays inside rootView, so
      // this finds this row's guideline.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type, and
      // it runs only after every id was found.
      return new ItemLearnerFieldBinding((ConstraintLayout) rootView, detailTitle, detailValue,
          guidelineLeft, guidelineRight, menu);
    }
    // getResourceName turns the numeric id left from the failed step into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
