/*
 * Supplies an EditTimerViewModel with its TimerDao and ReminderScheduler by calling the view
 * model's inject method. injectMembers fetches one object from each provider at call time and
 * passes both to injectInject. injectInject can also be called directly with objects already at
 * hand.
 */
package com.dralalia.date_timer.ui.edit_timer;

import com.dralalia.date_timer.data.room.dao.TimerDao;
import com.dralalia.date_timer.ui.reminder.ReminderScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTimerViewModel_MembersInjector implements MembersInjector<EditTimerViewModel> {
  private final Provider<TimerDao> daoProvider;

  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  public EditTimerViewModel_MembersInjector(Provider<TimerDao> daoProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {
    this.daoProvider = daoProvider;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
  }

  public static MembersInjector<EditTimerViewModel> create(Provider<TimerDao> daoProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {
    return new EditTimerViewModel_MembersInjector(daoProvider, reminderSchedulerProvider);
  }

  @Override
  public void injectMembers(EditTimerViewModel instance) {
    // The providers are queried each time this runs, dao first; whether the same objects come back
    // depends on the providers.
    injectInject(instance, daoProvider.get(), reminderSchedulerProvider.get());
  }

  public static void injectInject(EditTimerViewModel instance, TimerDao dao,
      ReminderScheduler reminderScheduler) {
    instance.inject(dao, reminderScheduler);
  }
}
