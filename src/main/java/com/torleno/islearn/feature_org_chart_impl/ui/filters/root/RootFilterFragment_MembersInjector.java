/*
 * Sets the item state mapper and the adapter factory fields of a RootFilterFragment from their
 * providers. injectMembers fetches each dependency once per call and stores it through the static
 * inject methods, first the mapper and then the adapter factory.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.root;

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.RootFilterItemStateMapper;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.adapter.RootFilterAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootFilterFragment_MembersInjector implements MembersInjector<RootFilterFragment> {
  private final Provider<RootFilterItemStateMapper> itemsMapperProvider;

  private final Provider<RootFilterAdapterFactory> rootFilterAdapterFactoryProvider;

  public RootFilterFragment_MembersInjector(
      Provider<RootFilterItemStateMapper> itemsMapperProvider,
      Provider<RootFilterAdapterFactory> rootFilterAdapterFactoryProvider) {
    this.itemsMapperProvider = itemsMapperProvider;
    this.rootFilterAdapterFactoryProvider = rootFilterAdapterFactoryProvider;
  }

  public static MembersInjector<RootFilterFragment> create(
      Provider<RootFilterItemStateMapper> itemsMapperProvider,
      Provider<RootFilterAdapterFactory> rootFilterAdapterFactoryProvider) {
    return new RootFilterFragment_MembersInjector(itemsMapperProvider, rootFilterAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(RootFilterFragment instance) {
    // Each call asks the providers again. Calling it twice on one fragment overwrites the earlier
    // values, and the providers' scoping decides whether the new objects differ from the old ones.
    injectItemsMapper(instance, itemsMapperProvider.get());
    injectRootFilterAdapterFactory(instance, rootFilterAdapterFactoryProvider.get());
  }

  public static void injectItemsMapper(RootFilterFragment instance,
      RootFilterItemStateMapper itemsMapper) {
    // The field is written directly, so RootFilterFragment must declare it non-private and in this
    // package.
    instance.itemsMapper = itemsMapper;
  }

  public static void injectRootFilterAdapterFactory(RootFilterFragment instance,
      RootFilterAdapterFactory rootFilterAdapterFactory) {
    instance.rootFilterAdapterFactory = rootFilterAdapterFactory;
  }
}
