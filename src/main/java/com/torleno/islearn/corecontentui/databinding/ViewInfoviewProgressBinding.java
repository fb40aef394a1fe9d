/*
 * Keeps typed references to the widgets of the view_infoview_progress layout. These are a
 * ProgressBar with a percent text and a delimiter text, a lock icon with locked text, a nested
 * ConstraintLayout named layRestrictions, a restriction icon and description, and left and right
 * guidelines. Both inflate overloads end in bind, which resolves all ten child views by id before
 * the private constructor runs and throws, naming the first id it can't find. The root handed to
 * bind must be a ConstraintLayout.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class ViewInfoviewProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delimiter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * A second ConstraintLayout found by id under the root; it is a separate view from rootView, and
   * bind looks it up the same way as its siblings.
   */
  @NonNull
  public final ConstraintLayout layRestrictions;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView lockedText;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView restrictionDescription;

  @NonNull
  public final ImageView restrictionIcon;

  @NonNull
  public final TextView tvPercentCount;

  /**
   * Called only from bind once every lookup has passed. The argument order must match bind's call,
   * since several parameters share the TextView and ImageView types.
   */
  private ViewInfoviewProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delimiter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout layRestrictions,
      @NonNull ImageView lockIcon, @NonNull TextView lockedText, @NonNull ProgressBar pbProgress,
      @NonNull TextView restrictionDescription, @NonNull ImageView restrictionIcon,
      @NonNull TextView tvPercentCount) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.layRestrictions = layRestrictions;
    this.lockIcon = lockIcon;
    this.lockedText = lockedText;
    this.pbProgress = pbProgress;
    this.restrictionDescription = restrictionDescription;
    this.restrictionIcon = restrictionIcon;
    this.tvPercentCount = tvPercentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards, so parent only sets layout params.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_infoview_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoviewProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if lockIcon is missing, delimiter, both
      // guidelines and layRestrictions pass, id stays at R.id.lockIcon, and the five later lookups
      // are skipped.
      id = R.id.delimiter;
      TextView delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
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

      id = R.id.layRestrictions;
      ConstraintLayout layRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (layRestrictions == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lockedText;
      TextView lockedText = ViewBindings.findChildViewById(rootView, id);
      if (lockedText == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.restrictionDescription;
      TextView restrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (restrictionDescription == null) {
        break missingId;
      }

      id = R.id.restrictionIcon;
      ImageView restrictionIcon = ViewBindings.findChildViewById(rootView, id);
      if (restrictionIcon == null) {
        break missingId;
      }

      id = R.id.tvPercentCount;
      TextView tvPercentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCount == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root isn't a ConstraintLayout, even though
      // all ten children were found.
      return new ViewInfoviewProgressBinding((ConstraintLayout) rootView, delimiter, guidelineLeft,
          guidelineRight, layRestrictions, lockIcon, lockedText, pbProgress, restrictionDescription,
          restrictionIcon, tvPercentCount);
    }
    // Reached only by a break, with id holding the first missing view's id; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
