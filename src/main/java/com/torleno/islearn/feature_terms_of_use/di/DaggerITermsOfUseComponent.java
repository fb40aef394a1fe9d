/*
 * Builds the terms of use graph behind ITermsOfUseComponent: builder() returns a Builder, the
 * caller sets the dependencies (and may set the module), and build() returns an
 * ITermsOfUseComponentImpl. The impl answers each accessor on demand. The module is the only state
 * the accessors read, and nothing is cached between calls, so every accessor hands out a new
 * object.
 */
package com.torleno.islearn.feature_terms_of_use.di;

import com.torleno.islearn.feature_terms_of_use.domain.TermsOfUseFeatureToggle;
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;

import dagger.internal.Preconditions;

/**
 * The terms of use graph: each binding is made per request from the API module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerITermsOfUseComponent {
  private DaggerITermsOfUseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TermsOfUserApiModule termsOfUserApiModule;

    private ITermsOfUseDependencies iTermsOfUseDependencies;

    private Builder() {
    }

    public Builder termsOfUserApiModule(TermsOfUserApiModule termsOfUserApiModule) {
      // A null fails at once with a NullPointerException from Preconditions.checkNotNull, not
      // later at build().
      this.termsOfUserApiModule = Preconditions.checkNotNull(termsOfUserApiModule);
      return this;
    }

    public Builder iTermsOfUseDependencies(ITermsOfUseDependencies iTermsOfUseDependencies) {
      this.iTermsOfUseDependencies = Preconditions.checkNotNull(iTermsOfUseDependencies);
      return this;
    }

    public ITermsOfUseComponent build() {
      // A module that was never set falls back to a new TermsOfUserApiModule, which is why
      // ITermsOfUseComponent.init can skip it; the dependencies have no fallback, and the next
      // line throws an IllegalStateException when they were never set.
      if (termsOfUserApiModule == null) {
        this.termsOfUserApiModule = new TermsOfUserApiModule();
      }
      Preconditions.checkBuilderRequirement(iTermsOfUseDependencies, ITermsOfUseDependencies.class);
      return new ITermsOfUseComponentImpl(termsOfUserApiModule, iTermsOfUseDependencies);
    }
  }

  private static final class ITermsOfUseComponentImpl implements ITermsOfUseComponent {
    private final TermsOfUserApiModule termsOfUserApiModule;

    private final ITermsOfUseComponentImpl iTermsOfUseComponentImpl = this;

    private ITermsOfUseComponentImpl(TermsOfUserApiModule termsOfUserApiModuleParam,
        ITermsOfUseDependencies iTermsOfUseDependenciesParam) {
      this.termsOfUserApiModule = termsOfUserApiModuleParam;
    }

    @Override
    public IOpenComplaintCreationUseCase getOpenComplaintCreationUseCase() {
      // Goes through the factory's static method, which calls the module's provider and rejects a
      // null; two calls give two instances.
      return TermsOfUserApiModule_OpenComplaintCreationUseCaseFactory.openComplaintCreationUseCase(termsOfUserApiModule);
    }

    @Override
    public TermsOfUseFeatureToggle getTermsOfUseFeatureToggle() {
      // Built straight from TermsOfUseFeatureToggle's @Inject constructor, not through the
      // module's termsOfUseFeatureToggle method, so each call makes a new toggle.
      return new TermsOfUseFeatureToggle();
    }
  }
}
