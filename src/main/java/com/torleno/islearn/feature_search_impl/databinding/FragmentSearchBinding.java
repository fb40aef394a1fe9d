/*
 * Holds typed references to the views of the search screen: a coordinator root, an app bar, a
 * toolbar, a search field, two lists, a pager and a nested tab strip binding. Both inflate
 * overloads end in bind, and a caller holding an already inflated root can call bind directly.
 * bind looks up each required child by id and builds the binding only when all of them are found.
 */
package com.torleno.islearn.feature_search_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_search_impl.R;

public final class FragmentSearchBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Nested binding for the tab strip view; its own children are resolved by
     * LaySearchTabsBinding.bind while this binding is built.
     */
    public final LaySearchTabsBinding categoryMenu;
    /**
     * Same object as rootView, because bind passes the root for both arguments.
     */
    public final CoordinatorLayout coordinator;
    public final RecyclerView recentQueries;
    private final CoordinatorLayout rootView;
    public final SearchView searchView;
    public final RecyclerView suggestions;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    private FragmentSearchBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, LaySearchTabsBinding categoryMenu, CoordinatorLayout coordinator, RecyclerView recentQueries, SearchView searchView, RecyclerView suggestions, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.categoryMenu = categoryMenu;
        this.coordinator = coordinator;
        this.recentQueries = recentQueries;
        this.searchView = searchView;
        this.suggestions = suggestions;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, so the parent only supplies layout params; addView
     * then attaches the root when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchBinding bind(View rootView) {
        // id is reassigned before each lookup, so when one returns null the fall-through below
        // reports exactly that id; if searchView is absent, id equals R.id.searchView at the
        // throw.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.categoryMenu;
            View categoryMenu = ViewBindings.findChildViewById(rootView, id);
            if (categoryMenu != null) {
                // If a tab strip child is missing, LaySearchTabsBinding.bind throws with its own
                // id rather than this method's.
                LaySearchTabsBinding laySearchTabsBinding = LaySearchTabsBinding.bind(categoryMenu);
                // The root is not looked up by id, only cast, so a root that is not a
                // CoordinatorLayout throws ClassCastException here.
                CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                id = R.id.recentQueries;
                RecyclerView recentQueries = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recentQueries != null) {
                    id = R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        id = R.id.suggestions;
                        RecyclerView suggestions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (suggestions != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.viewPager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    return new FragmentSearchBinding(coordinator, appBarLayout, laySearchTabsBinding, coordinator, recentQueries, searchView, suggestions, toolbar, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
