/*
 * Holds the views of one question row and finds them once, so callers reach children through typed
 * fields instead of repeated lookups. inflate builds the row from its layout and hands the root to
 * bind. bind looks up every child by id in a fixed order, and only then calls the private
 * constructor, so an instance never holds a null field. Code that already has an inflated row can
 * call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_questions_answers_impl.R;

/**
 * Binding for the layout R.layout.item_question, generated-style. Every child is required, and a
 * missing one fails bind() with its resource name.
 */
public final class ItemQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAnswerButton;

  @NonNull
  public final View answerModeTint;

  @NonNull
  public final TextView answersCount;

  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final LinearLayout contentGroupBackground;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iconExpandState;

  @NonNull
  public final TextView module;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final LinearLayout showAnswersButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final View topDivider;

  /**
   * Private: bind is the only caller, and it passes each view only after checking it is non-null.
   */
  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView addAnswerButton, @NonNull View answerModeTint, @NonNull TextView answersCount, @NonNull LinearLayout attachmentsContainer, @NonNull AvatarView avatar, @NonNull FrameLayout clickableArea, @NonNull LinearLayout contentGroupBackground, @NonNull TextView date, @NonNull ImageView iconExpandState, @NonNull TextView module, @NonNull TextView name, @NonNull ImageView popupMenu, @NonNull LinearLayout showAnswersButton, @NonNull TextView text, @NonNull View topDivider) {
    this.rootView = rootView;
    this.addAnswerButton = addAnswerButton;
    this.answerModeTint = answerModeTint;
    this.answersCount = answersCount;
    this.attachmentsContainer = attachmentsContainer;
    this.avatar = avatar;
    this.clickableArea = clickableArea;
    this.contentGroupBackground = contentGroupBackground;
    this.date = date;
    this.iconExpandState = iconExpandState;
    this.module = module;
    this.name = name;
    this.popupMenu = popupMenu;
    this.showAnswersButton = showAnswersButton;
    this.text = text;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, which bind
    // needs; passing parent still lets the root's layout attributes be read. The row is then added
    // by hand.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first missing one.
    int id;
    // The labeled block lets any failed lookup skip the rest with one break; reaching the end of
    // the block means every view was found.
    missingId: {
      id = R.id.addAnswerButton;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns the first match in child order; a view of another class under
      // this id fails the assignment with a ClassCastException.
      TextView addAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnswerButton == null) {
        break missingId;
      }

      id = R.id.answerModeTint;
      View answerModeTint = ViewBindings.findChildViewById(rootView, id);
      if (answerModeTint == null) {
        break missingId;
      }

      id = R.id.answersCount;
      TextView answersCount = ViewBindings.findChildViewById(rootView, id);
      if (answersCount == null) {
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

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.contentGroupBackground;
      LinearLayout contentGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBackground == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iconExpandState;
      ImageView iconExpandState = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandState == null) {
        break missingId;
      }

      id = R.id.module;
      TextView module = ViewBindings.findChildViewById(rootView, id);
      if (module == null) {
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

      id = R.id.showAnswersButton;
      LinearLayout showAnswersButton = ViewBindings.findChildViewById(rootView, id);
      if (showAnswersButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ItemQuestionBinding((LinearLayout) rootView, addAnswerButton, answerModeTint, answersCount, attachmentsContainer, avatar, clickableArea, contentGroupBackground, date, iconExpandState, module, name, popupMenu, showAnswersButton, text, topDivider);
    }
    // Lookups run in the order above, so only the first missing view is reported: if both date and
    // text were absent, the message would name date, as a resource name in package:id/date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
