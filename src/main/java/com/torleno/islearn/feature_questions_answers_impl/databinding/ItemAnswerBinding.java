/*
 * Holds the views of one answer row: an avatar, a name and a date inside a user group, the answer
 * text, an attachments container, a popup menu icon, a tint overlay and two guidelines. All eleven
 * child views are required. bind looks them up in declaration order, and the first missing one
 * aborts binding with a NullPointerException carrying its resource name. Both inflate overloads
 * create the item layout and hand its root to bind, and getRoot returns that root for the list or
 * host to display.
 */
package com.torleno.islearn.feature_questions_answers_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_questions_answers_impl.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout answerModeTint;

  @NonNull
  public final LinearLayout attachmentsContainer;

  /**
   * If the view found under this ID is not an AvatarView, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final TextView text;

  /**
   * A ConstraintLayout nested inside the row, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout userGroup;

  private ItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout answerModeTint, @NonNull LinearLayout attachmentsContainer,
      @NonNull AvatarView avatar, @NonNull LinearLayout contentGroup, @NonNull TextView date,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight, @NonNull TextView name,
      @NonNull ImageView popupMenu, @NonNull TextView text,
      @NonNull ConstraintLayout userGroup) {
    this.rootView = rootView;
    this.answerModeTint = answerModeTint;
    this.attachmentsContainer = attachmentsContainer;
    this.avatar = avatar;
    this.contentGroup = contentGroup;
    this.date = date;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.name = name;
    this.popupMenu = popupMenu;
    this.text = text;
    this.userGroup = userGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the row layout params suited to
    // that parent without attaching it; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure: if answerModeTint through date are found but
    // guidelineLeft is not, id holds R.id.guidelineLeft at the break, and the later views are
    // never checked, so only that one is reported even if others are also missing.
    missingId: {
      id = R.id.answerModeTint;
      FrameLayout answerModeTint = ViewBindings.findChildViewById(rootView, id);
      if (answerModeTint == null) {
        break missingId;
      }

      id = R.id.attachmentsContainer;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.popupMenu;
      ImageView popupMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.userGroup;
      ConstraintLayout userGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGroup == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires the row root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemAnswerBinding((ConstraintLayout) rootView, answerModeTint,
          attachmentsContainer, avatar, contentGroup, date, guidelineLeft, guidelineRight, name,
          popupMenu, text, userGroup);
    }
    // Converts the failing ID into its package:id/entry name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
