/*
 * Wraps the learner on-the-job training layout. inflate creates the tree from
 * R.layout.fragment_learner_on_the_job_training and passes its FrameLayout root to bind, which
 * finds each required child by id. Three children (errorGroup, learningFilterItem and sortChooser)
 * are included layouts. bind wraps each found root in that layout's own binding class, so callers
 * reach their inner views through those nested holders. The remaining five children are stored as
 * plain view references.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_on_the_job_training_dashboard.R;
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardSortBinding;
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardTabFilterBinding;

public final class FragmentLearnerOnTheJobTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Guidelines only position other views, yet they are required too. Removing end or start from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline end;

  /**
   * Nested holder, not a View: it comes from LayErrorBinding.bind applied to the view found under
   * R.id.errorGroup.
   */
  @NonNull
  public final LayErrorBinding errorGroup;

  @NonNull
  public final ItemDashboardTabFilterBinding learningFilterItem;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final ItemDashboardSortBinding sortChooser;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes the nested holders in place of the raw included
   * views.
   */
  private FragmentLearnerOnTheJobTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull Guideline end, @NonNull LayErrorBinding errorGroup,
      @NonNull ItemDashboardTabFilterBinding learningFilterItem,
      @NonNull RecyclerView sessionList, @NonNull ItemDashboardSortBinding sortChooser,
      @NonNull Guideline start, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.end = end;
    this.errorGroup = errorGroup;
    this.learningFilterItem = learningFilterItem;
    this.sessionList = sessionList;
    this.sortChooser = sortChooser;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerOnTheJobTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerOnTheJobTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done here, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_learner_on_the_job_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerOnTheJobTrainingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: if sortChooser is missing, the five earlier lookups succeed and the errorGroup and
    // learningFilterItem holders are built. id equals R.id.sortChooser at the break, and start and
    // title are never searched.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      // Found as a plain View because only its presence is checked here; the typed holder comes
      // from the nested bind below.
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      // The nested holder is built as soon as its root is found. Only the holder, not the raw
      // view, goes to the constructor.
      LayErrorBinding binding_errorGroup = LayErrorBinding.bind(errorGroup);

      id = R.id.learningFilterItem;
      View learningFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (learningFilterItem == null) {
        break missingId;
      }
      // Same pattern as errorGroup, using the filter item's binding class.
      ItemDashboardTabFilterBinding binding_learningFilterItem = ItemDashboardTabFilterBinding.bind(learningFilterItem);

      id = R.id.sessionList;
      RecyclerView sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }

      id = R.id.sortChooser;
      View sortChooser = ViewBindings.findChildViewById(rootView, id);
      if (sortChooser == null) {
        break missingId;
      }
      // Same pattern again, using the sort item's binding class.
      ItemDashboardSortBinding binding_sortChooser = ItemDashboardSortBinding.bind(sortChooser);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentLearnerOnTheJobTrainingBinding((FrameLayout) rootView, emptyView, end,
          binding_errorGroup, binding_learningFilterItem, sessionList, binding_sortChooser, start,
          title);
    }
    // Also reached when a nested root such as errorGroup is absent, since those checks use the
    // same break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
