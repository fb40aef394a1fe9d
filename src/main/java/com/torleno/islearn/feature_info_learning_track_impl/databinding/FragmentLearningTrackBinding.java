/*
 * View binding for the fragment_learning_track layout: inflate builds the view tree, and bind
 * looks up the required children by id and fails fast if any is absent. The result holds a root
 * ConstraintLayout, a coordinator, the nested toolbar binding, a swipe-refresh layout and a
 * ViewPager2, all exposed as final fields for use after inflation.
 */
package com.torleno.islearn.feature_info_learning_track_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torleno.islearn.corecontentui.databinding.LayInfoviewToolbarBinding;
import com.torleno.islearn.feature_info_learning_track_impl.R;

public final class FragmentLearningTrackBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final CoordinatorLayout coordinatorLayout;
    public final LayInfoviewToolbarBinding infoviewAppBarLayout;
    public final SwipeRefreshLayout refresher;
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    private FragmentLearningTrackBinding(ConstraintLayout rootView, ConstraintLayout container, CoordinatorLayout coordinatorLayout, LayInfoviewToolbarBinding infoviewAppBarLayout, SwipeRefreshLayout refresher, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.infoviewAppBarLayout = infoviewAppBarLayout;
        this.refresher = refresher;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLearningTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root rather than the
     * parent. Attaching is then done by hand, which requires a non-null parent whenever
     * attachToParent is true.
     */
    public static FragmentLearningTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learning_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; it is stored both as rootView and as container, so
     * those two fields refer to the same view.
     */
    public static FragmentLearningTrackBinding bind(View rootView) {
        View appBarLayoutView;
        View viewPagerView;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id2 = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id2);
        // id2 is reassigned inside the condition only after the coordinator was found, so the
        // error names whichever view was missing: a missing coordinator reports coordinatorLayout,
        // and a missing app bar reports infoviewAppBarLayout.
        if (coordinatorLayout == null || (appBarLayoutView = ViewBindings.findChildViewById(rootView, (id2 = R.id.infoviewAppBarLayout))) == null) {
            String resourceName = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The app bar is wrapped in its own binding from the shared toolbar layout rather than
        // kept as a raw view.
        LayInfoviewToolbarBinding bind = LayInfoviewToolbarBinding.bind(appBarLayoutView);
        int id3 = R.id.refresher;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id3);
        // The same pattern applies here: a missing refresher reports refresher, and a missing
        // pager reports viewPager.
        if (swipeRefreshLayout == null || (viewPagerView = ViewBindings.findChildViewById(rootView, (id3 = R.id.viewPager))) == null) {
            String resourceName2 = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        return new FragmentLearningTrackBinding(constraintLayout, constraintLayout, coordinatorLayout, bind, swipeRefreshLayout, (ViewPager2) viewPagerView);
    }
}
