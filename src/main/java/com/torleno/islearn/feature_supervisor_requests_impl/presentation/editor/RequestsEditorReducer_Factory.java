/*
 * Builds RequestsEditorReducer for Dagger from five mapper providers, one each for the learner,
 * course, training, session and submit parts of the editor state. The graph calls create once with
 * the providers. Each get then takes one mapper from every provider and passes them to
 * newInstance, which calls the reducer's constructor. newInstance can also be called directly with
 * ready mappers, skipping the providers. The five mappers are distinct types, so the compiler
 * rejects arguments passed in the wrong order.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor;

import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.CourseSelectionStateMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.LearnerSelectionStateMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SessionSelectionStateMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SubmitStateMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.TrainingSelectionStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RequestsEditorReducer on each get from its providers; the component decides any scoping.
 */
public final class RequestsEditorReducer_Factory implements Factory<RequestsEditorReducer> {
  /**
   * The mappers are held as unresolved providers, so one is fetched only when get runs. Each
   * reducer gets whatever its provider hands out at that moment.
   */
  private final Provider<LearnerSelectionStateMapper> learnerMapperProvider;
  private final Provider<CourseSelectionStateMapper> courseMapperProvider;
  private final Provider<TrainingSelectionStateMapper> trainingMapperProvider;
  private final Provider<SessionSelectionStateMapper> sessionMapperProvider;
  private final Provider<SubmitStateMapper> submitMapperProvider;

  public RequestsEditorReducer_Factory(Provider<LearnerSelectionStateMapper> learnerMapperProvider, Provider<CourseSelectionStateMapper> courseMapperProvider, Provider<TrainingSelectionStateMapper> trainingMapperProvider, Provider<SessionSelectionStateMapper> sessionMapperProvider, Provider<SubmitStateMapper> submitMapperProvider) {
    this.learnerMapperProvider = learnerMapperProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.trainingMapperProvider = trainingMapperProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.submitMapperProvider = submitMapperProvider;
  }

  @Override
  public RequestsEditorReducer get() {
    // Every get asks all five providers again. Whether two reducers share a mapper therefore
    // depends on how those providers are scoped.
    return newInstance(learnerMapperProvider.get(), courseMapperProvider.get(), trainingMapperProvider.get(), sessionMapperProvider.get(), submitMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static RequestsEditorReducer_Factory create(Provider<LearnerSelectionStateMapper> learnerMapperProvider, Provider<CourseSelectionStateMapper> courseMapperProvider, Provider<TrainingSelectionStateMapper> trainingMapperProvider, Provider<SessionSelectionStateMapper> sessionMapperProvider, Provider<SubmitStateMapper> submitMapperProvider) {
    return new RequestsEditorReducer_Factory(learnerMapperProvider, courseMapperProvider, trainingMapperProvider, sessionMapperProvider, submitMapperProvider);
  }

  public static RequestsEditorReducer newInstance(LearnerSelectionStateMapper learnerMapper, CourseSelectionStateMapper courseMapper, TrainingSelectionStateMapper trainingMapper, SessionSelectionStateMapper sessionMapper, SubmitStateMapper submitMapper) {
    return new RequestsEditorReducer(learnerMapper, courseMapper, trainingMapper, sessionMapper, submitMapper);
  }
}
