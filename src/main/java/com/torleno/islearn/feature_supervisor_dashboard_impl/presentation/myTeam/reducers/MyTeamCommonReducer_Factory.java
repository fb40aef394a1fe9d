/*
 * Supplies MyTeamCommonReducer, which needs no dependencies, so one shared factory is enough and
 * each get builds a new reducer.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import dagger.internal.Factory;

public final class MyTeamCommonReducer_Factory implements Factory<MyTeamCommonReducer> {
  @Override
  public MyTeamCommonReducer get() {
    return newInstance();
  }

  public static MyTeamCommonReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyTeamCommonReducer newInstance() {
    return new MyTeamCommonReducer();
  }

  /**
   * The holder class creates the shared factory lazily, on first use of create, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final MyTeamCommonReducer_Factory INSTANCE = new MyTeamCommonReducer_Factory();
  }
}
