/*
 * Builds the new employees component in Dagger's generated form. The Builder collects the module
 * and the host's dependencies. The component then wires providers for the repository, the profile
 * form view model and the list store. getViewModelFactory hands the two view model providers to
 * MultiViewModelFactory, keyed by class. Objects supplied by the host are fetched from
 * INewEmployeesDependencies on every use and null-checked each time.
 */
package com.torleno.islearn.feature_new_employees_impl.di;

import androidx.lifecycle.ViewModel;
import com.torleno.islearn.feature_new_employees_impl.data.DataMapper;
import com.torleno.islearn.feature_new_employees_impl.data.NewEmployeesGateway;
import com.torleno.islearn.feature_new_employees_impl.data.NewEmployeesRepository;
import com.torleno.islearn.feature_new_employees_impl.domain.list.GetNewEmployeesUseCase;
import com.torleno.islearn.feature_new_employees_impl.domain.list.RefreshNewEmployeesUseCase;
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.GetProfileFormUseCase;
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.SendProfileFormUseCase;
import com.torleno.islearn.feature_new_employees_impl.navigation.INewEmployeesNavigator;
import com.torleno.islearn.feature_new_employees_impl.presentation.NewEmployeesExecutor;
import com.torleno.islearn.feature_new_employees_impl.presentation.NewEmployeesReducer;
import com.torleno.islearn.feature_new_employees_impl.presentation.NewEmployeesStore;
import com.torleno.islearn.feature_new_employees_impl.presentation.profileForm.ProfileFormViewModel;
import com.torleno.islearn.feature_new_employees_impl.ui.profileForm.ProfileFormFragment;
import com.torleno.islearn.feature_new_employees_impl.ui.profileForm.ProfileFormFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ispring.islearn.core_dagger2.MultiViewModelFactory;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerINewEmployeesComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerINewEmployeesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewEmployeesModule newEmployeesModule;

    private INewEmployeesDependencies iNewEmployeesDependencies;

    private Builder() {
    }

    public Builder newEmployeesModule(NewEmployeesModule newEmployeesModule) {
      // Passing null throws here at once, instead of at build.
      this.newEmployeesModule = Preconditions.checkNotNull(newEmployeesModule);
      return this;
    }

    public Builder iNewEmployeesDependencies(INewEmployeesDependencies iNewEmployeesDependencies) {
      this.iNewEmployeesDependencies = Preconditions.checkNotNull(iNewEmployeesDependencies);
      return this;
    }

    public INewEmployeesComponent build() {
      // The module has no constructor state, so a default instance is made when none was set.
      if (newEmployeesModule == null) {
        this.newEmployeesModule = new NewEmployeesModule();
      }
      // The dependencies have no default, so build throws if they were never set.
      Preconditions.checkBuilderRequirement(iNewEmployeesDependencies, INewEmployeesDependencies.class);
      return new INewEmployeesComponentImpl(newEmployeesModule, iNewEmployeesDependencies);
    }
  }

  /**
   * The repository is wrapped in DoubleCheck.provider, so the list it keeps is shared by every
   * screen of this component; the use cases, view model and store are built anew on each get().
   */
  private static final class INewEmployeesComponentImpl implements INewEmployeesComponent {
    private final NewEmployeesModule newEmployeesModule;

    private final INewEmployeesDependencies iNewEmployeesDependencies;

    private Provider<NewEmployeesRepository> newEmployeesRepositoryProvider;

    /**
     * Each get() makes a new view model over new use cases.
     */
    private Provider<ProfileFormViewModel> profileFormViewModelProvider;

    private Provider<NewEmployeesStore> newEmployeesStoreProvider;

    private INewEmployeesComponentImpl(NewEmployeesModule newEmployeesModule,
        INewEmployeesDependencies iNewEmployeesDependencies) {
      this.newEmployeesModule = newEmployeesModule;
      this.iNewEmployeesDependencies = iNewEmployeesDependencies;
      initialize();
    }

    private void initialize() {
      // The RequestWrapper is read from the dependencies only on the first get(); DoubleCheck then
      // returns that same repository, with its cached list, for the life of this component.
      this.newEmployeesRepositoryProvider = DoubleCheck.provider(() -> new NewEmployeesRepository(
          new NewEmployeesGateway(Preconditions.checkNotNullFromComponent(iNewEmployeesDependencies.getRequestWrapper())),
          new DataMapper()));
      // Both use cases receive the one repository instance that the list store's use cases also
      // use.
      this.profileFormViewModelProvider = () -> new ProfileFormViewModel(
          new GetProfileFormUseCase(newEmployeesRepositoryProvider.get()),
          new SendProfileFormUseCase(newEmployeesRepositoryProvider.get()));
      // The initial state is taken from the module each time a store is made, and a null from
      // provideInitialState would throw here.
      this.newEmployeesStoreProvider = () -> new NewEmployeesStore(
          Preconditions.checkNotNullFromProvides(newEmployeesModule.provideInitialState()),
          new NewEmployeesExecutor(
              new GetNewEmployeesUseCase(newEmployeesRepositoryProvider.get()),
              new RefreshNewEmployeesUseCase(newEmployeesRepositoryProvider.get())),
          new NewEmployeesReducer());
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // A fresh map and factory are made on each call; the raw casts let the typed providers sit
      // in a map of Provider<ViewModel>.
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
      creators.put(ProfileFormViewModel.class, (Provider<ViewModel>) (Provider) profileFormViewModelProvider);
      creators.put(NewEmployeesStore.class, (Provider<ViewModel>) (Provider) newEmployeesStoreProvider);
      return new MultiViewModelFactory(creators);
    }

    @Override
    public INewEmployeesNavigator getNavigator() {
      // The navigator is not cached, so every call asks the dependencies again.
      return Preconditions.checkNotNullFromComponent(iNewEmployeesDependencies.getFeatureNavigator());
    }

    @Override
    public void inject(ProfileFormFragment fragment) {
      // Only these two members are injected; the fragment's view models come through
      // getViewModelFactory instead.
      ProfileFormFragment_MembersInjector.injectAvatarChangerFragmentProvider(fragment,
          Preconditions.checkNotNullFromComponent(iNewEmployeesDependencies.getAvatarChangeFragmentProvider()));
      ProfileFormFragment_MembersInjector.injectInsetsProvider(fragment,
          Preconditions.checkNotNullFromComponent(iNewEmployeesDependencies.getInsetsProvider()));
    }
  }
}
