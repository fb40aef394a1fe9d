/*
 * Gives typed access to the views of the item_button layout, where the root also serves as the
 * clickable area. bind looks up the result text, an included button group and two guidelines, and
 * wraps the group view in its own LayDropListButtonBinding. It then builds the binding with the
 * root stored as both rootView and buttonClickableArea. inflate only creates the layout and
 * delegates to bind, and a missing child ends in a NullPointerException that names its id.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.databinding;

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

import com.torleno.islearn.coreui.databinding.LayDropListButtonBinding;
import com.torleno.islearn.feature_competency_appraisal_impl.R;

/**
 * @class ItemButtonBinding
 * @description Класс, связывающий элемент списка с разметкой
 * @methods
 *  - getRoot (возвращает корневой элемент разметки)
 *  - inflate (создает экземпляр класса ItemButtonBinding из разметки)
 *  - bind (связывает элемент списка с разметкой)
 */
public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appraisalResult;

  @NonNull
  public final ConstraintLayout buttonClickableArea;

  /**
   * Typed as a nested binding rather than a view, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final LayDropListButtonBinding buttonGroup;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private ItemButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appraisalResult,
      @NonNull ConstraintLayout buttonClickableArea, @NonNull LayDropListButtonBinding buttonGroup,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.appraisalResult = appraisalResult;
    this.buttonClickableArea = buttonClickableArea;
    this.buttonGroup = buttonGroup;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // При отсутствии view выходим из блока, id указывает на недостающий элемент.
    int id;
    missingId: {
      id = R.id.appraisalResult;
      TextView appraisalResult = ViewBindings.findChildViewById(rootView, id);
      if (appraisalResult == null) {
        break missingId;
      }

      // There is no lookup here: the clickable area is the root cast to ConstraintLayout, so
      // getRoot and buttonClickableArea return the same object.
      ConstraintLayout buttonClickableArea = (ConstraintLayout) rootView;

      id = R.id.buttonGroup;
      // Fetched as a plain View, since it is only passed on to LayDropListButtonBinding.bind.
      View buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }
      // The nested bind runs before the guidelines are checked, so any failure it raises comes
      // ahead of a missing-guideline error.
      LayDropListButtonBinding bindingButtonGroup = LayDropListButtonBinding.bind(buttonGroup);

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

      return new ItemButtonBinding((ConstraintLayout) rootView, appraisalResult,
          buttonClickableArea, bindingButtonGroup, guidelineLeft, guidelineRight);
    }
    // For example, with guidelineRight absent, all earlier lookups pass, id stays
    // R.id.guidelineRight, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
