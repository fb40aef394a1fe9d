package com.torleno.islearn.feature_calendar_sync_impl.di;

import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncDataPreloader;
import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncGateway;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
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
      this.iCalendarSyncDependencies = Preconditions.checkNotNull(iCalendarSyncDependencies);
      return this;
    }

    public ICalendarSyncComponent build() {
      Preconditions.checkBuilderRequirement(iCalendarSyncDependencies, ICalendarSyncDependencies.class);
      return new ICalendarSyncComponentImpl(iCalendarSyncDependencies);
    }
  }

  /** The preloader is scoped, so the link it keeps is the one every screen of the feature reads. */
  private static final class ICalendarSyncComponentImpl implements ICalendarSyncComponent {
    private Provider<CalendarSyncDataPreloader> calendarSyncDataPreloaderProvider;

    private ICalendarSyncComponentImpl(ICalendarSyncDependencies iCalendarSyncDependencies) {
      initialize(iCalendarSyncDependencies);
    }

    private void initialize(final ICalendarSyncDependencies iCalendarSyncDependencies) {
      this.calendarSyncDataPreloaderProvider = DoubleCheck.provider(() -> new CalendarSyncDataPreloader(
          new CalendarSyncGateway(Preconditions.checkNotNullFromComponent(iCalendarSyncDependencies.getRequestWrapper()))));
    }

    @Override
    public CalendarSyncDataPreloader getPreloader() {
      return calendarSyncDataPreloaderProvider.get();
    }
  }
}
