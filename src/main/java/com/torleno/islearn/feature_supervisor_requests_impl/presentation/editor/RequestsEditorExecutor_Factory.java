/*
 * Creates RequestsEditorExecutor objects from six dependencies: the editor repository, an item
 * state mapper, the course and training request use cases, a connection-check use case and a back
 * navigator. The factory keeps one Provider per dependency, wired in through create(). get()
 * resolves all six and passes them in a fixed order to newInstance, which only calls the
 * executor's constructor. Both use cases are requested as finished objects, so their own
 * dependencies come from whatever providers were handed to create().
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor;

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CheckConnectionUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CourseRequestsUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IRequestsEditorRepository;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.TrainingRequestsUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.ItemStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsEditorExecutor_Factory implements Factory<RequestsEditorExecutor> {
  private final Provider<IRequestsEditorRepository> repositoryProvider;

  private final Provider<ItemStateMapper> itemStateMapperProvider;

  private final Provider<CourseRequestsUseCase> courseRequestsUseCaseProvider;

  private final Provider<TrainingRequestsUseCase> trainingRequestsUseCaseProvider;

  /**
   * Although named checkConnectionProvider, it supplies the CheckConnectionUseCase that
   * newInstance passes as the executor's connection-check use case.
   */
  private final Provider<CheckConnectionUseCase> checkConnectionProvider;

  private final Provider<IBaseBackNavigator> navigatorProvider;

  public RequestsEditorExecutor_Factory(Provider<IRequestsEditorRepository> repositoryProvider,
      Provider<ItemStateMapper> itemStateMapperProvider,
      Provider<CourseRequestsUseCase> courseRequestsUseCaseProvider,
      Provider<TrainingRequestsUseCase> trainingRequestsUseCaseProvider,
      Provider<CheckConnectionUseCase> checkConnectionProvider,
      Provider<IBaseBackNavigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.itemStateMapperProvider = itemStateMapperProvider;
    this.courseRequestsUseCaseProvider = courseRequestsUseCaseProvider;
    this.trainingRequestsUseCaseProvider = trainingRequestsUseCaseProvider;
    this.checkConnectionProvider = checkConnectionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RequestsEditorExecutor get() {
    // Each call resolves all six providers and returns a new executor. Every parameter has a
    // distinct type, so an argument order that does not match newInstance fails to compile rather
    // than wiring the wrong object into a slot.
    return newInstance(repositoryProvider.get(), itemStateMapperProvider.get(), courseRequestsUseCaseProvider.get(), trainingRequestsUseCaseProvider.get(), checkConnectionProvider.get(), navigatorProvider.get());
  }

  public static RequestsEditorExecutor_Factory create(
      Provider<IRequestsEditorRepository> repositoryProvider,
      Provider<ItemStateMapper> itemStateMapperProvider,
      Provider<CourseRequestsUseCase> courseRequestsUseCaseProvider,
      Provider<TrainingRequestsUseCase> trainingRequestsUseCaseProvider,
      Provider<CheckConnectionUseCase> checkConnectionProvider,
      Provider<IBaseBackNavigator> navigatorProvider) {
    return new RequestsEditorExecutor_Factory(repositoryProvider, itemStateMapperProvider, courseRequestsUseCaseProvider, trainingRequestsUseCaseProvider, checkConnectionProvider, navigatorProvider);
  }

  /**
   * Static, so code that already holds the six instances can build an executor without any
   * Provider. It adds no checks, so a null argument is passed to the constructor unchanged and any
   * failure surfaces there or later.
   */
  public static RequestsEditorExecutor newInstance(IRequestsEditorRepository repository,
      ItemStateMapper itemStateMapper, CourseRequestsUseCase courseRequestsUseCase,
      TrainingRequestsUseCase trainingRequestsUseCase, CheckConnectionUseCase checkConnectionUseCase,
      IBaseBackNavigator navigator) {
    return new RequestsEditorExecutor(repository, itemStateMapper, courseRequestsUseCase, trainingRequestsUseCase, checkConnectionUseCase, navigator);
  }
}
