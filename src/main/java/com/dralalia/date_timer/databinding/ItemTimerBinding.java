/*
 * Holds typed references to the views of one item_timer layout: a constraint Barrier, the
 * ImageButton buttonPause, two ImageViews, a TimerView and a title TextView. inflate builds the
 * tree, and bind resolves the six ids in a fixed order, failing on the first one not found, so a
 * returned binding has all six fields set. The inflate overload that takes a parent lets that
 * parent supply layout params without attaching when attachToParent is false.
 */
package com.dralalia.date_timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalia.date_timer.R;
import com.dralalia.date_timer.ui.timers.TimerView;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton buttonPause;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final TextView title;

  private ItemTimerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageButton buttonPause, @NonNull ImageView icon, @NonNull ImageView iconDone,
      @NonNull TimerView timer, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonPause = buttonPause;
    this.icon = icon;
    this.iconDone = iconDone;
    this.timer = timer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the later addView is the only place the root joins parent, and
    // it runs just when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so the throw below can name the view that failed, and
    // views after the missing one are not looked up. For example, a layout lacking icon_done stops
    // there, after barrier, button_pause and icon were found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_pause;
      ImageButton buttonPause = rootView.findViewById(id);
      if (buttonPause == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_done;
      ImageView iconDone = rootView.findViewById(id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.timer;
      // findViewById returns the view typed as TimerView; a view with this id of another class
      // throws ClassCastException at this assignment.
      TimerView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemTimerBinding((ConstraintLayout) rootView, barrier, buttonPause, icon, iconDone,
          timer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
