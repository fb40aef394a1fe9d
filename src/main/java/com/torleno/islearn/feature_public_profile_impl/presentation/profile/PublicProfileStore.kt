package com.torleno.islearn.feature_public_profile_impl.presentation.profile

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState
import javax.inject.Inject

/** The public profile screen's store, kept by the screen's fragment across view recreation. */
class PublicProfileStore @Inject constructor(
    state: PublicProfileState,
    executor: PublicProfileExecutor,
    reducer: PublicProfileReducer,
    private val orgChartEventBus: IOrgChartEventBus,
) : Store<PublicProfileState, PublicProfileAction, Nothing, PublicProfileResult>(executor, reducer, state)
