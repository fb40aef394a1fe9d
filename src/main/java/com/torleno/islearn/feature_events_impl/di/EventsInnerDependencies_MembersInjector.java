/*
 * Fills the repository, event list cache and filter provider fields of an EventsInnerDependencies
 * instance. injectMembers pulls one value from each Provider held since construction and hands it
 * to the matching static setter. That setter writes straight into the instance's field, and each
 * setter can also be called on its own to set a single field. Fields are always written in the
 * same order: repository, then cache, then filter provider.
 */
package com.torleno.islearn.feature_events_impl.di;

import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider;
import com.torleno.islearn.feature_events_impl.domain.list.EventListCache;
import com.torleno.islearn.feature_events_impl.repository.meeting.EventsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsInnerDependencies_MembersInjector implements MembersInjector<EventsInnerDependencies> {
  // Each Provider is asked anew on every injectMembers call; whether it hands back the same object
  // each time depends on the Provider, not on this class.
  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<EventListCache> eventListCacheProvider;

  private final Provider<EventListFilterProvider> eventListFilterProvider;

  public EventsInnerDependencies_MembersInjector(Provider<EventsRepository> repositoryProvider,
      Provider<EventListCache> eventListCacheProvider,
      Provider<EventListFilterProvider> eventListFilterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventListCacheProvider = eventListCacheProvider;
    this.eventListFilterProvider = eventListFilterProvider;
  }

  public static MembersInjector<EventsInnerDependencies> create(
      Provider<EventsRepository> repositoryProvider, Provider<EventListCache> eventListCacheProvider,
      Provider<EventListFilterProvider> eventListFilterProvider) {
    return new EventsInnerDependencies_MembersInjector(repositoryProvider, eventListCacheProvider, eventListFilterProvider);
  }

  // get() is called for each field in turn, so a Provider that throws leaves the later fields
  // untouched while the earlier ones are already set.
  @Override
  public void injectMembers(EventsInnerDependencies instance) {
    injectRepository(instance, repositoryProvider.get());
    injectEventListCache(instance, eventListCacheProvider.get());
    injectEventListFilterProvider(instance, eventListFilterProvider.get());
  }

  public static void injectRepository(EventsInnerDependencies instance,
      EventsRepository repository) {
    instance.repository = repository;
  }

  public static void injectEventListCache(EventsInnerDependencies instance,
      EventListCache eventListCache) {
    instance.eventListCache = eventListCache;
  }

  public static void injectEventListFilterProvider(EventsInnerDependencies instance,
      EventListFilterProvider eventListFilterProvider) {
    instance.eventListFilterProvider = eventListFilterProvider;
  }
}
