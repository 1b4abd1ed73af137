/*
 * Makes AppModule.provideReminderScheduler available through the Factory interface. get() forwards
 * to the static method, which calls the module and throws a NullPointerException if it returns
 * null.
 */
package com.dralalia.date_timer.data.dagger;

import com.dralalia.date_timer.ui.reminder.ReminderScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReminderSchedulerFactory implements Factory<ReminderScheduler> {
  private final AppModule module;

  public AppModule_ProvideReminderSchedulerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module anew. A single shared scheduler exists only because
   * DaggerAppComponent wraps this factory in DoubleCheck.
   */
  @Override
  public ReminderScheduler get() {
    return provideReminderScheduler(module);
  }

  public static AppModule_ProvideReminderSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideReminderSchedulerFactory(module);
  }

  public static ReminderScheduler provideReminderScheduler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReminderScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
