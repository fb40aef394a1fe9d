/*
 * Wraps the checklist filter screen layout. inflate builds the view tree from
 * R.layout.fragment_checklist_filter and passes its root to bind. bind finds each required child
 * by id and stores it in a final field. A returned holder has all seven child references set, so
 * callers can use apply, reset, recyclerView and the rest without null checks. If any child is
 * absent, bind throws instead of returning a partial holder.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.feature_on_the_job_training_dashboard.R;

public final class FragmentChecklistFilterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout. A layout with another root type therefore
   * fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button reset;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * null-checked every argument.
   */
  private FragmentChecklistFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton apply,
      @NonNull FrameLayout buttonContainer, @NonNull EmptyScreenView emptyScreen,
      @NonNull RecyclerView recyclerView, @NonNull Button reset,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.apply = apply;
    this.buttonContainer = buttonContainer;
    this.emptyScreen = emptyScreen;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same instance bind was given, after the cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The inflater never
    // attaches; attachment happens below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_checklist_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistFilterBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Ids are checked in alphabetical order. For example, if apply is absent, id still holds
    // R.id.apply at the break, so the message names that resource. buttonContainer and the later
    // ids are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.emptyScreen;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentChecklistFilterBinding((ConstraintLayout) rootView, appBarLayout, apply,
          buttonContainer, emptyScreen, recyclerView, reset, toolbar);
    }
    // getResourceName turns the integer id into its package:type/name string for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
