/*
 * List screen: observes TimersViewModel's timers into a TimersAdapter and shows the empty view
 * when there are none. Row clicks open EditTimerFragment with the timer's id, the add item opens
 * it without one for a new timer, and preferences opens PreferencesFragment, all through
 * MainActivity.show so back returns here.
 */
package com.dralalia.date_timer.ui.timers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dralalia.date_timer.App
import com.dralalia.date_timer.MainActivity
import com.dralalia.date_timer.R
import com.dralalia.date_timer.data.AppSettings
import com.dralalia.date_timer.databinding.FragmentTimersBinding
import com.dralalia.date_timer.ui.edit_timer.EditTimerFragment
import com.dralalia.date_timer.ui.preferences.PreferencesFragment

import javax.inject.Inject

class TimersFragment : Fragment() {

    private lateinit var settings: AppSettings

    @Inject
    fun inject(settings: AppSettings) {
        this.settings = settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected in onCreate, before any view exists.
        App.component.inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTimersBinding.inflate(inflater, container, false)
        // Scoped to this fragment, which stays alive on the back stack while another screen shows,
        // so the list is kept.
        val viewModel = ViewModelProvider(this).get(TimersViewModel::class.java)
        val adapter = TimersAdapter({ timer ->
            show(EditTimerFragment().apply { arguments = bundleOf(EditTimerFragment.ARG_ID to timer.id) })
        }, viewModel::togglePause)
        binding.recyclerView.adapter = adapter
        // Tied to the view, so the observer goes away when another screen replaces it, and a new
        // one feeds the new view's adapter.
        viewModel.timers.observe(viewLifecycleOwner) { timers ->
            adapter.timers = timers
            binding.noTimers.isVisible = timers.isEmpty()
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.timers, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> show(EditTimerFragment())
            R.id.action_preferences -> show(PreferencesFragment())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun show(fragment: Fragment) = (requireActivity() as MainActivity).show(fragment)
}
