/*
 * Holds typed references to the CoordinatorLayout root and twenty-four descendant views of the
 * learner learning-track layout. Among them are a toolbar, a SwipeRefreshLayout, a
 * NestedScrollView, an AvatarView, two guidelines, a RecyclerView and a retry button. Callers
 * obtain it through either inflate overload or through bind, and both inflate paths end in bind.
 * bind resolves every view by id and returns a holder only when none is missing. All fields are
 * final and set once in the private constructor, so the holder stays tied to the one view tree it
 * was bound from.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class FragmentLearnerLearningTrackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * Each text view that has a matching ...Group LinearLayout is looked up on its own, so both ids
   * must exist or bind aborts.
   */
  @NonNull
  public final TextView completeBefore;

  @NonNull
  public final LinearLayout completeBeforeGroup;

  @NonNull
  public final TextView completedCount;

  @NonNull
  public final TextView completionStatus;

  @NonNull
  public final LinearLayout completionStatusGroup;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView enrolledDate;

  @NonNull
  public final LinearLayout enrolledDateGroup;

  @NonNull
  public final TextView enrolledDateTitle;

  @NonNull
  public final TextView enrollmentType;

  @NonNull
  public final LinearLayout enrollmentTypeGroup;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Guidelines are bound like visible widgets, so removing either guideline id from the layout
   * makes bind fail too.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout learnerGroup;

  @NonNull
  public final TextView learnerName;

  @NonNull
  public final TextView lernerPosition;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView overdueInfo;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tryAgainButton;

  /**
   * Parameters follow the same order as the fields and as the arguments passed in bind. With ten
   * TextView parameters, swapping two still compiles but wires the wrong views, so keep all three
   * lists aligned when adding a view.
   */
  private FragmentLearnerLearningTrackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView completeBefore,
      @NonNull LinearLayout completeBeforeGroup, @NonNull TextView completedCount,
      @NonNull TextView completionStatus, @NonNull LinearLayout completionStatusGroup,
      @NonNull RecyclerView contentList, @NonNull TextView enrolledDate,
      @NonNull LinearLayout enrolledDateGroup, @NonNull TextView enrolledDateTitle,
      @NonNull TextView enrollmentType, @NonNull LinearLayout enrollmentTypeGroup,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ConstraintLayout learnerGroup, @NonNull TextView learnerName,
      @NonNull TextView lernerPosition, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView overdueInfo, @NonNull SwipeRefreshLayout refresher,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.completeBefore = completeBefore;
    this.completeBeforeGroup = completeBeforeGroup;
    this.completedCount = completedCount;
    this.completionStatus = completionStatus;
    this.completionStatusGroup = completionStatusGroup;
    this.contentList = contentList;
    this.enrolledDate = enrolledDate;
    this.enrolledDateGroup = enrolledDateGroup;
    this.enrolledDateTitle = enrolledDateTitle;
    this.enrollmentType = enrollmentType;
    this.enrollmentTypeGroup = enrollmentTypeGroup;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.learnerGroup = learnerGroup;
    this.learnerName = learnerName;
    this.lernerPosition = lernerPosition;
    this.nestedScrollView = nestedScrollView;
    this.overdueInfo = overdueInfo;
    this.refresher = refresher;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance for the binding's lifetime, with the return type narrowed
    // from View to CoordinatorLayout.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params declared in the layout have no container
   * to resolve against and the view is left detached.
   */
  @NonNull
  public static FragmentLearnerLearningTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerLearningTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent only supplies layout params. Because of the
    // manual addView below, attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_learner_learning_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerLearningTrackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name, not layout order, so when both avatar and
    // toolbar are missing the message names avatar. A view found under the right id but of another
    // class fails the typed assignment with ClassCastException rather than reaching the throw
    // below.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.completeBefore;
      TextView completeBefore = ViewBindings.findChildViewById(rootView, id);
      if (completeBefore == null) {
        break missingId;
      }

      id = R.id.completeBeforeGroup;
      LinearLayout completeBeforeGroup = ViewBindings.findChildViewById(rootView, id);
      if (completeBeforeGroup == null) {
        break missingId;
      }

      id = R.id.completedCount;
      TextView completedCount = ViewBindings.findChildViewById(rootView, id);
      if (completedCount == null) {
        break missingId;
      }

      id = R.id.completionStatus;
      TextView completionStatus = ViewBindings.findChildViewById(rootView, id);
      if (completionStatus == null) {
        break missingId;
      }

      id = R.id.completionStatusGroup;
      LinearLayout completionStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (completionStatusGroup == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.enrolledDate;
      TextView enrolledDate = ViewBindings.findChildViewById(rootView, id);
      if (enrolledDate == null) {
        break missingId;
      }

      id = R.id.enrolledDateGroup;
      LinearLayout enrolledDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (enrolledDateGroup == null) {
        break missingId;
      }

      id = R.id.enrolledDateTitle;
      TextView enrolledDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrolledDateTitle == null) {
        break missingId;
      }

      id = R.id.enrollmentType;
      TextView enrollmentType = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentType == null) {
        break missingId;
      }

      id = R.id.enrollmentTypeGroup;
      LinearLayout enrollmentTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentTypeGroup == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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

      id = R.id.learnerGroup;
      ConstraintLayout learnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (learnerGroup == null) {
        break missingId;
      }

      id = R.id.learnerName;
      TextView learnerName = ViewBindings.findChildViewById(rootView, id);
      if (learnerName == null) {
        break missingId;
      }

      id = R.id.lernerPosition;
      TextView lernerPosition = ViewBindings.findChildViewById(rootView, id);
      if (lernerPosition == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overdueInfo;
      TextView overdueInfo = ViewBindings.findChildViewById(rootView, id);
      if (overdueInfo == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; casting the root throws
      // ClassCastException if bind is given a view that is not a CoordinatorLayout.
      return new FragmentLearnerLearningTrackBinding((CoordinatorLayout) rootView, avatar,
          completeBefore, completeBeforeGroup, completedCount, completionStatus,
          completionStatusGroup, contentList, enrolledDate, enrolledDateGroup, enrolledDateTitle,
          enrollmentType, enrollmentTypeGroup, errorLayout, errorText, guidelineLeft, guidelineRight,
          learnerGroup, learnerName, lernerPosition, nestedScrollView, overdueInfo, refresher,
          toolbar, tryAgainButton);
    }
    // id holds the last assigned id, which is the lookup that failed; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
