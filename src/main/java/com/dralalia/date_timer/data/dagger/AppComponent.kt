/*
 * Dagger component with one member-injection method per class that injects itself; each call runs
 * that object's @Inject methods, and @Singleton providers give one instance per component, which
 * App builds once.
 */
package com.dralalia.date_timer.data.dagger

import com.dralalia.date_timer.ui.edit_timer.EditTimerViewModel
import com.dralalia.date_timer.ui.preferences.PreferencesFragment
import com.dralalia.date_timer.ui.reminder.AndroidNotificationTray
import com.dralalia.date_timer.ui.timers.TimersFragment
import com.dralalia.date_timer.ui.timers.TimersViewModel

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun inject(timersViewModel: TimersViewModel)

    fun inject(editTimerViewModel: EditTimerViewModel)

    fun inject(timersFragment: TimersFragment)

    fun inject(androidNotificationTray: AndroidNotificationTray)

    fun inject(preferencesFragment: PreferencesFragment)
}
