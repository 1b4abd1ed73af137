/*
 * Builds a TimerDao from an AppDatabase via AppModule.provideTimerDao. get() fetches the database
 * from its provider on each call. Callers that already hold a database, such as
 * DaggerAppComponent.timerDao, can use the static method and skip the factory. A null DAO from the
 * module triggers a NullPointerException.
 */
package com.dralalia.date_timer.data.dagger;

import com.dralalia.date_timer.data.room.AppDatabase;
import com.dralalia.date_timer.data.room.dao.TimerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTimerDaoFactory implements Factory<TimerDao> {
  private final AppModule module;

  /**
   * Queried once per get(); the DAO is only as shared as the database this provider returns.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTimerDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TimerDao get() {
    return provideTimerDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTimerDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTimerDaoFactory(module, dbProvider);
  }

  public static TimerDao provideTimerDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideTimerDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
