/*
 * Exposes AppModule.provideSettings as a Factory of AppSettings. Both get() and the static
 * provideSettings reach the module method, and a null return causes a NullPointerException with a
 * fixed message.
 */
package com.dralalia.date_timer.data.dagger;

import com.dralalia.date_timer.data.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSettingsFactory implements Factory<AppSettings> {
  private final AppModule module;

  public AppModule_ProvideSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {
    return provideSettings(module);
  }

  public static AppModule_ProvideSettingsFactory create(AppModule module) {
    return new AppModule_ProvideSettingsFactory(module);
  }

  /**
   * Takes the module directly, so a caller can obtain settings without creating a factory object.
   */
  public static AppSettings provideSettings(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
