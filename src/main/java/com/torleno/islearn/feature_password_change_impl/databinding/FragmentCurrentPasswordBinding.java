/*
 * Gives typed access to the views of the current-password screen layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up each required child view
 * by id in a fixed order and passes them all to the private constructor. An instance therefore
 * exists only when every view was found, so callers can use any field without a null check. The
 * fields are final and set once, so a binding keeps pointing at the views it was built from even
 * if the hierarchy is changed later.
 */
package com.torleno.islearn.feature_password_change_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleno.islearn.feature_password_change_impl.R;

public final class FragmentCurrentPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete CoordinatorLayout type
   * rather than the plain View that the ViewBinding interface promises.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CircularProgressIndicator nextButtonProgressBar;

  /**
   * The editable field and its TextInputLayout wrapper below are looked up separately by id, so
   * the binding does not depend on how one is nested inside the other.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEnterCurrentPassword;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all eleven
   * lookups succeed.
   */
  private FragmentCurrentPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull MaterialButton nextButton,
      @NonNull CircularProgressIndicator nextButtonProgressBar,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordInputLayout,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvEnterCurrentPassword) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.nextButton = nextButton;
    this.nextButtonProgressBar = nextButtonProgressBar;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEnterCurrentPassword = tvEnterCurrentPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, so the root
   * gets no layout params from the XML until some container adds it.
   */
  @NonNull
  public static FragmentCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params suited to the parent
    // without attaching the view, and bind runs the same way in both cases. A true attachToParent
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_current_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores the id before its lookup, so a break leaves id naming the view that
    // failed. For example, if appBarLayout and collapsingToolbarLayout are found but guidelineLeft
    // is not, the third check breaks with id equal to R.id.guidelineLeft, and the views after it
    // are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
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

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonProgressBar;
      CircularProgressIndicator nextButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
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

      id = R.id.tvEnterCurrentPassword;
      TextView tvEnterCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCurrentPassword == null) {
        break missingId;
      }

      // The cast assumes the bound view is a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentCurrentPasswordBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, guidelineLeft, guidelineRight, nextButton, nextButtonProgressBar,
          password, passwordInputLayout, scrollView, toolbar, tvEnterCurrentPassword);
    }
    // getResourceName returns the full package:type/entry form, so the message names the layout id
    // readably rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
