/*
 * create() hands out one shared factory, built by Java class initialization the first time
 * InstanceHolder is used. get() still constructs a fresh MenuItemsMapper on every call.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder;

import dagger.internal.Factory;

/**
 * Stateless factory for MenuItemsMapper; every get returns a new instance.
 */
public final class MenuItemsMapper_Factory implements Factory<MenuItemsMapper> {
  @Override
  public MenuItemsMapper get() {
    return newInstance();
  }

  public static MenuItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuItemsMapper newInstance() {
    return new MenuItemsMapper();
  }

  private static final class InstanceHolder {
    private static final MenuItemsMapper_Factory INSTANCE = new MenuItemsMapper_Factory();
  }
}
