/*
 * Hands out CommonModule's kept completion observer through a Factory. The module returns its own
 * field, so every get from factories bound to the same module yields the same observer, with or
 * without DoubleCheck.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.corecontent.domain.IContentCompletionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IContentCompletionObserver; the module method takes nothing.
 */
public final class CommonModule_ContentCompletionObserverFactory implements Factory<IContentCompletionObserver> {
  /**
   * The module instance whose field holds the observer; a factory bound to another CommonModule
   * gives a different observer.
   */
  private final CommonModule module;

  public CommonModule_ContentCompletionObserverFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IContentCompletionObserver get() {
    // Each get asks the module again; the module decides what instance it hands out.
    return contentCompletionObserver(module);
  }

  public static CommonModule_ContentCompletionObserverFactory create(CommonModule module) {
    return new CommonModule_ContentCompletionObserverFactory(module);
  }

  public static IContentCompletionObserver contentCompletionObserver(CommonModule instance) {
    // A null observer from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.contentCompletionObserver());
  }
}
