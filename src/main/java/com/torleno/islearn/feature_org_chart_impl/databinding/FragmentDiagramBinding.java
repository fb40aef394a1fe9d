/*
 * Holds typed references to the diagram screen's views so callers need no repeated lookups.
 * inflate builds the layout and hands it to bind. bind finds each required child by id, wraps the
 * error and search-toolbar includes in their own bindings, and only then creates the object.
 * getRoot exposes the CoordinatorLayout root. Any missing child makes bind throw instead of
 * returning a partly filled binding, so every public field is non-null once construction succeeds.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_org_chart_impl.R;

public final class FragmentDiagramBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final Barrier barrier;
    public final FrameLayout bottomSheet;
    public final FrameLayout bottomSheetFragmentContainer;
    /**
     * This is the binding of an included layout, not a raw view; it is built from the child found
     * under the errorGroup id, and its inner views are reached through it.
     */
    public final LayErrorBinding errorGroup;
    public final TextView noMatchesInfo;
    private final CoordinatorLayout rootView;
    public final LaySearchToolbarBinding searchLayout;
    public final RecyclerView searchList;
    public final MaterialToolbar toolbar;
    public final FrameLayout webViewContainer;

    private FragmentDiagramBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, Barrier barrier, FrameLayout frameLayout, FrameLayout frameLayout2, LayErrorBinding layErrorBinding, TextView textView, LaySearchToolbarBinding laySearchToolbarBinding, RecyclerView recyclerView, MaterialToolbar materialToolbar, FrameLayout frameLayout3) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.barrier = barrier;
        this.bottomSheet = frameLayout;
        this.bottomSheetFragmentContainer = frameLayout2;
        this.errorGroup = layErrorBinding;
        this.noMatchesInfo = textView;
        this.searchLayout = laySearchToolbarBinding;
        this.searchList = recyclerView;
        this.toolbar = materialToolbar;
        this.webViewContainer = frameLayout3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attachment, so the caller must add getRoot to a container itself.
     */
    public static FragmentDiagramBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, passing the parent only for layout parameters, then adds the
     * view itself when z is true. A null viewGroup with z true fails at addView.
     */
    public static FragmentDiagramBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_diagram, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id always holds the id of the lookup last tried, so when the chain of checks breaks, the
     * thrown message names the first missing view. For example, if noMatchesInfo is absent, id is
     * R.id.noMatchesInfo, and searchList, toolbar and webViewContainer are never looked up.
     */
    public static FragmentDiagramBinding bind(View view) {
        View findChildViewById;
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier != null) {
                id = R.id.bottomSheet;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.bottomSheetFragmentContainer;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    // The id assignment sits inside the condition, so it runs only when
                    // frameLayout2 was found. If it was not, id still names
                    // bottomSheetFragmentContainer for the message.
                    if (frameLayout2 != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.errorGroup))) != null) {
                        LayErrorBinding bind = LayErrorBinding.bind(findChildViewById);
                        id = R.id.noMatchesInfo;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.searchLayout))) != null) {
                            LaySearchToolbarBinding bind2 = LaySearchToolbarBinding.bind(findChildViewById);
                            id = R.id.searchList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.toolbar;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                if (materialToolbar != null) {
                                    id = R.id.webViewContainer;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout3 != null) {
                                        // The root is cast last, so a root that is not a
                                        // CoordinatorLayout fails with ClassCastException only
                                        // after every child was found.
                                        return new FragmentDiagramBinding((CoordinatorLayout) view, appBarLayout, barrier, frameLayout, frameLayout2, bind, textView, bind2, recyclerView, materialToolbar, frameLayout3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check above ends here; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
