/*
 * Drives a multi-step editor that builds course or training requests for a supervisor's learners.
 * Each action becomes either a reducer result, a one-shot event or a navigator call. The source
 * decides the first screen and the order of steps. A default start begins with learners; otherwise
 * it begins with the course or training pick, and learners come after it. Fetch helpers load each
 * list once, map it into item states and, for courses and trainings, preselect the item whose id
 * matches the source. Apply helpers check the current selection before pushing the next screen,
 * and back pops screens until it reaches the flow's first screen.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CheckConnectionUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CourseRequestsUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IEditorSource
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IRequestsEditorRepository
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.TrainingRequestsUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.ItemStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.CourseSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.TrainingSelectionState

import javax.inject.Inject

/**
 * Keeps no state of its own. Every decision re-reads the store through getState at the point it is
 * needed rather than holding a snapshot across reduce calls or suspending repository calls.
 */
internal class RequestsEditorExecutor @Inject constructor(
    private val repository: IRequestsEditorRepository,
    private val itemStateMapper: ItemStateMapper,
    private val courseRequestsUseCase: CourseRequestsUseCase,
    private val trainingRequestsUseCase: TrainingRequestsUseCase,
    private val checkConnection: CheckConnectionUseCase,
    private val navigator: IBaseBackNavigator
) : Executor<RequestsEditorState, RequestsEditorAction, RequestsEditorEvent, RequestsEditorResult>() {

    /**
     * Plain toggles such as expand, select and hide are forwarded to reduce unchanged. Actions
     * that need loading, validation or navigation go to the helpers below. ApplyTrainings only
     * opens session selection; leaving the training step happens later, in ApplySession.
     */
    override suspend fun execute(action: RequestsEditorAction, getState: () -> RequestsEditorState) {
        when (action) {
            is RequestsEditorAction.InitStore -> initStore(action.source, action.preselectedLearnerIds)
            is RequestsEditorAction.ChangeDepartmentExpandedState -> reduce(RequestsEditorResult.ChangeDepartmentExpandedState(action.departmentId))
            is RequestsEditorAction.ChangeLearnerSelection -> reduce(RequestsEditorResult.ChangeLearnerSelection(action.learner, action.isSelected))
            is RequestsEditorAction.FetchLearners -> fetchLearners(getState)
            is RequestsEditorAction.ApplyLearners -> applyLearners(getState)
            is RequestsEditorAction.FetchCourses -> fetchCourses(getState)
            is RequestsEditorAction.ChangeCategoryExpandedState -> reduce(RequestsEditorResult.ChangeCategoryExpandedState(action.categoryId))
            is RequestsEditorAction.ChangeCourseSelection -> reduce(RequestsEditorResult.ChangeCourseSelection(action.course, action.isSelected, action.fromList))
            is RequestsEditorAction.ApplyCourses -> applyCourses(getState)
            is RequestsEditorAction.FetchTrainings -> fetchTrainings(getState)
            is RequestsEditorAction.ChangeTrainingSelection -> reduce(RequestsEditorResult.ChangeTrainingSelection(action.training, action.isSelected))
            is RequestsEditorAction.ApplyTrainings -> openSessionSelection(getState)
            is RequestsEditorAction.SelectSession -> reduce(RequestsEditorResult.SelectSession(action.session))
            is RequestsEditorAction.ApplySession -> applySessions(getState)
            is RequestsEditorAction.HideErrorDialog -> reduce(RequestsEditorResult.HideErrorDialog)
            is RequestsEditorAction.SendRequests -> sendRequests(getState)
            is RequestsEditorAction.CheckRequests -> checkRequests(getState)
            is RequestsEditorAction.HideSubmitCapacityError -> reduce(RequestsEditorResult.HideSubmitCapacityError)
            is RequestsEditorAction.Back -> back(getState)
        }.exhaustive
    }

    /**
     * isDefaultStart is tested before the source type, so it wins even for a Course or Training
     * source. For example, a Training source with isDefaultStart false opens on
     * TRAINING_SELECTION, while the same source with isDefaultStart true opens on
     * LEARNER_SELECTION.
     */
    private fun initStore(source: IEditorSource, preselectedLearnerIds: Set<String>) {
        val firstScreen = if (source.isDefaultStart) {
            RequestsEditorState.Screen.LEARNER_SELECTION
        } else if (source is IEditorSource.Course) {
            RequestsEditorState.Screen.COURSE_SELECTION
        } else {
            RequestsEditorState.Screen.TRAINING_SELECTION
        }
        reduce(RequestsEditorResult.SetScreen(firstScreen))
        reduce(RequestsEditorResult.InitStore(source, preselectedLearnerIds))
    }

    /**
     * The root screen checked here matches the first screen chosen in initStore for each kind of
     * start. Only on that root does the editor leave through the navigator; any deeper screen is
     * popped inside the store.
     */
    private fun back(getState: () -> RequestsEditorState) {
        val currentScreen = getState().screen
        val source = getState().source
        when {
            source.isDefaultStart -> {
                when (currentScreen) {
                    RequestsEditorState.Screen.LEARNER_SELECTION -> navigator.back()
                    else -> reduce(RequestsEditorResult.PopScreen)
                }
            }
            source is IEditorSource.Course -> {
                when (currentScreen) {
                    RequestsEditorState.Screen.COURSE_SELECTION -> navigator.back()
                    else -> reduce(RequestsEditorResult.PopScreen)
                }
            }
            source is IEditorSource.Training -> {
                when (currentScreen) {
                    RequestsEditorState.Screen.TRAINING_SELECTION -> navigator.back()
                    else -> reduce(RequestsEditorResult.PopScreen)
                }
            }
        }
    }

    /**
     * Returns early when learners are already loaded, so revisiting the step keeps the existing
     * list and its selection. The loading state is reduced before the suspending repository call,
     * so it stays visible while the request runs.
     */
    private suspend fun fetchLearners(getState: () -> RequestsEditorState) {
        if (getState().learnerSelectionState.items.isNotEmpty()) return
        reduce(RequestsEditorResult.SetFetchLearnersState)
        when (val result = repository.getSubordinate()) {
            is Result.Error -> reduce(RequestsEditorResult.SetLearnerErrorState(result.type))
            is Result.Success -> {
                val items = itemStateMapper.mapSubordinate(result.data)
                reduce(RequestsEditorResult.UpdateLearnerItemsState(items))
            }
        }
    }

    /**
     * Same load-once rule as for learners. The source's course is preselected only after a fresh,
     * successful load, never when cached items are reused.
     */
    private suspend fun fetchCourses(getState: () -> RequestsEditorState) {
        if (getState().courseSelectionState.items.isNotEmpty()) return
        reduce(RequestsEditorResult.SetFetchCourseState)
        when (val result = repository.getCourseCategories()) {
            is Result.Error -> reduce(RequestsEditorResult.SetCourseErrorState(result.type))
            is Result.Success -> {
                val categories = itemStateMapper.mapCourseCategories(result.data)
                reduce(RequestsEditorResult.UpdateCourseItemsState(categories))
                selectInitDataCourse(getState, categories)
            }
        }
    }

    /**
     * Same load-once rule. After a successful load, the training named by a Training source is
     * preselected.
     */
    private suspend fun fetchTrainings(getState: () -> RequestsEditorState) {
        if (getState().trainingSelectionState.trainings.isNotEmpty()) return
        reduce(RequestsEditorResult.SetFetchTrainingState)
        when (val trainingResult = repository.getTrainings()) {
            is Result.Error -> reduce(RequestsEditorResult.SetTrainingErrorState(trainingResult.type))
            is Result.Success -> {
                val trainings = itemStateMapper.mapTrainings(trainingResult.data)
                reduce(RequestsEditorResult.UpdateTrainingItemsState(trainings))
                selectInitDataTraining(getState, trainings)
            }
        }
    }

    /**
     * Without a selected training the action is ignored and the screen stays on training
     * selection.
     */
    private fun openSessionSelection(getState: () -> RequestsEditorState) {
        if (getState().trainingSelectionState.selectedTraining == null) return
        reduce(RequestsEditorResult.SetScreen(RequestsEditorState.Screen.SESSION_SELECTION))
    }

    // Preselects the course the editor was opened from, if any.
    private fun selectInitDataCourse(getState: () -> RequestsEditorState, items: List<CourseSelectionState.Item>) {
        // Only a Course source supplies an id to match; a Training source yields null, which skips
        // preselection.
        val id = when (val source = getState().source) {
            is IEditorSource.Course -> source.id
            is IEditorSource.Training -> null
        }
        if (id != null) {
            // Category entries are dropped, and the match uses legacyCourseId rather than any
            // other course id. If no course matches, nothing is reduced.
            val courseItem = items.filterIsInstance<CourseSelectionState.Item.CourseItemState>()
                .find { it.course.legacyCourseId == id }
            if (courseItem != null) reduce(RequestsEditorResult.ChangeCourseSelection(courseItem.course, isSelected = false, true))
        }
    }

    // Preselects the training the editor was opened from, if any.
    private fun selectInitDataTraining(getState: () -> RequestsEditorState, items: List<TrainingSelectionState.TrainingItemState>) {
        val id = when (val source = getState().source) {
            is IEditorSource.Training -> source.id
            is IEditorSource.Course -> null
        }
        if (id != null) {
            // Matches on the training's own id; if nothing matches, no selection change is sent.
            val training = items.find { it.training.id == id }
            if (training != null) reduce(RequestsEditorResult.ChangeTrainingSelection(training.training, isSelected = false))
        }
    }

    /**
     * At least one learner must be selected. In a default start, learners come first, so the next
     * screen follows the source type: Course goes to COURSE_SELECTION, Training goes to
     * TRAINING_SELECTION. Otherwise learners are the last pick and the flow goes to SUBMIT.
     */
    private suspend fun applyLearners(getState: () -> RequestsEditorState) {
        if (getState().learnerSelectionState.selectedLearners.isEmpty()) return
        val newScreen = if (getState().source.isDefaultStart) {
            when (val source = getState().source) {
                is IEditorSource.Course -> RequestsEditorState.Screen.COURSE_SELECTION
                is IEditorSource.Training -> RequestsEditorState.Screen.TRAINING_SELECTION
            }
        } else {
            RequestsEditorState.Screen.SUBMIT
        }
        reduce(RequestsEditorResult.SetScreen(newScreen))
    }

    /**
     * Mirror of applyLearners. In a default start, courses are picked after learners, so the next
     * step is SUBMIT; otherwise learners still have to be chosen.
     */
    private fun applyCourses(getState: () -> RequestsEditorState) {
        if (getState().courseSelectionState.selectedCourses.isEmpty()) return
        val newScreen = if (getState().source.isDefaultStart) {
            RequestsEditorState.Screen.SUBMIT
        } else {
            RequestsEditorState.Screen.LEARNER_SELECTION
        }
        reduce(RequestsEditorResult.SetScreen(newScreen))
    }

    /**
     * Capacity is checked before moving on. On failure, ShowCapacityError is reduced and the
     * screen stays on session selection. In a non-default start, learners are picked after the
     * session, so the count here may be 0 and the check passes.
     */
    private fun applySessions(getState: () -> RequestsEditorState) {
        if (hasNotAvailablePlaces(getState)) {
            reduce(RequestsEditorResult.ShowCapacityError)
            return
        }

        val newScreen = if (getState().source.isDefaultStart) {
            RequestsEditorState.Screen.SUBMIT
        } else {
            RequestsEditorState.Screen.LEARNER_SELECTION
        }
        reduce(RequestsEditorResult.SetScreen(newScreen))
    }

    // True when the selected session has a known capacity smaller than the number of selected learners.
    private fun hasNotAvailablePlaces(getState: () -> RequestsEditorState): Boolean {
        val selectedTrainingState = getState().trainingSelectionState
        // A missing session state, selected session or capacity collapses to null, which is
        // treated as no limit.
        val available = selectedTrainingState.sessionSelectionState?.selectedSession?.capacity?.available
        val selectedLearnersCount = getState().learnerSelectionState.selectedLearners.size
        // With available = 2, two selected learners fit and the result is false, while three give
        // true. With available null, the result is always false.
        return available != null && selectedLearnersCount > available
    }

    /**
     * Leaves silently when a training flow has no training or no session selected yet. Error
     * results are ignored and leave the warning as it was.
     */
    private suspend fun checkRequests(getState: () -> RequestsEditorState) {
        val selectedLearners = getState().learnerSelectionState.selectedLearners.map { it.id }
        val result = when (val source = getState().source) {
            is IEditorSource.Training -> {
                val selectedTraining = getState().trainingSelectionState.selectedTraining ?: return
                val selectedSession = getState().trainingSelectionState.sessionSelectionState?.selectedSession ?: return
                trainingRequestsUseCase.check(selectedTraining.id, selectedSession.id, selectedLearners)
            }
            is IEditorSource.Course -> {
                val selectedCourses = getState().courseSelectionState.selectedCourses.map { it.id }
                courseRequestsUseCase.check(selectedCourses, selectedLearners)
            }
        }

        // The use case returns a Boolean in data. The warning is its negation, so a false check
        // result turns the warning on.
        if (result is Result.Success) reduce(RequestsEditorResult.SetRequestWarning(!result.data))
    }

    /**
     * The order matters here. The training capacity check runs first and uses a submit-specific
     * error. The connection check follows; it emits an event and changes no state. Only then is
     * the use case called.
     */
    private suspend fun sendRequests(getState: () -> RequestsEditorState) {
        val source = getState().source
        val isTraining = source is IEditorSource.Training
        if (isTraining && hasNotAvailablePlaces(getState)) {
            reduce(RequestsEditorResult.ShowSubmitCapacityError)
            return
        }
        if (!checkConnection()) {
            event(RequestsEditorEvent.NoInternetConnection)
            return
        }
        val selectedLearners = getState().learnerSelectionState.selectedLearners.map { it.id }
        // The source is passed to the use case as type, along with the selected ids.
        when (val type = getState().source) {
            is IEditorSource.Training -> {
                // A missing training or session exits before navigating, so the editor stays open.
                val selectedTraining = getState().trainingSelectionState.selectedTraining ?: return
                val selectedSession = getState().trainingSelectionState.sessionSelectionState?.selectedSession ?: return
                trainingRequestsUseCase.send(selectedTraining.id, selectedSession.id, selectedLearners, type)
            }
            is IEditorSource.Course -> {
                val selectedCourses = getState().courseSelectionState.selectedCourses.map { it.id }
                courseRequestsUseCase.send(selectedCourses, selectedLearners, type)
            }
        }
        // Runs once the use case call has returned; what send returns is not inspected before the
        // editor is closed.
        navigator.back()
    }
}
