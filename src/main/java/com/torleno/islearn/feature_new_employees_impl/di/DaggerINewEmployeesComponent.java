package com.torleno.islearn.feature_new_employees_impl.di;

import androidx.lifecycle.ViewModel;
import com.torleno.islearn.feature_new_employees_impl.data.DataMapper;
import com.torleno.islearn.feature_new_employees_impl.data.NewEmployeesGateway;
import com.torleno.islearn.feature_new_employees_impl.data.NewEmployeesRepository;
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.GetProfileFormUseCase;
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.SendProfileFormUseCase;
import com.torleno.islearn.feature_new_employees_impl.presentation.profileForm.ProfileFormViewModel;
import com.torleno.islearn.feature_new_employees_impl.ui.profileForm.ProfileFormFragment;
import com.torleno.islearn.feature_new_employees_impl.ui.profileForm.ProfileFormFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ispring.islearn.core_dagger2.MultiViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerINewEmployeesComponent {
  private DaggerINewEmployeesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private INewEmployeesDependencies iNewEmployeesDependencies;

    private Builder() {
    }

    public Builder iNewEmployeesDependencies(INewEmployeesDependencies iNewEmployeesDependencies) {
      this.iNewEmployeesDependencies = Preconditions.checkNotNull(iNewEmployeesDependencies);
      return this;
    }

    public INewEmployeesComponent build() {
      Preconditions.checkBuilderRequirement(iNewEmployeesDependencies, INewEmployeesDependencies.class);
      return new INewEmployeesComponentImpl(iNewEmployeesDependencies);
    }
  }

  /**
   * The repository is wrapped in DoubleCheck.provider, so the list it keeps is shared by every
   * screen of this component; the use cases and view model are built anew on each get().
   */
  private static final class INewEmployeesComponentImpl implements INewEmployeesComponent {
    private final INewEmployeesDependencies iNewEmployeesDependencies;

    private Provider<NewEmployeesRepository> newEmployeesRepositoryProvider;

    private Provider<ProfileFormViewModel> profileFormViewModelProvider;

    private INewEmployeesComponentImpl(INewEmployeesDependencies iNewEmployeesDependencies) {
      this.iNewEmployeesDependencies = iNewEmployeesDependencies;
      initialize();
    }

    private void initialize() {
      this.newEmployeesRepositoryProvider = DoubleCheck.provider(() -> new NewEmployeesRepository(
          new NewEmployeesGateway(Preconditions.checkNotNullFromComponent(iNewEmployeesDependencies.getRequestWrapper())),
          new DataMapper()));
      this.profileFormViewModelProvider = () -> new ProfileFormViewModel(
          new GetProfileFormUseCase(newEmployeesRepositoryProvider.get()),
          new SendProfileFormUseCase(newEmployeesRepositoryProvider.get()));
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = Collections.singletonMap(
          ProfileFormViewModel.class, (Provider<ViewModel>) (Provider) profileFormViewModelProvider);
      return new MultiViewModelFactory(creators);
    }

    @Override
    public void inject(ProfileFormFragment fragment) {
      ProfileFormFragment_MembersInjector.injectAvatarChangerFragmentProvider(fragment,
          Preconditions.checkNotNullFromComponent(iNewEmployeesDependencies.getAvatarChangeFragmentProvider()));
      ProfileFormFragment_MembersInjector.injectInsetsProvider(fragment,
          Preconditions.checkNotNullFromComponent(iNewEmployeesDependencies.getInsetsProvider()));
    }
  }
}
