/*
 * Caches the views of the question editor layout: toolbar and app bar, the module selector row,
 * the text field, the attachment list and buttons card, a media picker container, a progress bar
 * and the scroll view. Both inflate overloads create the layout and defer to bind, which resolves
 * every child by ID in a fixed order. Most children are required, and a missing one aborts binding
 * with a NullPointerException that names it. Four are optional and stay null when the inflated
 * layout lacks them, so callers must null-check appBarContainer, coordinator and the two inner
 * guidelines before use.
 */
package com.torleno.islearn.feature_questions_answers_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torleno.islearn.feature_questions_answers_impl.R;

public final class FragmentQuestionEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null: bind looks it up without a presence check, so a layout without this ID still
   * binds.
   */
  @Nullable
  public final CoordinatorLayout appBarContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout attachButtonsCard;

  @NonNull
  public final RecyclerView attachmentsList;

  /**
   * Optional in the same way as appBarContainer, and null when absent from the inflated layout.
   */
  @Nullable
  public final CoordinatorLayout coordinator;

  /**
   * Optional and null when absent, unlike guidelineLeft and guidelineRight, which bind requires.
   */
  @Nullable
  public final Guideline guidelineInnerLeft;

  @Nullable
  public final Guideline guidelineInnerRight;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final FrameLayout mediaPickerContainer;

  @NonNull
  public final TextView module;

  @NonNull
  public final View moduleBottomDivider;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View selectModuleClickableArea;

  @NonNull
  public final ImageView selectModuleIcon;

  @NonNull
  public final EditText textField;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout trainingBackground;

  /**
   * Only bind calls this, after checking each non-null argument; the four nullable arguments are
   * passed through exactly as the lookups returned them.
   */
  private FragmentQuestionEditorBinding(@NonNull ConstraintLayout rootView,
      @Nullable CoordinatorLayout appBarContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout attachButtonsCard, @NonNull RecyclerView attachmentsList,
      @Nullable CoordinatorLayout coordinator, @Nullable Guideline guidelineInnerLeft,
      @Nullable Guideline guidelineInnerRight, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull FrameLayout mediaPickerContainer,
      @NonNull TextView module, @NonNull View moduleBottomDivider, @NonNull TextView moduleTitle,
      @NonNull LinearProgressIndicator progressBar, @NonNull NestedScrollView scrollView,
      @NonNull View selectModuleClickableArea, @NonNull ImageView selectModuleIcon,
      @NonNull EditText textField, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout trainingBackground) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.appBarLayout = appBarLayout;
    this.attachButtonsCard = attachButtonsCard;
    this.attachmentsList = attachmentsList;
    this.coordinator = coordinator;
    this.guidelineInnerLeft = guidelineInnerLeft;
    this.guidelineInnerRight = guidelineInnerRight;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mediaPickerContainer = mediaPickerContainer;
    this.module = module;
    this.moduleBottomDivider = moduleBottomDivider;
    this.moduleTitle = moduleTitle;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.selectModuleClickableArea = selectModuleClickableArea;
    this.selectModuleIcon = selectModuleIcon;
    this.textField = textField;
    this.toolbar = toolbar;
    this.trainingBackground = trainingBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each required lookup, so breaking out leaves it at the failing view.
    // Optional lookups pass their IDs directly and never touch id, so they can never be the view
    // reported as missing.
    missingId: {
      // Optional lookup: a null result is kept as is instead of breaking out of the block.
      CoordinatorLayout appBarContainer = ViewBindings.findChildViewById(rootView, R.id.appBarContainer);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachButtonsCard;
      LinearLayout attachButtonsCard = ViewBindings.findChildViewById(rootView, id);
      if (attachButtonsCard == null) {
        break missingId;
      }

      id = R.id.attachmentsList;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      // This and the two guideline lookups after it are also optional; a null result is stored and
      // binding continues.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, R.id.coordinator);

      Guideline guidelineInnerLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineInnerLeft);

      Guideline guidelineInnerRight = ViewBindings.findChildViewById(rootView, R.id.guidelineInnerRight);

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

      id = R.id.mediaPickerContainer;
      FrameLayout mediaPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerContainer == null) {
        break missingId;
      }

      id = R.id.module;
      TextView module = ViewBindings.findChildViewById(rootView, id);
      if (module == null) {
        break missingId;
      }

      id = R.id.moduleBottomDivider;
      View moduleBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (moduleBottomDivider == null) {
        break missingId;
      }

      id = R.id.moduleTitle;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectModuleClickableArea;
      View selectModuleClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleClickableArea == null) {
        break missingId;
      }

      id = R.id.selectModuleIcon;
      ImageView selectModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleIcon == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainingBackground;
      FrameLayout trainingBackground = ViewBindings.findChildViewById(rootView, id);
      if (trainingBackground == null) {
        break missingId;
      }

      // Reached only when every required view is non-null; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentQuestionEditorBinding((ConstraintLayout) rootView, appBarContainer,
          appBarLayout, attachButtonsCard, attachmentsList, coordinator, guidelineInnerLeft,
          guidelineInnerRight, guidelineLeft, guidelineRight, mediaPickerContainer, module,
          moduleBottomDivider, moduleTitle, progressBar, scrollView, selectModuleClickableArea,
          selectModuleIcon, textField, toolbar, trainingBackground);
    }
    // getResourceName turns the int ID into a full name of the form package:id/entry, so a missing
    // textField is reported by its entry name textField rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
