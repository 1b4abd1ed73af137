/*
 * Binds the fragment_timers layout to typed fields: a RecyclerView for the list and a noTimers
 * text view. inflate creates the view tree, using the given parent for layout params, and passes
 * it to bind. bind resolves both views by id, noTimers first, and either builds the binding or
 * throws naming the first id not found.
 */
package com.dralalia.date_timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalia.date_timer.R;

public final class FragmentTimersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noTimers;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTimersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noTimers,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noTimers = noTimers;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView when attachToParent is
    // true, so parent may be null only when it is false.
    View root = inflater.inflate(R.layout.fragment_timers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_timers;
      TextView noTimers = rootView.findViewById(id);
      if (noTimers == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTimersBinding((ConstraintLayout) rootView, noTimers, recyclerView);
    }
    // Reached only by the break, when id holds the failing lookup. If both views are missing, the
    // message names no_timers because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
