/*
 * Supplies a CalendarSyncState to the Dagger graph by taking an IUserProvider and an
 * IEmptyListImageFeatureToggle from their providers and handing both to
 * CalendarSyncModule.provideCalendarSyncState. Each get call fetches both dependencies again and
 * calls the module method again, so this class holds no result; any reuse must come from whatever
 * wraps it. The static helper checks the module's result, so a null from the module fails at once.
 */
package com.torleno.islearn.feature_calendar_sync_impl.di;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarSyncModule_ProvideCalendarSyncStateFactory implements Factory<CalendarSyncState> {
  /**
   * Kept because provideCalendarSyncState is an instance method on the module.
   */
  private final CalendarSyncModule module;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyImageFeatureToggleProvider;

  public CalendarSyncModule_ProvideCalendarSyncStateFactory(CalendarSyncModule module,
      Provider<IUserProvider> userProvider,
      Provider<IEmptyListImageFeatureToggle> emptyImageFeatureToggleProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.emptyImageFeatureToggleProvider = emptyImageFeatureToggleProvider;
  }

  @Override
  public CalendarSyncState get() {
    // Resolves the user provider first, then the toggle, each time get is called.
    return provideCalendarSyncState(module, userProvider.get(), emptyImageFeatureToggleProvider.get());
  }

  /**
   * Static builder through which the wiring code makes the factory; it stores the three arguments
   * and resolves nothing yet.
   */
  public static CalendarSyncModule_ProvideCalendarSyncStateFactory create(CalendarSyncModule module,
      Provider<IUserProvider> userProvider,
      Provider<IEmptyListImageFeatureToggle> emptyImageFeatureToggleProvider) {
    return new CalendarSyncModule_ProvideCalendarSyncStateFactory(module, userProvider, emptyImageFeatureToggleProvider);
  }

  public static CalendarSyncState provideCalendarSyncState(CalendarSyncModule instance,
      IUserProvider userProvider, IEmptyListImageFeatureToggle emptyImageFeatureToggle) {
    // Throws NullPointerException if the module method returns null, instead of letting the null
    // reach the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSyncState(userProvider,
        emptyImageFeatureToggle));
  }
}
