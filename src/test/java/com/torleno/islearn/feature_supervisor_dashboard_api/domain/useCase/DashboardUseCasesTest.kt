/*
 * Tests two dashboard use cases. MeasureCustomPeriodUseCase keeps a custom period's start from
 * passing its end. VisibleItemSearcher picks the departments and people to show for an opened
 * department id.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The period picker and the opened department level of both dashboards rest on these use cases.
 */
class DashboardUseCasesTest {

    /**
     * Gives midnight UTC on the given day of one fixed month, so periods differ only by day.
     */
    private fun day(d: Int) = ZonedDateTime.of(2024, 3, d, 0, 0, 0, 0, ZoneOffset.UTC)

    @Test
    fun customPeriodEndsNeverCross() {
        val useCase = MeasureCustomPeriodUseCase()
        val period = Period.Custom(day(10), day(20))
        assertEquals(Period.Custom(day(15), day(20)), useCase.updateStart(period, day(15)))
        // A new start after the end, day 25 against 20, also moves the end to 25.
        assertEquals(Period.Custom(day(25), day(25)), useCase.updateStart(period, day(25)))
        assertEquals(Period.Custom(day(10), day(12)), useCase.updateEnd(period, day(12)))
        // A new end before the start, day 5 against 10, also moves the start to 5; inside the
        // range only the chosen end changes.
        assertEquals(Period.Custom(day(5), day(5)), useCase.updateEnd(period, day(5)))
    }

    @Test
    fun openedDepartmentIsFoundAnywhereInTheTreeElseTheRootShows() {
        // Local builder in which the id doubles as the name and the two unnamed list fields stay
        // empty.
        fun dep(id: String, children: List<Department<String>> = emptyList(), people: List<String> = emptyList()) =
            Department(id, id, emptyList(), emptyList(), children, people)
        // "c" sits two levels below root, under "a", so the search has to descend through the
        // tree.
        val deep = dep("c", people = listOf("carol"))
        val root = dep("root", listOf(dep("a", listOf(deep), listOf("ann")), dep("b")), listOf("rob"))
        val searcher = VisibleItemSearcher<String>()

        // A deep match shows only its own children, here none, and its own people, with nothing
        // from its ancestors.
        assertEquals(VisibleItems(emptyList(), listOf("carol")), searcher.findItems("c", root))
        // A null id and an unknown id both fall back to the root's child departments and the
        // root's own people.
        assertEquals(VisibleItems(root.departments, listOf("rob")), searcher.findItems(null, root))
        assertEquals(VisibleItems(root.departments, listOf("rob")), searcher.findItems("gone", root))
    }
}
