package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_on_the_job_training_api.FromScreen
import com.torleno.islearn.feature_on_the_job_training_impl.data.DataMapper
import com.torleno.islearn.feature_on_the_job_training_impl.data.ISessionCreationGateway
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.NewSessionJson
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.ChecklistId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionCreationReviewersUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.IOnTheJobTrainingNavigator
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.ChecklistItem
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.mapper.ItemsMapper
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.reducers.BaseEmployeeSelectionStateReducer
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.reducers.EditStateReducer
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.EmployeeSelectionState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionCreationState
import javax.inject.Inject

/** What the session creation's screen asks for; a tap on a chosen person or checklist unchooses it. */
sealed interface CreationAction {
    /** [employeeId]: the trainee the screen was opened for, chosen once the trainees arrive. */
    data class Init(val employeeId: String?) : CreationAction
    data class SelectEmployee(val id: EmployeeId?) : CreationAction
    data class SelectChecklist(val id: ChecklistId?) : CreationAction
    data class SelectReviewer(val id: EmployeeId?) : CreationAction
    /** What the picker of the shown step (trainee or reviewer) is searched by. */
    data class Search(val query: String) : CreationAction
    data object Next : CreationAction
    data object Back : CreationAction
}

sealed interface CreationEvent {
    data object CreationFailed : CreationEvent
}

/**
 * The new-session wizard: the trainee, the checklist, the reviewer, then the confirmation, which
 * makes the session and opens it. A step with a choice to make is left only once it is made; the
 * reviewer may stay unchosen (the server then makes the supervisor the reviewer). The date and time
 * step is not offered yet: its pickers are not written, so a session is made without a time.
 */
internal class SessionCreationExecutor @Inject constructor(
    private val gateway: ISessionCreationGateway,
    private val dataMapper: DataMapper,
    private val getReviewers: GetSessionCreationReviewersUseCase,
    private val navigator: IOnTheJobTrainingNavigator,
    private val backNavigator: IBaseBackNavigator,
) : Executor<SessionCreationState, CreationAction, CreationEvent, CreationResult>() {

    override suspend fun execute(action: CreationAction, getState: () -> SessionCreationState) {
        when (action) {
            is CreationAction.Init -> init(action.employeeId)
            is CreationAction.SelectEmployee -> reduce(CreationResult.Employee.Select(action.id))
            is CreationAction.SelectChecklist -> reduce(CreationResult.Checklist.Select(action.id))
            is CreationAction.SelectReviewer -> reduce(CreationResult.Reviewer.Select(action.id))
            is CreationAction.Search -> when (getState().screen) {
                SessionCreationState.Screen.EMPLOYEE_SELECTION -> reduce(CreationResult.Employee.SetQuery(action.query))
                SessionCreationState.Screen.REVIEWER_SELECTION -> reduce(CreationResult.Reviewer.SetQuery(action.query))
                else -> Unit
            }
            CreationAction.Next -> next(getState())
            CreationAction.Back -> when (val previous = STEPS.getOrNull(STEPS.indexOf(getState().screen) - 1)) {
                null -> backNavigator.back()
                else -> reduce(CreationResult.SetScreen(previous))
            }
        }
    }

    private suspend fun init(employeeId: String?) {
        reduce(CreationResult.Employee.SetLoading(true))
        when (val trainees = gateway.getTrainees()) {
            is ApiResult.Success -> {
                reduce(CreationResult.Employee.SetItems(dataMapper.asTrainees(trainees.data)))
                employeeId?.let { reduce(CreationResult.Employee.Select(EmployeeId(it))) }
            }
            is ApiResult.Error -> reduce(CreationResult.Employee.SetScreenType(screenType(trainees)))
        }
        reduce(CreationResult.Employee.SetLoading(false))
        (gateway.getChecklists() as? ApiResult.Success)?.let { reduce(CreationResult.Checklist.SetItems(dataMapper.asChecklists(it.data))) }
        when (val reviewers = getReviewers()) {
            is ApiResult.Success -> reduce(CreationResult.Reviewer.SetItems(reviewers.data))
            is ApiResult.Error -> reduce(CreationResult.Reviewer.SetScreenType(screenType(reviewers)))
        }
    }

    private suspend fun next(state: SessionCreationState) {
        val employee = state.employeeSelectionState.selectedId
        val checklist = state.checklists.firstOrNull { it.isSelected }?.id
        when (state.screen) {
            // A step with a choice to make stays until it is made.
            SessionCreationState.Screen.EMPLOYEE_SELECTION ->
                if (employee != null) reduce(CreationResult.SetScreen(SessionCreationState.Screen.CHECKLIST_SELECTION))
            SessionCreationState.Screen.CHECKLIST_SELECTION ->
                if (checklist != null) reduce(CreationResult.SetScreen(SessionCreationState.Screen.REVIEWER_SELECTION))
            SessionCreationState.Screen.REVIEWER_SELECTION, SessionCreationState.Screen.DATE_TIME_SELECTION ->
                reduce(CreationResult.SetScreen(SessionCreationState.Screen.CONFIRMATION))
            SessionCreationState.Screen.CONFIRMATION -> create(employee, checklist, state.reviewerSelectionState.selectedId)
        }
    }

    private suspend fun create(employee: EmployeeId?, checklist: ChecklistId?, reviewer: EmployeeId?) {
        if (employee == null || checklist == null) return
        reduce(CreationResult.Confirmation.SetLoading(true))
        val result = gateway.createSession(NewSessionJson(employee.value, checklist.value, reviewer?.value))
        reduce(CreationResult.Confirmation.SetLoading(false))
        when (result) {
            is ApiResult.Success -> navigator.openSessionInfo(dataMapper.asSession(result.data).id.value, FromScreen.UNKNOWN)
            is ApiResult.Error -> event(CreationEvent.CreationFailed)
        }
    }

    private fun screenType(error: ApiResult.Error) =
        if (error.errorType == ApiResult.ErrorType.NoInternet) EmployeeSelectionState.ScreenType.NO_CONNECTION
        else EmployeeSelectionState.ScreenType.SERVER_ERROR

    private companion object {
        val STEPS = listOf(
            SessionCreationState.Screen.EMPLOYEE_SELECTION,
            SessionCreationState.Screen.CHECKLIST_SELECTION,
            SessionCreationState.Screen.REVIEWER_SELECTION,
            SessionCreationState.Screen.CONFIRMATION,
        )
    }
}

/** The trainee picker's slice of the state. */
internal class EmployeeSelectionStateReducer @Inject constructor(itemsMapper: ItemsMapper) : BaseEmployeeSelectionStateReducer(itemsMapper) {
    override val mapper: SessionCreationState.() -> EmployeeSelectionState = { employeeSelectionState }
    override val reverseMapper: SessionCreationState.(EmployeeSelectionState) -> SessionCreationState = { copy(employeeSelectionState = it) }
}

/** The reviewer picker's slice of the state. */
internal class ReviewerSelectionStateReducer @Inject constructor(itemsMapper: ItemsMapper) : BaseEmployeeSelectionStateReducer(itemsMapper) {
    override val mapper: SessionCreationState.() -> EmployeeSelectionState = { reviewerSelectionState }
    override val reverseMapper: SessionCreationState.(EmployeeSelectionState) -> SessionCreationState = { copy(reviewerSelectionState = it) }
}

/** Puts the pickers' reducers and the edit reducer together: each result goes to the slice it names. */
internal class SessionCreationReducer @Inject constructor(
    private val employees: EmployeeSelectionStateReducer,
    private val reviewers: ReviewerSelectionStateReducer,
    private val edit: EditStateReducer,
) : IReducer<CreationResult, SessionCreationState> {

    override fun SessionCreationState.reduce(result: CreationResult): SessionCreationState = when (result) {
        is CreationResult.SetScreen -> copy(screen = result.screen)
        is CreationResult.Employee -> with(employees) {
            when (result) {
                is CreationResult.Employee.SetLoading -> setLoading(result.isLoading)
                is CreationResult.Employee.SetScreenType -> setScreenType(result.type)
                is CreationResult.Employee.SetQuery -> setQuery(result.query)
                is CreationResult.Employee.SetItems -> setItems(result.items)
                is CreationResult.Employee.Select -> select(result.id)
            }
        }
        is CreationResult.Reviewer -> with(reviewers) {
            when (result) {
                is CreationResult.Reviewer.SetLoading -> setLoading(result.isLoading)
                is CreationResult.Reviewer.SetScreenType -> setScreenType(result.type)
                is CreationResult.Reviewer.SetQuery -> setQuery(result.query)
                is CreationResult.Reviewer.SetItems -> setItems(result.items)
                is CreationResult.Reviewer.Select -> select(result.id)
            }
        }
        is CreationResult.Checklist.SetItems -> copy(checklists = result.items.map { ChecklistItem(it.id, it.name, isSelected = false) })
        is CreationResult.Checklist.Select -> copy(checklists = checklists.map { it.copy(isSelected = it.id == result.id) })
        is CreationResult.DateTime.SetScreenType -> copy(dateTimeSelectionState = dateTimeSelectionState.copy(screenType = result.type))
        is CreationResult.DateTime.SetDuration -> copy(dateTimeSelectionState = dateTimeSelectionState.copy(duration = result.duration))
        is CreationResult.DateTime.SetStartDate -> copy(dateTimeSelectionState = dateTimeSelectionState.copy(startDate = result.date))
        is CreationResult.DateTime.SetStartTime -> copy(dateTimeSelectionState = dateTimeSelectionState.copy(startTime = result.time))
        CreationResult.Confirmation.SetState -> this
        is CreationResult.Confirmation.SetLoading -> copy(isConfirmationLoading = result.isLoading)
        is CreationResult.Repeat.SetSession -> with(edit) { setSession(result.session) }
        is CreationResult.Edit -> with(edit) {
            when (result) {
                CreationResult.Edit.Reset -> reset()
                is CreationResult.Edit.SetSession -> setSession(result.session)
                is CreationResult.Edit.SetLoading -> setLoading(result.isLoading)
                is CreationResult.Edit.SetChecklist -> setChecklist(result.checklist)
                is CreationResult.Edit.SetEmployee -> setEmployee(result.employee)
                is CreationResult.Edit.SetReviewer -> setReviewer(result.reviewer)
                is CreationResult.Edit.SetDuration -> setDuration(result.duration)
                is CreationResult.Edit.SetStartDate -> setStartDate(result.date)
                is CreationResult.Edit.SetStartTime -> setStartTime(result.time)
            }
        }
    }
}

internal class SessionCreationStore @Inject constructor(
    executor: SessionCreationExecutor,
    reducer: SessionCreationReducer,
) : Store<SessionCreationState, CreationAction, CreationEvent, CreationResult>(
    executor = executor,
    reducer = reducer,
    initialState = SessionCreationState.default(),
)
