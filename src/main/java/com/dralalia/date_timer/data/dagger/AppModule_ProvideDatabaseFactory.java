/*
 * Supplies the app's AppDatabase by calling AppModule.provideDatabase, either through get() or
 * directly through the static method. A null result from the module raises a NullPointerException
 * with a fixed message.
 */
package com.dralalia.date_timer.data.dagger;

import com.dralalia.date_timer.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no value of its own, so every get() asks the module again; caching comes only from the
 * wrapper the component puts around this factory.
 */
public final class AppModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_ProvideDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module);
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseFactory(module);
  }

  public static AppDatabase provideDatabase(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
