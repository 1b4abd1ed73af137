/*
 * Produces a RingtoneHelper from AppModule, which needs an AppSettings to build one. get() first
 * pulls settings from the injected provider and then hands the module and settings to the static
 * method. That method delegates to the module and refuses a null result.
 */
package com.dralalia.date_timer.data.dagger;

import com.dralalia.date_timer.data.AppSettings;
import com.dralalia.date_timer.ui.reminder.RingtoneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRingtoneHelperFactory implements Factory<RingtoneHelper> {
  private final AppModule module;

  /**
   * Read on every get() rather than once in the constructor. Whether the helper sees the same
   * settings each time therefore depends on how this provider is scoped.
   */
  private final Provider<AppSettings> settingsProvider;

  public AppModule_ProvideRingtoneHelperFactory(AppModule module,
      Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RingtoneHelper get() {
    return provideRingtoneHelper(module, settingsProvider.get());
  }

  public static AppModule_ProvideRingtoneHelperFactory create(AppModule module,
      Provider<AppSettings> settingsProvider) {
    return new AppModule_ProvideRingtoneHelperFactory(module, settingsProvider);
  }

  public static RingtoneHelper provideRingtoneHelper(AppModule instance, AppSettings settings) {
    return Preconditions.checkNotNull(
        instance.provideRingtoneHelper(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
