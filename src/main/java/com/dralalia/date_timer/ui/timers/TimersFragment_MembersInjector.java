/*
 * Hands a TimersFragment its AppSettings: injectMembers reads the stored provider once per call
 * and passes the value to injectInject, which calls the fragment's inject method.
 */
package com.dralalia.date_timer.ui.timers;

import com.dralalia.date_timer.data.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimersFragment_MembersInjector implements MembersInjector<TimersFragment> {
    private final Provider<AppSettings> settingsProvider;

    public TimersFragment_MembersInjector(Provider<AppSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<TimersFragment> create(Provider<AppSettings> settingsProvider) {
        return new TimersFragment_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(TimersFragment instance) {
        injectInject(instance, settingsProvider.get());
    }

    /**
     * Being static, this lets a caller that already holds an AppSettings inject it without
     * building an injector.
     */
    public static void injectInject(TimersFragment instance, AppSettings settings) {
        instance.inject(settings);
    }
}
