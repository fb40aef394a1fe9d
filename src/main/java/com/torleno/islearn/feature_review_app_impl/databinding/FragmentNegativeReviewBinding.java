/*
 * Holds typed references to the views of the fragment_negative_review layout: an apply button, a
 * card, two editors, an info text and a toolbar, all under a ConstraintLayout root. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find. The references are set once in the constructor and never reassigned.
 */
package com.torleno.islearn.feature_review_app_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_review_app_impl.R;

public final class FragmentNegativeReviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton apply;

    public final MaterialCardView card;

    public final EditText emailEditor;

    public final TextView infoText;

    public final MaterialToolbar reviewAppToolbar;

    public final EditText reviewEditor;

    private FragmentNegativeReviewBinding(ConstraintLayout rootView, MaterialButton apply,
            MaterialCardView card, EditText emailEditor, TextView infoText,
            MaterialToolbar reviewAppToolbar, EditText reviewEditor) {
        this.rootView = rootView;
        this.apply = apply;
        this.card = card;
        this.emailEditor = emailEditor;
        this.infoText = infoText;
        this.reviewAppToolbar = reviewAppToolbar;
        this.reviewEditor = reviewEditor;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it somewhere.
     */
    public static FragmentNegativeReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNegativeReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done afterwards with
        // addView. Because of this, parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_negative_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNegativeReviewBinding bind(View rootView) {
        // Holds the id currently being looked up. After a break it still names the missing view,
        // which the error message needs.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below. Reaching the
        // return means all six views were found.
        MissingResId: {
            id = R.id.apply;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) break MissingResId;
            id = R.id.card;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) break MissingResId;
            id = R.id.emailEditor;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) break MissingResId;
            id = R.id.infoText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break MissingResId;
            id = R.id.reviewAppToolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (materialToolbar == null) break MissingResId;
            id = R.id.reviewEditor;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) break MissingResId;
            // rootView is cast to ConstraintLayout, so a layout whose root is some other type
            // fails here with ClassCastException.
            return new FragmentNegativeReviewBinding((ConstraintLayout) rootView, materialButton, materialCardView, editText, textView, materialToolbar, editText2);
        }
        // For example, if reviewEditor is absent, the five earlier lookups succeed and id is left
        // at R.id.reviewEditor. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
