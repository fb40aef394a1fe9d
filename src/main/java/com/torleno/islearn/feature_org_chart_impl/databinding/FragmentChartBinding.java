/*
 * Wraps the chart layout, whose root is itself a ViewPager2, so rootView and viewPager hold the
 * same view. Callers inflate or bind once, then reach the pager through either getRoot or
 * viewPager.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torleno.islearn.feature_org_chart_impl.R;

public final class FragmentChartBinding implements ViewBinding {
    private final ViewPager2 rootView;
    public final ViewPager2 viewPager;

    private FragmentChartBinding(ViewPager2 rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ViewPager2 getRoot() {
        return this.rootView;
    }

    public static FragmentChartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater only so layout parameters can be resolved from it. Attaching
     * is done here by hand when z is true, so z true needs a non-null viewGroup.
     */
    public static FragmentChartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_chart, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentChartBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ViewPager2 fails here with ClassCastException.
        ViewPager2 viewPager2 = (ViewPager2) view;
        return new FragmentChartBinding(viewPager2, viewPager2);
    }
}
