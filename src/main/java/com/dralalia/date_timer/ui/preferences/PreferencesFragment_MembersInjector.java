/*
 * Hands a PreferencesFragment its AppSettings and RingtoneHelper through the fragment's inject
 * method. create and the constructor only store the two providers, and nothing is fetched until
 * injectMembers runs. injectMembers gets one value from each provider and passes them to the
 * static injectInject.
 */
package com.dralalia.date_timer.ui.preferences;

import com.dralalia.date_timer.data.AppSettings;
import com.dralalia.date_timer.ui.reminder.RingtoneHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<RingtoneHelper> ringtoneHelperProvider;

  public PreferencesFragment_MembersInjector(Provider<AppSettings> settingsProvider,
      Provider<RingtoneHelper> ringtoneHelperProvider) {
    this.settingsProvider = settingsProvider;
    this.ringtoneHelperProvider = ringtoneHelperProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<AppSettings> settingsProvider, Provider<RingtoneHelper> ringtoneHelperProvider) {
    return new PreferencesFragment_MembersInjector(settingsProvider, ringtoneHelperProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // A fresh get on both providers happens per call, settings first, so injecting twice may hand
    // over different objects.
    injectInject(instance, settingsProvider.get(), ringtoneHelperProvider.get());
  }

  public static void injectInject(PreferencesFragment instance, AppSettings settings,
      RingtoneHelper ringtoneHelper) {
    // Both values go in one inject call, so the fragment receives the settings and the ringtone
    // helper together.
    instance.inject(settings, ringtoneHelper);
  }
}
