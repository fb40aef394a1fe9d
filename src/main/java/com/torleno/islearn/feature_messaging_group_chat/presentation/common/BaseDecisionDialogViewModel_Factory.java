/*
 * Supplies BaseDecisionDialogViewModel instances for Dagger; the view model takes no dependencies,
 * so one shared factory object serves all callers.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common;

import dagger.internal.Factory;

public final class BaseDecisionDialogViewModel_Factory implements Factory<BaseDecisionDialogViewModel> {
  @Override
  public BaseDecisionDialogViewModel get() {
    return newInstance();
  }

  public static BaseDecisionDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseDecisionDialogViewModel newInstance() {
    return new BaseDecisionDialogViewModel();
  }

  /**
   * The JVM initializes this holder class once, on first use from create(), so the shared factory
   * is built lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BaseDecisionDialogViewModel_Factory INSTANCE = new BaseDecisionDialogViewModel_Factory();
  }
}
