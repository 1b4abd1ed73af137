/*
 * Gives typed access to six views of the fragment_edit_timer layout: the date and time text views,
 * the title field and its input layout, the date/time error text, and the mode spinner. inflate
 * builds the view tree and hands it to bind. bind looks each view up by id in a fixed order, then
 * either returns a binding holding all six or throws on the first one that is absent. Instances
 * exist only through these factories, so each public field is set and non-null.
 */
package com.dralalia.date_timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalia.date_timer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final TextView errorDateTime;

  @NonNull
  public final TextInputLayout inputLayoutTitle;

  @NonNull
  public final AppCompatSpinner spinnerMode;

  private FragmentEditTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDate,
      @NonNull TextView btnTime, @NonNull TextInputEditText editTitle,
      @NonNull TextView errorDateTime, @NonNull TextInputLayout inputLayoutTitle,
      @NonNull AppCompatSpinner spinnerMode) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnTime = btnTime;
    this.editTitle = editTitle;
    this.errorDateTime = errorDateTime;
    this.inputLayoutTitle = inputLayoutTitle;
    this.spinnerMode = spinnerMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, so the view is added at most once
    // and parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_edit_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so when a search returns null and breaks
    // out, id still names the missing view. For example, if btn_time is absent, id holds
    // R.id.btn_time and edit_title through spinner_mode are never searched.
    missingId: {
      id = R.id.btn_date;
      TextView btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_time;
      TextView btnTime = rootView.findViewById(id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextInputEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.error_date_time;
      TextView errorDateTime = rootView.findViewById(id);
      if (errorDateTime == null) {
        break missingId;
      }

      id = R.id.input_layout_title;
      TextInputLayout inputLayoutTitle = rootView.findViewById(id);
      if (inputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.spinner_mode;
      AppCompatSpinner spinnerMode = rootView.findViewById(id);
      if (spinnerMode == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentEditTimerBinding((ConstraintLayout) rootView, btnDate, btnTime, editTitle,
          errorDateTime, inputLayoutTitle, spinnerMode);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable; this runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
