/*
 * Inflates or adopts the view_infoview_buttons layout and holds its launch button, two guidelines
 * and the warning background and text, plus the root itself under the name buttonsView. bind looks
 * up five child ids in order and stops at the first one not found, reporting it by resource name
 * in a NullPointerException; buttonsView needs no lookup because it is the root. inflate only
 * builds the tree and optionally attaches it before handing the root to bind.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.corecontentui.R;

public final class ViewInfoviewButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLaunch;

  /**
   * Same object as rootView and getRoot(); both names refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final FrameLayout warningBackground;

  @NonNull
  public final TextView warningText;

  private ViewInfoviewButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLaunch, @NonNull ConstraintLayout buttonsView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull FrameLayout warningBackground, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.buttonsView = buttonsView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.warningBackground = warningBackground;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoviewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_infoview_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoviewButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLaunch;
      MaterialButton btnLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      // Set from the root between lookups without touching id, so a later failure still reports
      // the id of the view actually missing; a root that is not a ConstraintLayout throws
      // ClassCastException here, before guidelineLeft is looked up.
      ConstraintLayout buttonsView = (ConstraintLayout) rootView;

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

      id = R.id.warningBackground;
      FrameLayout warningBackground = ViewBindings.findChildViewById(rootView, id);
      if (warningBackground == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new ViewInfoviewButtonsBinding((ConstraintLayout) rootView, btnLaunch, buttonsView,
          guidelineLeft, guidelineRight, warningBackground, warningText);
    }
    // If btnLaunch and warningText are both absent, id still holds R.id.btnLaunch here, because
    // the block was left at the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
