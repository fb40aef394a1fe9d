/*
 * Binds the department header row to its views. inflate always inflates item_department_header
 * unattached, adds it to the parent when asked, and passes the root to bind. bind looks up every
 * required id in a fixed order and builds the binding only once all of them are found, so no
 * instance ever holds a missing view. The supervisor, co-supervisor and header includes become
 * nested binding objects during that same pass, so a missing view inside the header include also
 * fails from here.
 */
package com.torleno.islearn.feature_public_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_public_profile_impl.R;

/**
 * View binding for item_department_header: the department, its supervisors, its head count and the
 * tabs between its own employees and those of its child departments. The included layouts are
 * bound through their own bindings.
 */
public final class ItemDepartmentHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given; a layout whose root is another
   * class fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childEmployeeCountTab;

  @NonNull
  public final TextView childTabCount;

  @NonNull
  public final TextView childTabText;

  /**
   * Same binding type as supervisorGroup, so both supervisor blocks use one included layout and
   * differ only by id.
   */
  @NonNull
  public final LayDepartmentSupervisorBinding coSupervisorGroup;

  @NonNull
  public final TextView coSupervisorTitle;

  @NonNull
  public final LinearLayout currentEmployeeCountTab;

  @NonNull
  public final TextView currentTabCount;

  @NonNull
  public final TextView currentTabText;

  @NonNull
  public final TextView employeeCount;

  @NonNull
  public final TextView employeesCountTitle;

  /**
   * Nested binding for the title, description and colour view of the included department header.
   */
  @NonNull
  public final LayDepartmentHeaderBinding header;

  @NonNull
  public final Button openListViewButton;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LayDepartmentSupervisorBinding supervisorGroup;

  @NonNull
  public final TextView supervisorTitle;

  @NonNull
  public final LinearLayout tabGroup;

  /**
   * Private: only bind calls it, after every argument has been found, so the fields are never
   * null.
   */
  private ItemDepartmentHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childEmployeeCountTab, @NonNull TextView childTabCount, @NonNull TextView childTabText, @NonNull LayDepartmentSupervisorBinding coSupervisorGroup, @NonNull TextView coSupervisorTitle, @NonNull LinearLayout currentEmployeeCountTab, @NonNull TextView currentTabCount, @NonNull TextView currentTabText, @NonNull TextView employeeCount, @NonNull TextView employeesCountTitle, @NonNull LayDepartmentHeaderBinding header, @NonNull Button openListViewButton, @NonNull View separator, @NonNull LayDepartmentSupervisorBinding supervisorGroup, @NonNull TextView supervisorTitle, @NonNull LinearLayout tabGroup) {
    this.rootView = rootView;
    this.childEmployeeCountTab = childEmployeeCountTab;
    this.childTabCount = childTabCount;
    this.childTabText = childTabText;
    this.coSupervisorGroup = coSupervisorGroup;
    this.coSupervisorTitle = coSupervisorTitle;
    this.currentEmployeeCountTab = currentEmployeeCountTab;
    this.currentTabCount = currentTabCount;
    this.currentTabText = currentTabText;
    this.employeeCount = employeeCount;
    this.employeesCountTitle = employeesCountTitle;
    this.header = header;
    this.openListViewButton = openListViewButton;
    this.separator = separator;
    this.supervisorGroup = supervisorGroup;
    this.supervisorTitle = supervisorTitle;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes its layout params from the
    // parent without being added. addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw.
    missingId: {
      id = R.id.childEmployeeCountTab;
      // The lookup result is cast to the declared type. A view of the wrong class under this id
      // therefore throws ClassCastException instead of the missing-view error.
      LinearLayout childEmployeeCountTab = ViewBindings.findChildViewById(rootView, id);
      if (childEmployeeCountTab == null) {
        break missingId;
      }

      id = R.id.childTabCount;
      TextView childTabCount = ViewBindings.findChildViewById(rootView, id);
      if (childTabCount == null) {
        break missingId;
      }

      id = R.id.childTabText;
      TextView childTabText = ViewBindings.findChildViewById(rootView, id);
      if (childTabText == null) {
        break missingId;
      }

      id = R.id.coSupervisorGroup;
      View coSupervisorGroup = ViewBindings.findChildViewById(rootView, id);
      if (coSupervisorGroup == null) {
        break missingId;
      }
      // Only the include's root is checked above; the nested bind then resolves the supervisor
      // block's own views.
      LayDepartmentSupervisorBinding binding_coSupervisorGroup = LayDepartmentSupervisorBinding.bind(coSupervisorGroup);

      id = R.id.coSupervisorTitle;
      TextView coSupervisorTitle = ViewBindings.findChildViewById(rootView, id);
      if (coSupervisorTitle == null) {
        break missingId;
      }

      id = R.id.currentEmployeeCountTab;
      LinearLayout currentEmployeeCountTab = ViewBindings.findChildViewById(rootView, id);
      if (currentEmployeeCountTab == null) {
        break missingId;
      }

      id = R.id.currentTabCount;
      TextView currentTabCount = ViewBindings.findChildViewById(rootView, id);
      if (currentTabCount == null) {
        break missingId;
      }

      id = R.id.currentTabText;
      TextView currentTabText = ViewBindings.findChildViewById(rootView, id);
      if (currentTabText == null) {
        break missingId;
      }

      id = R.id.employeeCount;
      TextView employeeCount = ViewBindings.findChildViewById(rootView, id);
      if (employeeCount == null) {
        break missingId;
      }

      id = R.id.employeesCountTitle;
      TextView employeesCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeesCountTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // LayDepartmentHeaderBinding.bind checks departmentAvatar, description and title inside the
      // include. If one is absent, it throws naming that inner id rather than header.
      LayDepartmentHeaderBinding binding_header = LayDepartmentHeaderBinding.bind(header);

      id = R.id.openListViewButton;
      Button openListViewButton = ViewBindings.findChildViewById(rootView, id);
      if (openListViewButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.supervisorGroup;
      View supervisorGroup = ViewBindings.findChildViewById(rootView, id);
      if (supervisorGroup == null) {
        break missingId;
      }
      LayDepartmentSupervisorBinding binding_supervisorGroup = LayDepartmentSupervisorBinding.bind(supervisorGroup);

      id = R.id.supervisorTitle;
      TextView supervisorTitle = ViewBindings.findChildViewById(rootView, id);
      if (supervisorTitle == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      LinearLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // The includes are passed in as their binding objects, not as the raw views found for their
      // ids.
      return new ItemDepartmentHeaderBinding((LinearLayout) rootView, childEmployeeCountTab, childTabCount, childTabText, binding_coSupervisorGroup, coSupervisorTitle, currentEmployeeCountTab, currentTabCount, currentTabText, employeeCount, employeesCountTitle, binding_header, openListViewButton, separator, binding_supervisorGroup, supervisorTitle, tabGroup);
    }
    // getResourceName gives the full name, for example <package>:id/tabGroup when tabGroup was the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
