/*
 * Assembles the avatar-change feature's object graph from an optional AvatarChangeModule and a
 * required IAvatarChangeDependencies. The builder collects both, build creates the component, and
 * the component's constructor wires every provider once in initialize. From then on, the view
 * model factory, the fragment provider and fragment injection all draw on those providers. Outside
 * services are reached through small Provider classes that call the dependencies object on every
 * get, so a null from it surfaces only when that object is requested. Only the update-avatar use
 * case is held once per component through DoubleCheck.
 */
package com.torleno.islearn.feature_avatar_change_impl.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository;
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarGateway;
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarGateway_Factory;
import com.torleno.islearn.feature_avatar_change_impl.domain.DeleteUserAvatarUseCase;
import com.torleno.islearn.feature_avatar_change_impl.domain.DeleteUserAvatarUseCase_Factory;
import com.torleno.islearn.feature_avatar_change_impl.domain.GetImagesUseCase;
import com.torleno.islearn.feature_avatar_change_impl.domain.GetImagesUseCase_Factory;
import com.torleno.islearn.feature_avatar_change_impl.domain.UpdateAvatarUseCase;
import com.torleno.islearn.feature_avatar_change_impl.domain.UpdateAvatarUseCase_Factory;
import com.torleno.islearn.feature_avatar_change_impl.presentation.AvatarChangeViewModel;
import com.torleno.islearn.feature_avatar_change_impl.presentation.AvatarChangeViewModel_Factory;
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState;
import com.torleno.islearn.feature_avatar_change_impl.ui.AvatarChangeFragment;
import com.torleno.islearn.feature_avatar_change_impl.ui.AvatarChangeFragmentProvider;
import com.torleno.islearn.feature_avatar_change_impl.ui.AvatarChangeFragment_MembersInjector;
import com.torleno.islearn.feature_avatar_change_impl.ui.PermissionService;
import com.torleno.islearn.feature_avatar_change_impl.ui.PermissionService_Factory;
import com.torleno.islearn.feature_avatar_change_impl.utils.CreateUriHelper;
import com.torleno.islearn.feature_avatar_change_impl.utils.CreateUriHelper_Factory;
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper;
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper_Factory;
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader;
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerIAvatarChangeComponent {
    private DaggerIAvatarChangeComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs. Each setter rejects null at once with a NullPointerException and
     * returns the builder for chaining.
     */
    public static final class Builder {
        private AvatarChangeModule avatarChangeModule;

        private IAvatarChangeDependencies iAvatarChangeDependencies;

        private Builder() {
        }

        public Builder avatarChangeModule(AvatarChangeModule module) {
            this.avatarChangeModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder iAvatarChangeDependencies(IAvatarChangeDependencies iAvatarChangeDependencies) {
            this.iAvatarChangeDependencies = Preconditions.checkNotNull(iAvatarChangeDependencies);
            return this;
        }

        /**
         * If no module was set, a default-constructed one is used. The dependencies have no
         * default, and checkBuilderRequirement throws IllegalStateException if they were never
         * set.
         */
        public IAvatarChangeComponent build() {
            if (avatarChangeModule == null) {
                this.avatarChangeModule = new AvatarChangeModule();
            }
            Preconditions.checkBuilderRequirement(iAvatarChangeDependencies, IAvatarChangeDependencies.class);
            return new IAvatarChangeComponentImpl(avatarChangeModule, iAvatarChangeDependencies);
        }
    }

    /**
     * Keeps the dependencies object as a field as well as wiring from it, because fragment
     * injection reads from it after initialization.
     */
    private static final class IAvatarChangeComponentImpl implements IAvatarChangeComponent {
        private final IAvatarChangeComponentImpl iAvatarChangeComponentImpl = this;

        private final IAvatarChangeDependencies iAvatarChangeDependencies;

        /**
         * Provider fields stay null until initialize runs from the constructor, so nothing may
         * read them before construction finishes.
         */
        private Provider<GetImagesUseCase> getImagesUseCaseProvider;

        private Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

        private Provider<AvatarChangeState> provideAvatarChangeStateProvider;

        private Provider<CreateUriHelper> createUriHelperProvider;

        private Provider<DeleteUserAvatarUseCase> deleteUserAvatarUseCaseProvider;

        private Provider<FileHelper> fileHelperProvider;

        private Provider<AvatarChangeViewModel> avatarChangeViewModelProvider;

        private IAvatarChangeComponentImpl(AvatarChangeModule avatarChangeModuleParam,
                                           IAvatarChangeDependencies iAvatarChangeDependenciesParam) {
            this.iAvatarChangeDependencies = iAvatarChangeDependenciesParam;
            // The module is used only during this wiring and is not kept; the state and date
            // providers are made from it in initialize.
            initialize(avatarChangeModuleParam, iAvatarChangeDependenciesParam);
        }

        /**
         * The map has a single entry, so a factory built from it has a provider only for
         * AvatarChangeViewModel. The raw cast lets the Provider<AvatarChangeViewModel> stand as a
         * Provider<ViewModel>.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AvatarChangeViewModel.class, (Provider) avatarChangeViewModelProvider);
        }

        private Provider<PermissionService> permissionServiceProvider;

        private Provider<AvatarGateway> avatarGatewayProvider;

        private Provider<IUserRepository> getUserRepositoryProvider;

        private Provider<INetworkStateProvider> getNetworkStateProvider;

        private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

        private Provider<IAvatarSettings> getAvatarSettingsProvider;

        private Provider<Context> getApplicationContextProvider;

        private Provider<IRefreshProfileUseCase> getRefreshProfileUseCaseProvider;

        private Provider<IFileLoader> getFileLoaderProvider;

        private Provider<CoroutineContextProvider> getCoroutineContextProvider;

        private Provider<IThreeTenDateProvider> dateProvider;

        /**
         * Order matters because each provider is built from ones assigned above it. For instance,
         * avatarGatewayProvider must exist before the delete and update use cases that take it,
         * and getApplicationContextProvider before the file, permission and URI helpers.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AvatarChangeModule avatarChangeModuleParam,
                final IAvatarChangeDependencies iAvatarChangeDependenciesParam) {
            // The state and the date provider come from the module rather than from the
            // dependencies object.
            this.provideAvatarChangeStateProvider = AvatarChangeModule_ProvideAvatarChangeStateFactory.create(avatarChangeModuleParam);
            // The adapters over the dependencies object are created here but call it only when get
            // is invoked.
            this.getFileLoaderProvider = new GetFileLoaderProvider(iAvatarChangeDependenciesParam);
            this.getCoroutineContextProvider = new GetCoroutineContextProviderProvider(iAvatarChangeDependenciesParam);
            this.getImagesUseCaseProvider = GetImagesUseCase_Factory.create((Provider) getFileLoaderProvider, (Provider) getCoroutineContextProvider);
            this.getUserRepositoryProvider = new GetUserRepositoryProvider(iAvatarChangeDependenciesParam);
            this.getNetworkStateProvider = new GetNetworkStateProviderProvider(iAvatarChangeDependenciesParam);
            this.getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iAvatarChangeDependenciesParam);
            // The gateway combines the user repository, network state and analytics logger; the
            // delete and update use cases below both build on it.
            this.avatarGatewayProvider = AvatarGateway_Factory.create((Provider) getUserRepositoryProvider, getNetworkStateProvider, getAnalyticsLoggerProvider);
            this.deleteUserAvatarUseCaseProvider = DeleteUserAvatarUseCase_Factory.create(avatarGatewayProvider, getCoroutineContextProvider);
            this.getAvatarSettingsProvider = new GetAvatarSettingsProvider(iAvatarChangeDependenciesParam);
            this.getApplicationContextProvider = new GetApplicationContextProvider(iAvatarChangeDependenciesParam);
            this.fileHelperProvider = FileHelper_Factory.create(getApplicationContextProvider);
            // DoubleCheck makes the first get create the UpdateAvatarUseCase, and every later get
            // on this component returns that same instance, with creation guarded for concurrent
            // callers.
            this.updateAvatarUseCaseProvider = DoubleCheck.provider(UpdateAvatarUseCase_Factory.create(getAvatarSettingsProvider, fileHelperProvider, (Provider) avatarGatewayProvider, getCoroutineContextProvider, getUserRepositoryProvider));
            this.getRefreshProfileUseCaseProvider = new GetRefreshProfileUseCaseProvider(iAvatarChangeDependenciesParam);
            this.permissionServiceProvider = PermissionService_Factory.create(getApplicationContextProvider);
            // dateProvider is consumed only by the URI helper below.
            this.dateProvider = AvatarChangeModule_DateProviderFactory.create(avatarChangeModuleParam);
            this.createUriHelperProvider = CreateUriHelper_Factory.create(getApplicationContextProvider, dateProvider);
            // The view model factory receives providers, not instances, so each view-model
            // creation pulls from them; the update use case is the one reused across creations
            // through DoubleCheck.
            this.avatarChangeViewModelProvider = AvatarChangeViewModel_Factory.create(provideAvatarChangeStateProvider, getImagesUseCaseProvider, deleteUserAvatarUseCaseProvider, updateAvatarUseCaseProvider, getRefreshProfileUseCaseProvider, permissionServiceProvider, createUriHelperProvider, fileHelperProvider, getCoroutineContextProvider);
        }

        @Override
        public MultiViewModelFactory getViewModelFactory() {
            // Each call builds a new factory object, but all of them share the same view-model
            // provider, so repeated calls give equivalent factories.
            return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public AvatarChangeFragmentProvider getFragmentProvider() {
            // Not cached; each call returns a fresh provider object.
            return new AvatarChangeFragmentProvider();
        }

        @Override
        public void inject(AvatarChangeFragment fragment) {
            injectAvatarChangeFragment(fragment);
        }

        private AvatarChangeFragment injectAvatarChangeFragment(AvatarChangeFragment instance) {
            // Reads the settings from the dependencies on each injection and throws
            // NullPointerException if the getter returns null.
            AvatarChangeFragment_MembersInjector.injectPermissionSettings(instance, Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getPermissionsSettings()));
            return instance;
        }

        /**
         * Each adapter of this kind wraps one getter of the dependencies object. Its get calls
         * that getter every time, with no caching, and throws NullPointerException on a null
         * result, so the failure appears when the object is first needed rather than at build
         * time.
         */
        private static final class GetFileLoaderProvider implements Provider<IFileLoader> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetFileLoaderProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public IFileLoader get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getFileLoader());
            }
        }

        private static final class GetCoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetCoroutineContextProviderProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public CoroutineContextProvider get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getCoroutineContextProvider());
            }
        }

        private static final class GetUserRepositoryProvider implements Provider<IUserRepository> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetUserRepositoryProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public IUserRepository get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getUserRepository());
            }
        }

        private static final class GetNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetNetworkStateProviderProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public INetworkStateProvider get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getNetworkStateProvider());
            }
        }

        private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetAnalyticsLoggerProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public IAnalyticsLogger get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getAnalyticsLogger());
            }
        }

        private static final class GetAvatarSettingsProvider implements Provider<IAvatarSettings> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetAvatarSettingsProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public IAvatarSettings get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getAvatarSettings());
            }
        }

        /**
         * Feeds the file helper, the permission service and the URI helper.
         */
        private static final class GetApplicationContextProvider implements Provider<Context> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetApplicationContextProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getApplicationContext());
            }
        }

        private static final class GetRefreshProfileUseCaseProvider implements Provider<IRefreshProfileUseCase> {
            private final IAvatarChangeDependencies iAvatarChangeDependencies;

            GetRefreshProfileUseCaseProvider(IAvatarChangeDependencies iAvatarChangeDependencies) {
                this.iAvatarChangeDependencies = iAvatarChangeDependencies;
            }

            @Override
            public IRefreshProfileUseCase get() {
                return Preconditions.checkNotNullFromComponent(iAvatarChangeDependencies.getRefreshProfileUseCase());
            }
        }
    }
}
