/*
 * Wires the app's object graph from a single AppModule and sets fields on view models, fragments
 * and the notification tray through their MembersInjector helpers. The Builder must receive an
 * AppModule before build(), which passes it to the constructor. initialize then wraps the
 * database, settings and reminder scheduler factories in DoubleCheck, so each one is created on
 * first use and shared after that. TimerDao and RingtoneHelper are not cached: the private helpers
 * call the module again for every injection, though they always pass the shared database or
 * settings.
 */
package com.dralalia.date_timer.data.dagger;

import com.dralalia.date_timer.data.AppSettings;
import com.dralalia.date_timer.data.room.AppDatabase;
import com.dralalia.date_timer.data.room.dao.TimerDao;
import com.dralalia.date_timer.ui.edit_timer.EditTimerViewModel;
import com.dralalia.date_timer.ui.edit_timer.EditTimerViewModel_MembersInjector;
import com.dralalia.date_timer.ui.preferences.PreferencesFragment;
import com.dralalia.date_timer.ui.preferences.PreferencesFragment_MembersInjector;
import com.dralalia.date_timer.ui.reminder.AndroidNotificationTray;
import com.dralalia.date_timer.ui.reminder.AndroidNotificationTray_MembersInjector;
import com.dralalia.date_timer.ui.reminder.ReminderScheduler;
import com.dralalia.date_timer.ui.reminder.RingtoneHelper;
import com.dralalia.date_timer.ui.timers.TimersFragment;
import com.dralalia.date_timer.ui.timers.TimersFragment_MembersInjector;
import com.dralalia.date_timer.ui.timers.TimersViewModel;
import com.dralalia.date_timer.ui.timers.TimersViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned in initialize from the constructor, so every inject method relies on the constructor
   * having run first.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<AppSettings> provideSettingsProvider;

  private Provider<ReminderScheduler> provideReminderSchedulerProvider;

  /**
   * Kept next to the providers because timerDao() and ringtoneHelper() call module methods
   * directly instead of going through cached providers.
   */
  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModule) {
    this.appModule = appModule;
    initialize(appModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DAO on each call. For example, injecting two TimersViewModel instances calls
   * provideTimerDao twice but provideDatabase only once.
   */
  private TimerDao timerDao() {
    return AppModule_ProvideTimerDaoFactory.provideTimerDao(appModule, provideDatabaseProvider.get());
  }

  private RingtoneHelper ringtoneHelper() {
    return AppModule_ProvideRingtoneHelperFactory.provideRingtoneHelper(appModule, provideSettingsProvider.get());
  }

  /**
   * DoubleCheck makes the first get() call the module and returns that same object on later calls.
   * It locks so that concurrent first calls still produce a single instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModule) {
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModule));

    this.provideSettingsProvider = DoubleCheck.provider(AppModule_ProvideSettingsFactory.create(appModule));

    this.provideReminderSchedulerProvider = DoubleCheck.provider(AppModule_ProvideReminderSchedulerFactory.create(appModule));
  }

  @Override
  public void inject(TimersViewModel timersViewModel) {
    injectTimersViewModel(timersViewModel);
  }

  @Override
  public void inject(EditTimerViewModel editTimerViewModel) {
    injectEditTimerViewModel(editTimerViewModel);
  }

  @Override
  public void inject(TimersFragment timersFragment) {
    injectTimersFragment(timersFragment);
  }

  @Override
  public void inject(AndroidNotificationTray androidNotificationTray) {
    injectAndroidNotificationTray(androidNotificationTray);
  }

  @Override
  public void inject(PreferencesFragment preferencesFragment) {
    injectPreferencesFragment(preferencesFragment);
  }

  /**
   * Passes a fresh DAO together with the shared settings and reminder scheduler. The fields are
   * set on the existing object, which is also returned.
   */
  private TimersViewModel injectTimersViewModel(TimersViewModel timersViewModel) {
    TimersViewModel_MembersInjector.injectInject(timersViewModel, timerDao(), provideSettingsProvider.get(), provideReminderSchedulerProvider.get());
    return timersViewModel;
  }

  private EditTimerViewModel injectEditTimerViewModel(EditTimerViewModel editTimerViewModel) {
    EditTimerViewModel_MembersInjector.injectInject(editTimerViewModel, timerDao(), provideReminderSchedulerProvider.get());
    return editTimerViewModel;
  }

  private TimersFragment injectTimersFragment(TimersFragment timersFragment) {
    TimersFragment_MembersInjector.injectInject(timersFragment, provideSettingsProvider.get());
    return timersFragment;
  }

  /**
   * The tray and PreferencesFragment each get their own RingtoneHelper but share one AppSettings
   * instance.
   */
  private AndroidNotificationTray injectAndroidNotificationTray(AndroidNotificationTray androidNotificationTray) {
    AndroidNotificationTray_MembersInjector.injectInject(androidNotificationTray, provideSettingsProvider.get(), ringtoneHelper());
    return androidNotificationTray;
  }

  private PreferencesFragment injectPreferencesFragment(PreferencesFragment preferencesFragment) {
    PreferencesFragment_MembersInjector.injectInject(preferencesFragment, provideSettingsProvider.get(), ringtoneHelper());
    return preferencesFragment;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule() was never called, because no default module
      // is created here.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once, so a null module fails here rather than later at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
