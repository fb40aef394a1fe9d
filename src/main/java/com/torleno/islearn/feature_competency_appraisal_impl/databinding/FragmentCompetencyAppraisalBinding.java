/*
 * Gives typed access to the views of the fragment_competency_appraisal layout. Either inflate
 * overload creates the layout and hands the root to bind. bind looks up fifteen required child
 * views by id and stores them in public final fields. getRoot returns the root the binding was
 * built from. A binding exists only if every lookup succeeded, so none of its fields is null, and
 * the root must be a ConstraintLayout because bind casts it.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.feature_competency_appraisal_impl.R;

/**
 * @class FragmentCompetencyAppraisalBinding
 * @description Класс, связывающий фрагмент с разметкой
 * @methods
 *  - getRoot (возвращает корневой элемент разметки)
 *  - inflate (создает экземпляр класса FragmentCompetencyAppraisalBinding из разметки)
 *  - bind (связывает фрагмент с разметкой)
 */
public final class FragmentCompetencyAppraisalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent appraisalComparisonButton;

  @NonNull
  public final ButtonComponent detailReportButton;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftFooter;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRightFooter;

  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final CircularProgressIndicator preloader;

  /**
   * The constructor is private, so an instance can only come from bind, which checks every
   * argument first.
   */
  private FragmentCompetencyAppraisalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent appraisalComparisonButton,
      @NonNull ButtonComponent detailReportButton, @NonNull MaterialButton errorButton,
      @NonNull LinearLayout errorGroup, @NonNull TextView errorText,
      @NonNull ConstraintLayout footer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeftFooter, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineRightFooter, @NonNull LinearLayout infoGroup,
      @NonNull TextView infoText, @NonNull TextView infoTitle, @NonNull RecyclerView items,
      @NonNull CircularProgressIndicator preloader) {
    this.rootView = rootView;
    this.appraisalComparisonButton = appraisalComparisonButton;
    this.detailReportButton = detailReportButton;
    this.errorButton = errorButton;
    this.errorGroup = errorGroup;
    this.errorText = errorText;
    this.footer = footer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftFooter = guidelineLeftFooter;
    this.guidelineRight = guidelineRight;
    this.guidelineRightFooter = guidelineRightFooter;
    this.infoGroup = infoGroup;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.items = items;
    this.preloader = preloader;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetencyAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and detached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetencyAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. Attaching is always
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_competency_appraisal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even when the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompetencyAppraisalBinding bind(@NonNull View rootView) {
    // При отсутствии view выходим из блока, id указывает на недостающий элемент.
    int id;
    // Lookups run in field order and stop at the first missing view, and id keeps the value of
    // that lookup. For example, if errorGroup is absent, the three button lookups succeed, id is
    // left as R.id.errorGroup, and control jumps past the block to the throw.
    missingId: {
      id = R.id.appraisalComparisonButton;
      // findChildViewById returns the type the variable asks for, so a view of another class under
      // this id fails with a ClassCastException, not with the missing-view error below.
      ButtonComponent appraisalComparisonButton = ViewBindings.findChildViewById(rootView, id);
      if (appraisalComparisonButton == null) {
        break missingId;
      }

      id = R.id.detailReportButton;
      ButtonComponent detailReportButton = ViewBindings.findChildViewById(rootView, id);
      if (detailReportButton == null) {
        break missingId;
      }

      id = R.id.errorButton;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLeftFooter;
      Guideline guidelineLeftFooter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftFooter == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineRightFooter;
      Guideline guidelineRightFooter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightFooter == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      LinearLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.preloader;
      CircularProgressIndicator preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // ConstraintLayout fails here, after all children were found.
      return new FragmentCompetencyAppraisalBinding((ConstraintLayout) rootView,
          appraisalComparisonButton, detailReportButton, errorButton, errorGroup, errorText, footer,
          guidelineLeft, guidelineLeftFooter, guidelineRight, guidelineRightFooter, infoGroup,
          infoText, infoTitle, items, preloader);
    }
    // getResourceName turns the saved id into a package:type/name string, so the message names the
    // missing view, for example ending in id/errorGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException whichever view is missing, so callers cannot tell it apart
    // from other null failures by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
