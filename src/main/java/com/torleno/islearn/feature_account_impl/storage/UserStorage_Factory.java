/*
 * Supplies UserStorage to the dependency graph from eight providers, one per constructor
 * parameter. The constructor only stores them. get resolves each one in turn and passes the
 * results to newInstance, which calls the UserStorage constructor in the same order. create is a
 * static wrapper over the constructor.
 */
package com.torleno.islearn.feature_account_impl.storage;

import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider;
import com.torleno.islearn.feature_account_impl.domain.IContentSettings;
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserStorage; each get builds a new instance from the providers, in
 * constructor order, and the component scopes it.
 */
public final class UserStorage_Factory implements Factory<UserStorage> {
  /**
   * The providers are kept unresolved, so none of the storages is built before get is first
   * called.
   */
  private final Provider<AuthorizationPreferences> authorizationPreferencesProvider;

  private final Provider<MAPIVersionStorage> mapiVersionStorageProvider;

  private final Provider<IContentSettings> contentSettingsProvider;

  private final Provider<SimpleCurrentDateProvider> currentDateProvider;

  private final Provider<FeatureStorage> featureStorageProvider;

  private final Provider<UserFieldStorage> userFieldStorageProvider;

  /**
   * Typed to the interface IUserPreferencesStorage, so which implementation arrives depends on the
   * graph's binding, not on this class.
   */
  private final Provider<IUserPreferencesStorage> userPreferencesStorageProvider;

  private final Provider<UserLeaveStatusMapper> userLeaveStatusMapperProvider;

  public UserStorage_Factory(Provider<AuthorizationPreferences> authorizationPreferencesProvider,
      Provider<MAPIVersionStorage> mapiVersionStorageProvider,
      Provider<IContentSettings> contentSettingsProvider,
      Provider<SimpleCurrentDateProvider> currentDateProvider,
      Provider<FeatureStorage> featureStorageProvider,
      Provider<UserFieldStorage> userFieldStorageProvider,
      Provider<IUserPreferencesStorage> userPreferencesStorageProvider,
      Provider<UserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    // Assignment only; no provider is called here.
    this.authorizationPreferencesProvider = authorizationPreferencesProvider;
    this.mapiVersionStorageProvider = mapiVersionStorageProvider;
    this.contentSettingsProvider = contentSettingsProvider;
    this.currentDateProvider = currentDateProvider;
    this.featureStorageProvider = featureStorageProvider;
    this.userFieldStorageProvider = userFieldStorageProvider;
    this.userPreferencesStorageProvider = userPreferencesStorageProvider;
    this.userLeaveStatusMapperProvider = userLeaveStatusMapperProvider;
  }

  @Override
  public UserStorage get() {
    // Providers are asked in parameter order, each exactly once per get; a provider bound to a
    // scope returns its shared instance, and an unscoped one builds a fresh dependency for this
    // UserStorage.
    return newInstance(authorizationPreferencesProvider.get(), mapiVersionStorageProvider.get(), contentSettingsProvider.get(), currentDateProvider.get(), featureStorageProvider.get(), userFieldStorageProvider.get(), userPreferencesStorageProvider.get(), userLeaveStatusMapperProvider.get());
  }

  public static UserStorage_Factory create(
      Provider<AuthorizationPreferences> authorizationPreferencesProvider,
      Provider<MAPIVersionStorage> mapiVersionStorageProvider,
      Provider<IContentSettings> contentSettingsProvider,
      Provider<SimpleCurrentDateProvider> currentDateProvider,
      Provider<FeatureStorage> featureStorageProvider,
      Provider<UserFieldStorage> userFieldStorageProvider,
      Provider<IUserPreferencesStorage> userPreferencesStorageProvider,
      Provider<UserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    // Passes the providers through in the same order the constructor takes them.
    return new UserStorage_Factory(authorizationPreferencesProvider, mapiVersionStorageProvider, contentSettingsProvider, currentDateProvider, featureStorageProvider, userFieldStorageProvider, userPreferencesStorageProvider, userLeaveStatusMapperProvider);
  }

  /**
   * Takes resolved dependencies, so code that already holds them can build a UserStorage without
   * providers.
   */
  public static UserStorage newInstance(AuthorizationPreferences authorizationPreferences,
      MAPIVersionStorage mapiVersionStorage, IContentSettings contentSettings,
      SimpleCurrentDateProvider currentDateProvider, FeatureStorage featureStorage,
      UserFieldStorage userFieldStorage, IUserPreferencesStorage userPreferencesStorage,
      UserLeaveStatusMapper userLeaveStatusMapper) {
    // All eight parameters have distinct types, so a wrong argument order fails to compile instead
    // of wiring one store in place of another.
    return new UserStorage(authorizationPreferences, mapiVersionStorage, contentSettings, currentDateProvider, featureStorage, userFieldStorage, userPreferencesStorage, userLeaveStatusMapper);
  }
}
