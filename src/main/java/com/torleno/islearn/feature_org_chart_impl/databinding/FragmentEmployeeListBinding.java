/*
 * Gives typed access to the employee list screen: app bar, toolbar, search field, a
 * swipe-to-refresh layout, the list, empty-state text, a fragment container and an included error
 * layout. inflate creates the view tree and delegates to bind. bind resolves each child by id in a
 * fixed order and constructs the binding only when all are present, so its fields are never null
 * afterwards. getRoot returns the ConstraintLayout root.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_org_chart_impl.R;

public final class FragmentEmployeeListBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final RecyclerView employeeList;
    public final TextView emptyText;
    /**
     * This is the wrapped binding of the included error layout, not a raw view; its own views are
     * reached through it.
     */
    public final LayErrorBinding errorGroup;
    public final FragmentContainerView fragmentContainer;
    public final SwipeRefreshLayout listRefresher;
    private final ConstraintLayout rootView;
    public final SearchView searchView;
    public final MaterialToolbar toolbar;

    private FragmentEmployeeListBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, TextView textView, LayErrorBinding layErrorBinding, FragmentContainerView fragmentContainerView, SwipeRefreshLayout swipeRefreshLayout, SearchView searchView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.employeeList = recyclerView;
        this.emptyText = textView;
        this.errorGroup = layErrorBinding;
        this.fragmentContainer = fragmentContainerView;
        this.listRefresher = swipeRefreshLayout;
        this.searchView = searchView;
        this.toolbar = materialToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate with a null parent and z false, leaving the result detached.
     */
    public static FragmentEmployeeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment is never left to LayoutInflater; the view is added explicitly when z is true, so
     * z true with a null viewGroup throws at addView.
     */
    public static FragmentEmployeeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_employee_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run from appBar to toolbar and stop at the first null. id is updated before each
     * lookup, so the exception reports the missing view. For example, a layout without searchView
     * reports searchView, and toolbar is never checked.
     */
    public static FragmentEmployeeListBinding bind(View view) {
        View findChildViewById;
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.employeeList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.emptyText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                // Because of short-circuiting, id becomes R.id.errorGroup only after textView was
                // found, so a missing emptyText is still reported as emptyText.
                if (textView != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.errorGroup))) != null) {
                    LayErrorBinding bind = LayErrorBinding.bind(findChildViewById);
                    id = R.id.fragmentContainer;
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                    if (fragmentContainerView != null) {
                        id = R.id.listRefresher;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.searchView;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
                            if (searchView != null) {
                                id = R.id.toolbar;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                if (materialToolbar != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // lookup succeeded.
                                    return new FragmentEmployeeListBinding((ConstraintLayout) view, appBarLayout, recyclerView, textView, bind, fragmentContainerView, swipeRefreshLayout, searchView, materialToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single exit for every failed check above; the message carries the resource
        // name of id, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
