package com.dralalia.date_timer.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dralalia.date_timer.databinding.FragmentReminderTroubleBinding

// Plain help on reminders that do not arrive, opened from the preferences.
class ReminderTroubleFragment : Fragment() {

    /**
     * Static text only; the layout holds it all, so no binding is kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReminderTroubleBinding.inflate(inflater, container, false).root
}
