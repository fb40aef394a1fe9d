/*
 * Binds the questions-bank fragment layout, whose root ConstraintLayout holds a progress
 * indicator, a toolbar and a web view as required children. inflate creates the view tree from the
 * layout resource, attaches it to the parent only on request, and hands it to bind. bind resolves
 * each child by id and returns the binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the missing view's resource.
 */
package com.torleno.islearn.feature_questions_bank_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_questions_bank_impl.R;

public final class FragmentQuestionsBankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    private FragmentQuestionsBankBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularProgressIndicator progressBar, @NonNull MaterialToolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionsBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionsBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is what gets bound. A true attachToParent
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_questions_bank, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentQuestionsBankBinding bind(@NonNull View rootView) {
        // Tracks the id under test; after a break it identifies which view was absent.
        int id;
        missingId: {
            // Lookups run progressBar, toolbar, webView in turn. If both toolbar and webView are
            // missing, only toolbar is reported.
            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of any other type throws a
            // ClassCastException.
            return new FragmentQuestionsBankBinding((ConstraintLayout) rootView, progressBar, toolbar, webView);
        }
        // Converts the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
