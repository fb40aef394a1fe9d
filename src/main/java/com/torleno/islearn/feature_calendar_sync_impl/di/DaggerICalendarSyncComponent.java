/*
 * Builds the calendar sync object graph by hand from the host's dependencies. The builder must be
 * given the dependencies before build, which wraps them in the component. The component creates
 * one preloader lazily and reuses it, while each store request builds a new store with a new
 * executor, reducer, gateway and first state. The view model factory hands the store out by its
 * class.
 */
package com.torleno.islearn.feature_calendar_sync_impl.di;

import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncDataPreloader;
import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncGateway;
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetCalendarLinkUseCase;
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetCalendarListUseCase;
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetInstructionLinkUseCase;
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetMoreInfoLinkUseCase;
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetSyncLinkUseCase;
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncExecutor;
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncReducer;
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncStore;
import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ispring.islearn.core_dagger2.MultiViewModelFactory;
import java.util.Collections;
import javax.inject.Provider;

public final class DaggerICalendarSyncComponent {
  private DaggerICalendarSyncComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ICalendarSyncDependencies iCalendarSyncDependencies;

    private Builder() {
    }

    public Builder iCalendarSyncDependencies(ICalendarSyncDependencies iCalendarSyncDependencies) {
      // A null argument throws here at once rather than later inside build.
      this.iCalendarSyncDependencies = Preconditions.checkNotNull(iCalendarSyncDependencies);
      return this;
    }

    public ICalendarSyncComponent build() {
      // Throws if the dependencies were never set, so a component without them can't be made.
      Preconditions.checkBuilderRequirement(iCalendarSyncDependencies, ICalendarSyncDependencies.class);
      return new ICalendarSyncComponentImpl(iCalendarSyncDependencies);
    }
  }

  /** The preloader is scoped, so the link it keeps is the one every screen of the feature reads. */
  private static final class ICalendarSyncComponentImpl implements ICalendarSyncComponent {
    private final ICalendarSyncDependencies iCalendarSyncDependencies;

    /**
     * One module instance serves every store this component builds.
     */
    private final CalendarSyncModule calendarSyncModule = new CalendarSyncModule();

    private Provider<CalendarSyncDataPreloader> calendarSyncDataPreloaderProvider;

    private ICalendarSyncComponentImpl(ICalendarSyncDependencies iCalendarSyncDependencies) {
      this.iCalendarSyncDependencies = iCalendarSyncDependencies;
      initialize(iCalendarSyncDependencies);
    }

    private CalendarSyncStore calendarSyncStore() {
      // This gateway serves only this store's instruction and more-info requests; the sync link is
      // read through the shared preloader, which has its own gateway.
      CalendarSyncGateway gateway = new CalendarSyncGateway(Preconditions.checkNotNullFromComponent(iCalendarSyncDependencies.getRequestWrapper()));
      return new CalendarSyncStore(
          new CalendarSyncExecutor(new GetCalendarListUseCase(), new GetSyncLinkUseCase(calendarSyncDataPreloaderProvider.get()),
              new GetInstructionLinkUseCase(gateway), new GetMoreInfoLinkUseCase(gateway), new GetCalendarLinkUseCase()),
          new CalendarSyncReducer(),
          CalendarSyncModule_ProvideCalendarSyncStateFactory.provideCalendarSyncState(calendarSyncModule,
              Preconditions.checkNotNullFromComponent(iCalendarSyncDependencies.getUserProvider()),
              Preconditions.checkNotNullFromComponent(iCalendarSyncDependencies.getEmptyListImageFeatureToggle())));
    }

    private void initialize(final ICalendarSyncDependencies iCalendarSyncDependencies) {
      // DoubleCheck makes the first get build the preloader and every later get return that same
      // one, also across threads.
      this.calendarSyncDataPreloaderProvider = DoubleCheck.provider(() -> new CalendarSyncDataPreloader(
          new CalendarSyncGateway(Preconditions.checkNotNullFromComponent(iCalendarSyncDependencies.getRequestWrapper()))));
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // Maps the store's class to a fresh-store provider; the fragment's view model owner asks for
      // it only when it holds no store yet, so a kept store survives configuration changes.
      return new MultiViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          CalendarSyncStore.class, this::calendarSyncStore));
    }

    @Override
    public CalendarSyncDataPreloader getPreloader() {
      // Returns the scoped preloader, the same one the sync link use case reads, creating it on
      // the first call.
      return calendarSyncDataPreloaderProvider.get();
    }
  }
}
