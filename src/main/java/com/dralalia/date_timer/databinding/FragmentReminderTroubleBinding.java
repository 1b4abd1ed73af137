/*
 * Wraps the fragment_reminder_trouble layout, whose LinearLayout root is the only view it exposes,
 * so bind checks no ids. inflate builds the tree, adds it to the parent when asked, and passes it
 * to bind.
 */
package com.dralalia.date_timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalia.date_timer.R;

public final class FragmentReminderTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentReminderTroubleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderTroubleBinding bind(@NonNull View rootView) {
    // No view lookups happen here, so nothing else touches rootView. Without this check, a null
    // root would be stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReminderTroubleBinding((LinearLayout) rootView);
  }
}
