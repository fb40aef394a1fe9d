/*
 * Binds the filter layout: a FrameLayout root with one FragmentContainerView child. inflate hands
 * the new tree to bind, which requires that child and throws otherwise, so
 * bottomSheetFragmentContainer is never null on a returned binding.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_org_chart_impl.R;

public final class FragmentFilterBinding implements ViewBinding {
    public final FragmentContainerView bottomSheetFragmentContainer;
    private final FrameLayout rootView;

    private FragmentFilterBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = frameLayout;
        this.bottomSheetFragmentContainer = fragmentContainerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true needs a non-null viewGroup, because the view is inflated detached and then added to
     * it by hand.
     */
    public static FragmentFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With a single required view, the id is used directly instead of a tracking variable. The
     * root is cast to FrameLayout only once the child is found, and the exception names that id by
     * its resource name.
     */
    public static FragmentFilterBinding bind(View view) {
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.bottomSheetFragmentContainer);
        if (fragmentContainerView != null) {
            return new FragmentFilterBinding((FrameLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottomSheetFragmentContainer)));
    }
}
