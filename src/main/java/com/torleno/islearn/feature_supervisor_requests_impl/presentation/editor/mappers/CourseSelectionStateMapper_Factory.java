/*
 * Dagger factory for the argument-free course mapper. create hands back one shared factory, while
 * get still builds a new mapper on each call.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers;

import dagger.internal.Factory;

/**
 * Creates a new CourseSelectionStateMapper on each get; it takes nothing and holds no state of its own.
 */
public final class CourseSelectionStateMapper_Factory implements Factory<CourseSelectionStateMapper> {
  @Override
  public CourseSelectionStateMapper get() {
    return newInstance();
  }

  public static CourseSelectionStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseSelectionStateMapper newInstance() {
    return new CourseSelectionStateMapper();
  }

  /**
   * The holder class defers building the shared factory until create first reads it, and JVM class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final CourseSelectionStateMapper_Factory INSTANCE = new CourseSelectionStateMapper_Factory();
  }
}
