/*
 * Wraps the employee selection layout in an object holding typed references to its search field,
 * two employee lists, empty-state views, continue button and toolbar parts. The inflate overloads
 * create the view tree and hand its root to bind. bind can also be called directly on a root that
 * is already inflated. bind resolves thirteen ids in order. It builds the binding only when all of
 * them are found, and otherwise throws with the name of the first id that failed.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.feature_messaging_group_chat.R;

/**
 * The constructor is private, so every instance comes from bind with all references already
 * checked.
 */
public final class FragmentGroupChatEmployeeSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ButtonComponent continueButton;

  /**
   * employees and selectedEmployees are two separate lists under different ids; neither field
   * refers to the other.
   */
  @NonNull
  public final RecyclerView employees;

  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final TextView emptySelectedLabel;

  /**
   * This is the AppCompat SearchView. A view of another SearchView class under this id makes the
   * typed lookup throw ClassCastException rather than take the missing-view path.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView selectedEmployees;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContent;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarSeparator;

  private FragmentGroupChatEmployeeSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout buttonLayout,
      @NonNull LinearLayout content, @NonNull ButtonComponent continueButton,
      @NonNull RecyclerView employees, @NonNull EmptyScreenView emptyScreen,
      @NonNull NestedScrollView emptyScrollView, @NonNull TextView emptySelectedLabel,
      @NonNull SearchView searchView, @NonNull RecyclerView selectedEmployees,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout toolbarContent,
      @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonLayout = buttonLayout;
    this.content = content;
    this.continueButton = continueButton;
    this.employees = employees;
    this.emptyScreen = emptyScreen;
    this.emptyScrollView = emptyScrollView;
    this.emptySelectedLabel = emptySelectedLabel;
    this.searchView = searchView;
    this.selectedEmployees = selectedEmployees;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root that bind was given, narrowing the interface's View
    // return type.
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatEmployeeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatEmployeeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. Attaching stays false because an
    // attaching inflate would return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_group_chat_employee_selection, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatEmployeeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in the fields' alphabetical order, and only the first failure is reported.
      // Example: with searchView and toolbar both absent, the first eight succeed and the break
      // comes at searchView while id holds R.id.searchView.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ButtonComponent continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.employees;
      RecyclerView employees = ViewBindings.findChildViewById(rootView, id);
      if (employees == null) {
        break missingId;
      }

      id = R.id.emptyScreen;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.emptyScrollView;
      NestedScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.emptySelectedLabel;
      TextView emptySelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptySelectedLabel == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectedEmployees;
      RecyclerView selectedEmployees = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmployees == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbarSeparator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast then requires the root itself to
      // be a CoordinatorLayout.
      return new FragmentGroupChatEmployeeSelectionBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonLayout, content, continueButton, employees, emptyScreen, emptyScrollView,
          emptySelectedLabel, searchView, selectedEmployees, toolbar, toolbarContent,
          toolbarSeparator);
    }
    // id still holds the id set just before the failing lookup, and getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
