/*
 * Supplies MyTeamLearningFilterReducer to the injection graph. The reducer takes no dependencies,
 * so get() and the static newInstance both end in a plain constructor call, and create() only
 * wraps a new factory.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import dagger.internal.Factory;

/**
 * Makes a new {@link MyTeamLearningFilterReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamLearningFilterReducer_Factory implements Factory<MyTeamLearningFilterReducer> {

  public MyTeamLearningFilterReducer_Factory() {

  }

  @Override
  public MyTeamLearningFilterReducer get() {
    return newInstance();
  }

  public static MyTeamLearningFilterReducer_Factory create() {
    return new MyTeamLearningFilterReducer_Factory();
  }

  public static MyTeamLearningFilterReducer newInstance() {
    return new MyTeamLearningFilterReducer();
  }
}
