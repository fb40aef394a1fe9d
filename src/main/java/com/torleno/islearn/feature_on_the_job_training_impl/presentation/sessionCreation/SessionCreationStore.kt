/*
 * Runs the new-session wizard as an MVI store. The screen sends CreationAction values, and the
 * executor turns each into one or more CreationResult values (loads, choices, step changes,
 * sending the session). The reducer then applies each result to the slice of SessionCreationState
 * it names. The trainee and reviewer pickers share one base reducer, each pointed at its own
 * slice. Init must come first: it loads trainees, checklists and reviewers and, for an edit or
 * repeat, the cached session. CreationEvent carries the one outcome that is not kept in the state,
 * a failed send.
 */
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
import com.torleno.islearn.feature_on_the_job_training_impl.domain.TrainingSessionsCache
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.DateTimeSelectionState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.EmployeeSelectionState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionCreationState
import javax.inject.Inject
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/** What the session creation's screen asks for; a tap on a chosen person or checklist unchooses it. */
sealed interface CreationAction {
    /**
     * [employeeId]: the trainee the screen was opened for, chosen once the trainees arrive;
     * [sessionId]: the session edited, or repeated when [isRepeat], whose choices the steps start from.
     */
    data class Init(val employeeId: String?, val sessionId: String? = null, val isRepeat: Boolean = false) : CreationAction
    data class SelectEmployee(val id: EmployeeId?) : CreationAction
    /**
     * A null id unmarks every checklist, since no item's id equals null.
     */
    data class SelectChecklist(val id: ChecklistId?) : CreationAction
    data class SelectReviewer(val id: EmployeeId?) : CreationAction
    /** What the picker of the shown step (trainee or reviewer) is searched by. */
    data class Search(val query: String) : CreationAction
    /**
     * At the confirmation step this sends the session instead of moving on.
     */
    data object Next : CreationAction
    /**
     * From the first step this leaves the wizard instead.
     */
    data object Back : CreationAction
    /** The date and time step's picker to show, or none ([DateTimeSelectionState.ScreenType.CONTENT]). */
    data class ShowPicker(val type: DateTimeSelectionState.ScreenType) : CreationAction
    data class SetStartDate(val date: ZonedDateTime) : CreationAction
    /**
     * Only the clock time; create puts it onto the chosen date's day and zone.
     */
    data class SetStartTime(val time: LocalTime) : CreationAction
    /** In minutes. */
    data class SetDuration(val duration: Int) : CreationAction
}

/**
 * Outcomes sent apart from the state; the only one is a failed create or update.
 */
sealed interface CreationEvent {
    data object CreationFailed : CreationEvent
}

/**
 * The new-session wizard: the trainee, the checklist, the reviewer, the date and time, then the
 * confirmation, which makes the session and opens it. A step with a choice to make is left only once
 * it is made; the reviewer may stay unchosen (the server then makes the supervisor the reviewer), and
 * so may the date and time. An edited or repeated session's choices start the steps; what is chosen
 * then also goes to its edit state, which the confirmation saves (an edit) or makes anew (a repeat).
 */
internal class SessionCreationExecutor @Inject constructor(
    private val gateway: ISessionCreationGateway,
    private val dataMapper: DataMapper,
    private val getReviewers: GetSessionCreationReviewersUseCase,
    private val navigator: IOnTheJobTrainingNavigator,
    private val backNavigator: IBaseBackNavigator,
    private val cache: TrainingSessionsCache,
) : Executor<SessionCreationState, CreationAction, CreationEvent, CreationResult>() {

    /** The session edited (not repeated); its confirmation saves it instead of making one. */
    private var editedId: String? = null

    /**
     * Handles one action. Most actions reduce the plain wizard state first, then mirror the
     * resulting choice into the edit state through edit.
     */
    override suspend fun execute(action: CreationAction, getState: () -> SessionCreationState) {
        // While a session is edited or repeated, each choice is its edit's too.
        fun edit(result: (SessionCreationState) -> CreationResult) {
            // getState() is read again after the plain reduce, so the edit receives the picker's
            // new choice; with no edit state, nothing is mirrored.
            if (getState().sessionEditState != null) reduce(result(getState()))
        }
        when (action) {
            is CreationAction.Init -> init(action, getState)
            is CreationAction.SelectEmployee -> {
                reduce(CreationResult.Employee.Select(action.id))
                // Unchoosing gives null, which also clears the edit's trainee, so create then has
                // no trainee to send.
                edit { CreationResult.Edit.SetEmployee(it.employeeSelectionState.items.firstOrNull { item -> item.isSelected }) }
            }
            is CreationAction.SelectChecklist -> {
                reduce(CreationResult.Checklist.Select(action.id))
                edit { CreationResult.Edit.SetChecklist(it.checklists.firstOrNull { item -> item.isSelected }) }
            }
            is CreationAction.SelectReviewer -> {
                reduce(CreationResult.Reviewer.Select(action.id))
                edit { CreationResult.Edit.SetReviewer(it.reviewerSelectionState.items.firstOrNull { item -> item.isSelected }) }
            }
            is CreationAction.ShowPicker -> reduce(CreationResult.DateTime.SetScreenType(action.type))
            // A pick closes its picker.
            is CreationAction.SetStartDate -> {
                reduce(CreationResult.DateTime.SetStartDate(action.date))
                edit { CreationResult.Edit.SetStartDate(action.date) }
                reduce(CreationResult.DateTime.SetScreenType(DateTimeSelectionState.ScreenType.CONTENT))
            }
            is CreationAction.SetStartTime -> {
                reduce(CreationResult.DateTime.SetStartTime(action.time))
                edit { CreationResult.Edit.SetStartTime(action.time) }
                reduce(CreationResult.DateTime.SetScreenType(DateTimeSelectionState.ScreenType.CONTENT))
            }
            is CreationAction.SetDuration -> {
                reduce(CreationResult.DateTime.SetDuration(action.duration))
                edit { CreationResult.Edit.SetDuration(action.duration) }
                reduce(CreationResult.DateTime.SetScreenType(DateTimeSelectionState.ScreenType.CONTENT))
            }
            is CreationAction.Search -> when (getState().screen) {
                // Routes the query to the picker of the step shown; on other steps the query is
                // dropped.
                SessionCreationState.Screen.EMPLOYEE_SELECTION -> reduce(CreationResult.Employee.SetQuery(action.query))
                SessionCreationState.Screen.REVIEWER_SELECTION -> reduce(CreationResult.Reviewer.SetQuery(action.query))
                else -> Unit
            }
            // Passes the state as it is now, and next decides everything from that one snapshot.
            CreationAction.Next -> next(getState())
            // Steps back by STEPS order. For example, on CHECKLIST_SELECTION (index 1) it shows
            // EMPLOYEE_SELECTION. On EMPLOYEE_SELECTION, index -1 gives null and the back
            // navigator leaves the wizard.
            CreationAction.Back -> when (val previous = STEPS.getOrNull(STEPS.indexOf(getState().screen) - 1)) {
                null -> backNavigator.back()
                else -> reduce(CreationResult.SetScreen(previous))
            }
        }
    }

    /**
     * Loads in a fixed order: the cached session, the trainees, the edit or repeat state, the
     * checklists, then the reviewers. Each load waits for the one before it, so the trainee step
     * fills first while the rest is still coming.
     */
    private suspend fun init(action: CreationAction.Init, getState: () -> SessionCreationState) {
        // The info screen it is opened from has just loaded the session.
        val session = action.sessionId?.let { cache.get(SessionId(it)) }
        // A repeat keeps editedId null so its confirmation creates a session. With no sessionId,
        // both stay null and the wizard starts blank.
        editedId = session?.id?.value?.takeUnless { action.isRepeat }
        reduce(CreationResult.Employee.SetLoading(true))
        when (val trainees = gateway.getTrainees()) {
            is ApiResult.Success -> {
                reduce(CreationResult.Employee.SetItems(dataMapper.asTrainees(trainees.data)))
                // Selection lives on the items, so preselecting the given trainee must follow
                // SetItems; after a trainee load error, no trainee is chosen.
                action.employeeId?.let { reduce(CreationResult.Employee.Select(EmployeeId(it))) }
            }
            is ApiResult.Error -> reduce(CreationResult.Employee.SetScreenType(screenType(trainees)))
        }
        // After the trainees, whom setting the session marks chosen.
        session?.let { reduce(if (action.isRepeat) CreationResult.Repeat.SetSession(it) else CreationResult.Edit.SetSession(it)) }
        // The loading flag stays on while the session is set and goes off whether the trainees
        // loaded or not.
        reduce(CreationResult.Employee.SetLoading(false))
        (gateway.getChecklists() as? ApiResult.Success)?.let { reduce(CreationResult.Checklist.SetItems(dataMapper.asChecklists(it.data))) }
        // A failed checklist load is dropped, leaving the list empty. The edit's checklist is
        // marked only after SetItems, which clears every mark, and only if that id was among those
        // loaded.
        getState().sessionEditState?.checklist?.let { reduce(CreationResult.Checklist.Select(it.id)) }
        // Unlike a checklist failure, a reviewer load error is shown on the reviewer picker.
        when (val reviewers = getReviewers()) {
            is ApiResult.Success -> reduce(CreationResult.Reviewer.SetItems(reviewers.data))
            is ApiResult.Error -> reduce(CreationResult.Reviewer.SetScreenType(screenType(reviewers)))
        }
    }

    /**
     * Moves forward only from the state Next saw. For example, on CHECKLIST_SELECTION with no
     * checklist marked, the call changes nothing.
     */
    private suspend fun next(state: SessionCreationState) {
        val employee = state.employeeSelectionState.selectedId
        val checklist = state.checklists.firstOrNull { it.isSelected }?.id
        when (state.screen) {
            // A step with a choice to make stays until it is made.
            SessionCreationState.Screen.EMPLOYEE_SELECTION ->
                if (employee != null) reduce(CreationResult.SetScreen(SessionCreationState.Screen.CHECKLIST_SELECTION))
            SessionCreationState.Screen.CHECKLIST_SELECTION ->
                if (checklist != null) reduce(CreationResult.SetScreen(SessionCreationState.Screen.REVIEWER_SELECTION))
            // Always passes, since the reviewer may be left empty.
            SessionCreationState.Screen.REVIEWER_SELECTION ->
                reduce(CreationResult.SetScreen(SessionCreationState.Screen.DATE_TIME_SELECTION))
            SessionCreationState.Screen.DATE_TIME_SELECTION ->
                reduce(CreationResult.SetScreen(SessionCreationState.Screen.CONFIRMATION))
            // The picker's trainee and checklist go along only as fallbacks; create prefers the
            // edit's own values.
            SessionCreationState.Screen.CONFIRMATION -> create(employee, checklist, state)
        }
    }

    /**
     * Builds the request from edit-state values first and picker values second. A missing trainee
     * or checklist triggers the return inside the constructor argument, which leaves create before
     * any request or loading flag. For example, a picked date with time 09:30 becomes that day at
     * 09:30 in its zone, as an ISO offset string; a missing date or time leaves startAt null.
     */
    private suspend fun create(employee: EmployeeId?, checklist: ChecklistId?, state: SessionCreationState) {
        val edit = state.sessionEditState
        val time = state.dateTimeSelectionState
        val session = NewSessionJson(
            employeeId = (edit?.employee?.id ?: employee)?.value ?: return,
            checklistId = (edit?.checklist?.id ?: checklist)?.value ?: return,
            reviewerId = (edit?.reviewer?.id ?: state.reviewerSelectionState.selectedId)?.value,
            // Date and time are one moment only once both are chosen.
            startAt = (edit?.startDate ?: time.startDate)?.let { date ->
                (edit?.startTime ?: time.startTime)?.let { date.with(it).toOffsetDateTime().toString() }
            },
            duration = edit?.duration ?: time.duration,
        )
        // Without an edit, the confirmation flag shows progress; with one, the edit state's flag
        // does.
        val loading: (Boolean) -> CreationResult =
            if (edit == null) CreationResult.Confirmation::SetLoading else CreationResult.Edit::SetLoading
        reduce(loading(true))
        // editedId exists only for an edit, so an edit updates that session, while repeats and new
        // sessions are created.
        val result = editedId?.let { gateway.updateSession(it, session) } ?: gateway.createSession(session)
        // Cleared before branching, so neither outcome leaves the flag on.
        reduce(loading(false))
        // Success opens the info screen of the session the server returned, by its id. An error
        // only emits CreationFailed, keeping every choice for another Next.
        when (result) {
            is ApiResult.Success -> navigator.openSessionInfo(dataMapper.asSession(result.data).id.value, FromScreen.UNKNOWN)
            is ApiResult.Error -> event(CreationEvent.CreationFailed)
        }
    }

    /**
     * Serves both pickers, which share EmployeeSelectionState: NoInternet becomes NO_CONNECTION
     * and any other error becomes SERVER_ERROR.
     */
    private fun screenType(error: ApiResult.Error) =
        if (error.errorType == ApiResult.ErrorType.NoInternet) EmployeeSelectionState.ScreenType.NO_CONNECTION
        else EmployeeSelectionState.ScreenType.SERVER_ERROR

    private companion object {
        /**
         * Back walks this list, and next hard-codes the same order, so adding a step means
         * changing both.
         */
        val STEPS = listOf(
            SessionCreationState.Screen.EMPLOYEE_SELECTION,
            SessionCreationState.Screen.CHECKLIST_SELECTION,
            SessionCreationState.Screen.REVIEWER_SELECTION,
            SessionCreationState.Screen.DATE_TIME_SELECTION,
            SessionCreationState.Screen.CONFIRMATION,
        )
    }
}

/** The trainee picker's slice of the state. */
internal class EmployeeSelectionStateReducer @Inject constructor(itemsMapper: ItemsMapper) : BaseEmployeeSelectionStateReducer(itemsMapper) {
    /**
     * Lets the shared base reducer read the trainee slice; reverseMapper copies a changed slice
     * back into the whole state.
     */
    override val mapper: SessionCreationState.() -> EmployeeSelectionState = { employeeSelectionState }
    override val reverseMapper: SessionCreationState.(EmployeeSelectionState) -> SessionCreationState = { copy(employeeSelectionState = it) }
}

/** The reviewer picker's slice of the state. */
internal class ReviewerSelectionStateReducer @Inject constructor(itemsMapper: ItemsMapper) : BaseEmployeeSelectionStateReducer(itemsMapper) {
    /**
     * The same base reducer, pointed at the reviewer slice instead.
     */
    override val mapper: SessionCreationState.() -> EmployeeSelectionState = { reviewerSelectionState }
    override val reverseMapper: SessionCreationState.(EmployeeSelectionState) -> SessionCreationState = { copy(reviewerSelectionState = it) }
}

/** Puts the pickers' reducers and the edit reducer together: each result goes to the slice it names. */
internal class SessionCreationReducer @Inject constructor(
    private val employees: EmployeeSelectionStateReducer,
    private val reviewers: ReviewerSelectionStateReducer,
    private val edit: EditStateReducer,
) : IReducer<CreationResult, SessionCreationState> {

    /**
     * Each result changes one slice. Picker and edit results go to their own reducers through
     * with, whose methods act on this state.
     */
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
        // Returns the state unchanged. A repeat's session goes to the same setSession as an
        // edit's, so the two differ only in the executor's editedId.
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

/**
 * Starts from SessionCreationState.default(), which Init then fills in.
 */
internal class SessionCreationStore @Inject constructor(
    executor: SessionCreationExecutor,
    reducer: SessionCreationReducer,
) : Store<SessionCreationState, CreationAction, CreationEvent, CreationResult>(
    executor = executor,
    reducer = reducer,
    initialState = SessionCreationState.default(),
)
