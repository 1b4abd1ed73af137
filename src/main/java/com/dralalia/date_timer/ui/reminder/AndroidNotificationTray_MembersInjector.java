/*
 * Supplies an AndroidNotificationTray with its AppSettings and RingtoneHelper by calling its
 * inject method. Dagger calls injectMembers, which takes one value from each stored provider,
 * settings first, and passes them to the static injectInject. The constructor and create only
 * store the two providers.
 */
package com.dralalia.date_timer.ui.reminder;

import com.dralalia.date_timer.data.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidNotificationTray_MembersInjector implements MembersInjector<AndroidNotificationTray> {
    private final Provider<AppSettings> settingsProvider;

    private final Provider<RingtoneHelper> ringtoneHelperProvider;

    public AndroidNotificationTray_MembersInjector(Provider<AppSettings> settingsProvider,
            Provider<RingtoneHelper> ringtoneHelperProvider) {
        this.settingsProvider = settingsProvider;
        this.ringtoneHelperProvider = ringtoneHelperProvider;
    }

    public static MembersInjector<AndroidNotificationTray> create(
            Provider<AppSettings> settingsProvider, Provider<RingtoneHelper> ringtoneHelperProvider) {
        return new AndroidNotificationTray_MembersInjector(settingsProvider, ringtoneHelperProvider);
    }

    @Override
    public void injectMembers(AndroidNotificationTray instance) {
        // Each call asks both providers again, so the binding of each provider decides whether
        // trays share one instance or get fresh ones.
        injectInject(instance, settingsProvider.get(), ringtoneHelperProvider.get());
    }

    public static void injectInject(
            AndroidNotificationTray instance, AppSettings settings, RingtoneHelper ringtoneHelper) {
        instance.inject(settings, ringtoneHelper);
    }
}
