/*
 * Implements IProfileComponent by forwarding every getter and injection to IProfileDependencies,
 * which the builder requires. Getters with non-null types check the result and throw on null,
 * while getUserLeaveStatus passes its value on as it is. Injection writes three fields into
 * ProfileFragment and two into PersonalInfoFragment. The component caches nothing, so each call
 * reads the dependencies afresh.
 */
package com.torleno.islearn.feature_profile_impl.di;

import com.torleno.islearn.achievements.domain.leaderboard.GetLeaderboardPreviewUseCase;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus;
import com.torleno.islearn.feature_profile_impl.navigation.IProfileNavigator;
import com.torleno.islearn.feature_profile_impl.ui.personalInfo.PersonalInfoFragment;
import com.torleno.islearn.feature_profile_impl.ui.personalInfo.PersonalInfoFragment_MembersInjector;
import com.torleno.islearn.feature_profile_impl.ui.profile.ProfileFragment;
import com.torleno.islearn.feature_profile_impl.ui.profile.ProfileFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Dagger component for the profile feature; obtain instances through builder(). Everything comes
 * from the dependencies, read again on each call.
 */
public final class DaggerIProfileComponent {
  /**
   * Private, so the only way in is builder().
   */
  private DaggerIProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until iProfileDependencies is called; build checks it.
     */
    private IProfileDependencies iProfileDependencies;

    private Builder() {
    }

    public Builder iProfileDependencies(IProfileDependencies iProfileDependencies) {
      // A null argument throws here, at the setter, not later at build.
      this.iProfileDependencies = Preconditions.checkNotNull(iProfileDependencies);
      return this;
    }

    /**
     * Each call makes a new component around the same dependencies.
     */
    public IProfileComponent build() {
      // Throws when iProfileDependencies was never called.
      Preconditions.checkBuilderRequirement(iProfileDependencies, IProfileDependencies.class);
      return new IProfileComponentImpl(iProfileDependencies);
    }
  }

  /**
   * Holds only the dependencies; every member reaches through to them on each call.
   */
  private static final class IProfileComponentImpl implements IProfileComponent {
    private final IProfileDependencies iProfileDependencies;

    private IProfileComponentImpl(IProfileDependencies iProfileDependenciesParam) {
      this.iProfileDependencies = iProfileDependenciesParam;
    }

    @Override
    public IUserProvider getUserProvider() {
      // Throws when the dependencies return null, since the declared type is non-null.
      return Preconditions.checkNotNullFromComponent(iProfileDependencies.getUserProvider());
    }

    @Override
    public IProfileNavigator getProfileNavigator() {
      return Preconditions.checkNotNullFromComponent(iProfileDependencies.getProfileNavigator());
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public UserLeaveStatus getUserLeaveStatus() {
      // No null check: the property is nullable, and null means the user is not away.
      return iProfileDependencies.getUserLeaveStatus();
    }

    @Override
    public GetLeaderboardPreviewUseCase getLeaderboardPreviewUseCase() {
      return Preconditions.checkNotNullFromComponent(iProfileDependencies.getLeaderboardPreviewUseCase());
    }

    @Override
    public void inject(PersonalInfoFragment fragment) {
      injectPersonalInfoFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // The three fields are read and checked one at a time. A null for any of them throws, and
      // the fields set before it stay set.
      ProfileFragment_MembersInjector.injectMReviewAppViewModel(instance, Preconditions.checkNotNullFromComponent(iProfileDependencies.getReviewAppViewModel()));
      ProfileFragment_MembersInjector.injectMReviewAppView(instance, Preconditions.checkNotNullFromComponent(iProfileDependencies.getReviewAppView()));
      ProfileFragment_MembersInjector.injectAvatarChangerFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iProfileDependencies.getAvatarChangeFragmentProvider()));
      return instance;
    }

    private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
      // Sets the avatar change provider first, then the leave status mapper; each is checked for
      // null before it is set.
      PersonalInfoFragment_MembersInjector.injectAvatarChangerFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iProfileDependencies.getAvatarChangeFragmentProvider()));
      PersonalInfoFragment_MembersInjector.injectUserLeaveStatusUiMapper(instance, Preconditions.checkNotNullFromComponent(iProfileDependencies.getUserLeaveStatusUiMapper()));
      return instance;
    }
  }
}
