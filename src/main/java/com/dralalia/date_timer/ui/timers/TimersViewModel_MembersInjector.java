/*
 * Supplies a TimersViewModel with its TimerDao, AppSettings and ReminderScheduler. The constructor
 * or create stores the three providers. injectMembers then takes one value from each, in dao,
 * settings, scheduler order, and passes them through injectInject to the view model's inject
 * method, which takes them in that same order.
 */
package com.dralalia.date_timer.ui.timers;

import com.dralalia.date_timer.data.AppSettings;
import com.dralalia.date_timer.data.room.dao.TimerDao;
import com.dralalia.date_timer.ui.reminder.ReminderScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimersViewModel_MembersInjector implements MembersInjector<TimersViewModel> {
    private final Provider<TimerDao> daoProvider;

    private final Provider<AppSettings> settingsProvider;

    private final Provider<ReminderScheduler> schedulerProvider;

    public TimersViewModel_MembersInjector(
            Provider<TimerDao> daoProvider,
            Provider<AppSettings> settingsProvider,
            Provider<ReminderScheduler> schedulerProvider) {
        this.daoProvider = daoProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<TimersViewModel> create(
            Provider<TimerDao> daoProvider,
            Provider<AppSettings> settingsProvider,
            Provider<ReminderScheduler> schedulerProvider) {
        return new TimersViewModel_MembersInjector(daoProvider, settingsProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(TimersViewModel instance) {
        // The providers are asked on every call, so two injected view models may get the same or
        // different objects, depending on each provider's binding.
        injectInject(instance, daoProvider.get(), settingsProvider.get(), schedulerProvider.get());
    }

    public static void injectInject(
            TimersViewModel instance,
            TimerDao dao,
            AppSettings settings,
            ReminderScheduler scheduler) {
        instance.inject(dao, settings, scheduler);
    }
}
