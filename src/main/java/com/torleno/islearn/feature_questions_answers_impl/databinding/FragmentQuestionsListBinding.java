/*
 * Binds the questions list screen: two swipe-to-refresh containers, the list, a footer frame and
 * two included sub-layouts, each of which gets its own binding object. bind checks the required
 * children in order, and for the two included groups it passes the found view to the nested
 * binding's bind. The inner views of those groups are then reached through askQuestionGroup and
 * sendAnswerFooterGroup. Both inflate paths end in bind, and a missing required child throws a
 * NullPointerException naming it.
 */
package com.torleno.islearn.feature_questions_answers_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_questions_answers_impl.R;

public final class FragmentQuestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a nested binding rather than a raw view, so its inner views are accessed through
   * this object.
   */
  @NonNull
  public final LayPrimaryButtonBinding askQuestionGroup;

  @NonNull
  public final SwipeRefreshLayout emptyRefresher;

  @NonNull
  public final FrameLayout footerGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final LaySendAnswerFooterGroupBinding sendAnswerFooterGroup;

  private FragmentQuestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayPrimaryButtonBinding askQuestionGroup,
      @NonNull SwipeRefreshLayout emptyRefresher, @NonNull FrameLayout footerGroup,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresher,
      @NonNull LaySendAnswerFooterGroupBinding sendAnswerFooterGroup) {
    this.rootView = rootView;
    this.askQuestionGroup = askQuestionGroup;
    this.emptyRefresher = emptyRefresher;
    this.footerGroup = footerGroup;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.sendAnswerFooterGroup = sendAnswerFooterGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.askQuestionGroup;
      // The included group is first found as a plain View, so its presence goes through the same
      // id and break check as the other children before it is wrapped.
      View askQuestionGroup = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionGroup == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception thrown inside the nested bind surfaces
      // ahead of the checks for emptyRefresher and the views after it.
      LayPrimaryButtonBinding binding_askQuestionGroup = LayPrimaryButtonBinding.bind(askQuestionGroup);

      id = R.id.emptyRefresher;
      SwipeRefreshLayout emptyRefresher = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresher == null) {
        break missingId;
      }

      id = R.id.footerGroup;
      FrameLayout footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.sendAnswerFooterGroup;
      View sendAnswerFooterGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendAnswerFooterGroup == null) {
        break missingId;
      }
      // Wrapped only after the earlier checks pass, so a missing refresher is reported before this
      // group is touched.
      LaySendAnswerFooterGroupBinding binding_sendAnswerFooterGroup = LaySendAnswerFooterGroupBinding.bind(sendAnswerFooterGroup);

      // Both nested bindings are passed in place of their root views; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentQuestionsListBinding((ConstraintLayout) rootView,
          binding_askQuestionGroup, emptyRefresher, footerGroup, recyclerView, refresher,
          binding_sendAnswerFooterGroup);
    }
    // The label exits with id holding the last ID assigned, which is the first required view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
