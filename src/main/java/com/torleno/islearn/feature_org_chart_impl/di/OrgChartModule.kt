/*
 * A Dagger module for the chart's own bindings. None is scoped, so every injection point gets a
 * new object: a coroutine context provider on the main, IO and default dispatchers, an employee
 * pager over EmployeesDataSource, a JsInjector wrapping a web page loader, and an empty
 * ChartState.
 */
package com.torleno.islearn.feature_org_chart_impl.di

import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreremote.web.WebPageLoader
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_org_chart_impl.data.EmployeesDataSource
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

/**
 * The chart's own parts: a pager per list (the employee list and the search each take a new one),
 * the diagram page's loader, and the state a new chart starts from.
 */
@Module
class OrgChartModule {

    @Provides
    fun provideCoroutineContentProvider(): CoroutineContextProvider =
        CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)

    /**
     * Because this provider is unscoped, ChartExecutor's two Pager parameters get two separate
     * pagers over the same data source. The list and the search therefore page on their own.
     */
    @Provides
    fun provideEmployeesPager(
        employeesDataSource: EmployeesDataSource,
        coroutineContextProvider: CoroutineContextProvider,
    ): Pager<String, Employee, FilterIds> = Pager(employeesDataSource, coroutineContextProvider)

    @Provides
    fun provideJsInjector(
        okHttpClient: OkHttpClient,
        coroutineContextProvider: CoroutineContextProvider,
        analyticsLogger: IAnalyticsLogger,
    ): JsInjector = JsInjector(WebPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger))

    /**
     * With no scope, each request builds a fresh ChartState.
     */
    @Provides
    fun provideChartState(): ChartState = ChartState()
}
