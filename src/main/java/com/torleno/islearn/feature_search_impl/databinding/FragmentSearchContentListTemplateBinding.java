/*
 * Binds a template with a FrameLayout root that holds a list, a stub screen component and a scroll
 * view. Both inflate overloads end in bind, which finds the three children in order and builds the
 * binding only if all exist; otherwise it throws, naming the first missing id.
 */
package com.torleno.islearn.feature_search_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_search_impl.R;

public final class FragmentSearchContentListTemplateBinding implements ViewBinding {
    public final RecyclerView contentList;
    private final FrameLayout rootView;
    public final StubScreenComponent stubScreen;
    public final ScrollView stubScreenWrapper;

    private FragmentSearchContentListTemplateBinding(FrameLayout rootView, RecyclerView contentList, StubScreenComponent stubScreen, ScrollView stubScreenWrapper) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.stubScreen = stubScreen;
        this.stubScreenWrapper = stubScreenWrapper;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSearchContentListTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the parent's layout params apply; addView attaches
     * afterward only when attachToParent is true, and parent must then be non-null.
     */
    public static FragmentSearchContentListTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_content_list_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchContentListTemplateBinding bind(View rootView) {
        // Lookups run contentList, stubScreen, stubScreenWrapper, and id is reassigned before
        // each, so it names whichever lookup failed first.
        int id = R.id.contentList;
        RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (contentList != null) {
            id = R.id.stubScreen;
            StubScreenComponent stubScreen = (StubScreenComponent) ViewBindings.findChildViewById(rootView, id);
            if (stubScreen != null) {
                id = R.id.stubScreenWrapper;
                ScrollView stubScreenWrapper = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                if (stubScreenWrapper != null) {
                    // The root is cast to FrameLayout without an id lookup, so a root of another
                    // type throws ClassCastException here.
                    return new FragmentSearchContentListTemplateBinding((FrameLayout) rootView, contentList, stubScreen, stubScreenWrapper);
                }
            }
        }
        // Builds the message from the failing id's resource name, such as the stubScreenWrapper
        // entry when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
