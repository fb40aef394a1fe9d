/*
 * Gives typed access to the views of the fragment_completed_sessions layout. inflate creates the
 * layout and calls bind. bind looks up six child views by id, casts the root to ConstraintLayout,
 * and passes everything to the private constructor; a missing child ends in a NullPointerException
 * naming its id. The root is stored twice, in the private rootView_ returned by getRoot and in the
 * public rootView field, because bind fills rootView with the root itself instead of looking it
 * up.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_competency_appraisal_impl.R;

/**
 * @class FragmentCompletedSessionsBinding
 * @description Класс, связывающий фрагмент с разметкой
 * @methods
 *  - getRoot (возвращает корневой элемент разметки)
 *  - inflate (создает экземпляр класса FragmentCompletedSessionsBinding из разметки)
 *  - bind (связывает фрагмент с разметкой)
 */
public final class FragmentCompletedSessionsBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the public rootView field, which holds the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline end;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sessions;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentCompletedSessionsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView close, @NonNull Guideline end,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView sessions, @NonNull Guideline start,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.end = end;
    this.rootView = rootView;
    this.sessions = sessions;
    this.start = start;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCompletedSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params. Attaching happens in addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_completed_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedSessionsBinding bind(@NonNull View rootView) {
    // При отсутствии view выходим из блока, id указывает на недостающий элемент.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast and reused for the rootView field. A
      // non-ConstraintLayout root therefore fails here with a ClassCastException once
      // appBarLayout, close and end have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sessions;
      RecyclerView sessions = ViewBindings.findChildViewById(rootView, id);
      if (sessions == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The first and fifth arguments are the same object, stored once as the private root and
      // once as the public rootView field.
      return new FragmentCompletedSessionsBinding((ConstraintLayout) rootView, appBarLayout, close,
          end, rootView_, sessions, start, toolbar, toolbarTitle);
    }
    // id still holds the last lookup tried, for example R.id.sessions when only the list is
    // absent, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
