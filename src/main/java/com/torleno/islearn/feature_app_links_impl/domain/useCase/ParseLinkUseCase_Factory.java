/*
 * Supplies the link parser, which has no dependencies, so create always returns one shared
 * factory.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase;

import dagger.internal.Factory;

/**
 * The parser holds no state, so one factory instance serves every component; each get() still makes a new parser.
 */
public final class ParseLinkUseCase_Factory implements Factory<ParseLinkUseCase> {
  @Override
  public ParseLinkUseCase get() {
    return newInstance();
  }

  public static ParseLinkUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseLinkUseCase newInstance() {
    return new ParseLinkUseCase();
  }

  /**
   * The JVM initialises the holder class on first access to INSTANCE, so the factory object is
   * created once, on the first create().
   */
  private static final class InstanceHolder {
    private static final ParseLinkUseCase_Factory INSTANCE = new ParseLinkUseCase_Factory();
  }
}
