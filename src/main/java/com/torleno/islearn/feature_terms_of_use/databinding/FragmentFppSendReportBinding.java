/*
 * Holds typed references to the views of the send-report screen, whose layout root is a
 * CoordinatorLayout. Both inflate overloads create the view tree from
 * R.layout.fragment_fpp_send_report and pass it to bind. bind looks up six child views by ID in a
 * fixed order and builds the binding only when every one is found. The first absent view ends the
 * lookup with a NullPointerException naming its resource, so a layout that drops or renames one of
 * these IDs fails as soon as it is bound.
 */
package com.torleno.islearn.feature_terms_of_use.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.torleno.islearn.feature_terms_of_use.R;

public final class FragmentFppSendReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText complaintExtraInfo;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only instances come from bind, after each view has been checked as non-null.
   */
  private FragmentFppSendReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText complaintExtraInfo,
      @NonNull TextView infoText, @NonNull LinearProgressIndicator progressBar,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.complaintExtraInfo = complaintExtraInfo;
    this.infoText = infoText;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFppSendReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFppSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation but added by hand afterwards, so bind always
    // receives the inflated layout itself and never the parent. A given parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_fpp_send_report, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFppSendReportBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block: any failed lookup breaks out to the exception below instead of reaching the
    // return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.complaintExtraInfo;
      TextInputEditText complaintExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (complaintExtraInfo == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentFppSendReportBinding((CoordinatorLayout) rootView, appBarLayout,
          complaintExtraInfo, infoText, progressBar, scrollView, toolbar);
    }
    // Turns the int ID into its full resource name; for example, a missing toolbar gives a name
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
