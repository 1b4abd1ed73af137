/*
 * Hosts each screen in one container: first creation adds the timers list and asks for
 * notification permission, and show() swaps other screens in.
 */
package com.dralalia.date_timer

import android.Manifest
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.dralalia.date_timer.databinding.ActivityMainBinding
import com.dralalia.date_timer.ui.timers.TimersFragment

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Only on first creation: after recreation the fragment manager restores the shown screen
        // itself, so adding again would stack a second list, and the permission is not asked
        // twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, TimersFragment()).commit()
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    // Shows a screen on top of the timers list; back returns to it.
    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
