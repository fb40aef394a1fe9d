/*
 * Creates BirthdaySettings for Dagger by combining a Preferences DataStore, a date provider and a
 * user provider. On each call, get() resolves the three providers in that order and hands them to
 * newInstance, which calls the BirthdaySettings constructor directly.
 */
package com.torleno.islearn.feature_birthdays_impl.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthdaySettings_Factory implements Factory<BirthdaySettings> {
  /**
   * The DataStore is the preferences-backed kind, so BirthdaySettings receives key-value
   * Preferences storage rather than a typed store.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<IThreeTenDateProvider> dateProvider;

  private final Provider<IUserProvider> userProvider;

  public BirthdaySettings_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<IThreeTenDateProvider> dateProvider, Provider<IUserProvider> userProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dateProvider = dateProvider;
    this.userProvider = userProvider;
  }

  @Override
  public BirthdaySettings get() {
    // Each call constructs a new BirthdaySettings; whether the three dependencies are shared
    // between calls is up to their providers.
    return newInstance(dataStoreProvider.get(), dateProvider.get(), userProvider.get());
  }

  public static BirthdaySettings_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<IThreeTenDateProvider> dateProvider, Provider<IUserProvider> userProvider) {
    return new BirthdaySettings_Factory(dataStoreProvider, dateProvider, userProvider);
  }

  public static BirthdaySettings newInstance(DataStore<Preferences> dataStore,
      IThreeTenDateProvider dateProvider, IUserProvider userProvider) {
    return new BirthdaySettings(dataStore, dateProvider, userProvider);
  }
}
