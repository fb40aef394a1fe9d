/*
 * Supplies SearchStateMapper through Dagger's Factory. get builds a new mapper on each call, while
 * create returns one shared factory held by InstanceHolder, which is built on first use.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import dagger.internal.Factory;

public final class SearchStateMapper_Factory implements Factory<SearchStateMapper> {
  public SearchStateMapper_Factory() {
  }

  @Override
  public SearchStateMapper get() {
    return newInstance();
  }

  public static SearchStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchStateMapper newInstance() {
    return new SearchStateMapper();
  }

  private static final class InstanceHolder {
    private static final SearchStateMapper_Factory INSTANCE = new SearchStateMapper_Factory();
  }
}
