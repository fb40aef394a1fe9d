/*
 * Turns a link string into a typed Link destination, or into an Error result when the string is
 * not a valid URL or matches no known pattern. The invoke operator first strips any domain
 * redirect query, then picks the first LinkParsingInfo entry whose regex matches the whole
 * remaining string. It uses that entry's path and query patterns to pull values out of the URL by
 * position. createLink then keeps only values made of letters, digits and hyphens and builds the
 * Link subtype tied to the chosen entry. No state is kept between calls.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase

import com.torleno.islearn.feature_app_links_impl.domain.ContentIdentifier
import com.torleno.islearn.feature_app_links_impl.domain.Link
import com.torleno.islearn.feature_app_links_impl.domain.LinkParserResult
import com.torleno.islearn.feature_app_links_impl.domain.LinkParsingInfo
import com.torleno.islearn.feature_app_links_impl.domain.PathParam
import com.torleno.islearn.feature_app_links_impl.domain.Query
import java.net.URL
import javax.inject.Inject

class ParseLinkUseCase @Inject constructor() {
    companion object {
        private const val PATH_DELIMITER = "/"
        private const val ERROR_ID = -1L
        private val QUERY_DELIMITERS = Regex("[&=]")
        /**
         * The match runs from "domain=" to the end of the string, taking a leading "&" or "?" with
         * it, so the replace removes the whole tail rather than a single parameter.
         */
        private val ALIAS_QUERY_REDIRECT = Regex("([&?]|)domain=(.*)")

        /**
         * Returns the value only when it is non-empty and made of letters, digits or hyphens; a
         * missing key or any other value gives null, which callers turn into "" or ERROR_ID. The
         * isNotEmpty check matters because all on an empty string returns true.
         */
        private fun Map<PathParam, String?>.getValueOrNull(pathParam: PathParam): String? {
            this[pathParam]?.let { uid ->
                if (uid.isNotEmpty() && (uid.isUid() || uid.isId())){
                    return uid
                }
            }

            return null
        }

        /**
         * A query that is absent or mapped to null is handed to fromString as a single space, so
         * fromString always receives a string.
         */
        private fun Map<Query, String?>.getValue(query: Query): Query.Value {
            return query.fromString(this[query] ?: " ")
        }

        /**
         * The letter and digit tests are Unicode-aware, so non-Latin letters and digits also pass.
         */
        fun String.isUid(): Boolean {
            return all { it.isLetterOrDigit() || it == '-' }
        }

        fun String.isId(): Boolean {
            return all { it.isDigit() }
        }
    }

    operator fun invoke(data: String): LinkParserResult {
        // Any exception from the URL constructor, such as an unknown protocol, returns Error
        // before any pattern is tried.
        val url = try {
            URL(data)
        } catch (e: Throwable) {
            null
        } ?: return LinkParserResult.Error

        // The "domain=" redirect query is stripped before matching and reported separately
        val domainAlias = data
            .replace(ALIAS_QUERY_REDIRECT, "")
        // For "...?domain=abc" the match is "?domain=abc", splitting on "=" gives ["?domain",
        // "abc"], and get(1) yields "abc". With no match redirectDomain is null.
        val redirectDomain = ALIAS_QUERY_REDIRECT
            .find(data)
            ?.value
            ?.split("=")
            ?.get(1)

        // Entries stay in enum declaration order and only the first is used, so when several
        // regexes match, the one declared earlier wins.
        val linkInfo = LinkParsingInfo.values().filter {
            it.regex.matches(domainAlias)
        }

        if (linkInfo.isEmpty()) return LinkParserResult.Error

        // The patterns are applied to the original URL's path and query, not to domainAlias.
        val pathParams = findPathParams(url, linkInfo[0].pathPattern)
        val queries = findQueries(url, linkInfo[0].queryPattern)
        val link = createLink(linkInfo[0], queries, pathParams)

        return LinkParserResult.Success(link, redirectDomain)
    }

    private fun createLink(
        linkInfo: LinkParsingInfo,
        queries: Map<Query, String?>,
        pathParam: Map<PathParam, String?>
    ): Link {
        // Values shared by several link types are read up front. Each branch below uses only the
        // ones it needs, and any missing value becomes "" or ERROR_ID.
        val contentIdString = pathParam.getValueOrNull(PathParam.CONTENT_ID)
        val contentIdentifier = when {
            contentIdString == null -> ContentIdentifier.Id(ERROR_ID)
            // isId is tested before isUid because every all-digit string also passes isUid. An
            // all-digit string too long for Long gives ERROR_ID.
            contentIdString.isId() -> ContentIdentifier.Id(contentIdString.toLongOrNull() ?: ERROR_ID)
            contentIdString.isUid() -> ContentIdentifier.Uid(contentIdString)
            else -> ContentIdentifier.Id(ERROR_ID)
        }
        val trainingUid = pathParam.getValueOrNull(PathParam.TRAINING_UID) ?: ""
        val enrollmentUid = pathParam.getValueOrNull(PathParam.ENROLLMENT_UID) ?: ""
        // A session uid in the path takes priority; otherwise the UID query is used, but only when
        // fromString returned a Query.Value.Uid.
        val sessionUid = pathParam.getValueOrNull(PathParam.SESSION_UID)
            ?: (queries.getValue(Query.UID) as? Query.Value.Uid)?.id
            ?: ""
        val employeeUid = (queries.getValue(Query.UID) as? Query.Value.Uid)?.id ?: ""
        val contentLinkUid = pathParam.getValueOrNull(PathParam.NEWS_UID) ?: ""
        val token = pathParam.getValueOrNull(PathParam.RESET_PASSWORD_TOKEN) ?: ""

        // The when is an expression over the enum, so it must cover every LinkParsingInfo entry. A
        // new entry will not compile until a branch is added here.
        return when (linkInfo) {
            LinkParsingInfo.COURSES -> Link.Courses
            LinkParsingInfo.CATALOG -> Link.Catalog
            LinkParsingInfo.CATALOG_CONTENT_INFO -> Link.CatalogContentInfo(contentIdentifier)
            LinkParsingInfo.CONTENT_INFO -> Link.ContentInfo(contentIdentifier)
            LinkParsingInfo.OLD_TRAINING_WITH_SELECTED_SESSION,
            LinkParsingInfo.TRAINING_WITH_SELECTED_SESSION -> Link.TrainingWithSelectedSession(
                trainingUid,
                sessionUid
            )
            LinkParsingInfo.OLD_TRAINING_WITH_SELECTED_SESSION_REQUEST_APPROVED,
            LinkParsingInfo.TRAINING_WITH_SELECTED_SESSION_REQUEST_APPROVED -> Link.TrainingWithSelectedSessionRequestApproved(
                trainingUid
            )
            LinkParsingInfo.OLD_TRAINING_WITH_FREE_SESSION,
            LinkParsingInfo.TRAINING_WITH_FREE_SESSION -> Link.TrainingWithFreeSession(
                trainingUid,
                enrollmentUid
            )
            LinkParsingInfo.OLD_CATALOG_TRAINING_INFO,
            LinkParsingInfo.CATALOG_TRAINING_INFO -> Link.CatalogTrainingInfo(trainingUid)
            LinkParsingInfo.OLD_COURSE_TRAINING_WITH_SELECTED_SESSION,
            LinkParsingInfo.COURSE_TRAINING_WITH_SELECTED_SESSION -> Link.CourseTrainingWithSelectedSession(
                sessionUid,
                contentIdentifier
            )
            LinkParsingInfo.OLD_COURSE_TRAINING_WITH_FREE_SESSION,
            LinkParsingInfo.COURSE_TRAINING_WITH_FREE_SESSION -> Link.CourseTrainingWithFreeSession(
                trainingUid,
                contentIdentifier
            )
            LinkParsingInfo.OLD_EMPLOYEE_APPRAISAL,
            LinkParsingInfo.EMPLOYEE_APPRAISAL -> Link.EmployeeAppraisalSessionList
            LinkParsingInfo.EMPLOYEE_APPRAISAL_REVIEW -> Link.EmployeeAppraisalReview(
                pathParam.getValueOrNull(PathParam.EMPLOYEE_APPRAISAL_REVIEW_ID) ?: ""
            )
            LinkParsingInfo.EMPLOYEE_APPRAISAL_REPORT -> Link.EmployeeAppraisalReport(
                pathParam.getValueOrNull(PathParam.EMPLOYEE_APPRAISAL_SESSION_ID) ?: "",
                pathParam.getValueOrNull(PathParam.EMPLOYEE_APPRAISAL_EMPLOYEE_ID) ?: ""
            )
            LinkParsingInfo.NEWS -> Link.News
            LinkParsingInfo.NEWS_ITEM_ADMIN_PORTAL -> Link.NewsAdminPortalLink(contentLinkUid)
            LinkParsingInfo.NEWS_ITEM_USER_PORTAL -> Link.NewsUserPortalLink(contentLinkUid)
            LinkParsingInfo.CATALOG_CATEGORY -> Link.CatalogCategory(
                pathParam.getValueOrNull(PathParam.CATALOG_CATEGORY_ID) ?: ""
            )
            LinkParsingInfo.RESET_PASSWORD -> Link.ResetPassword(token)
            LinkParsingInfo.NEW_EMPLOYEE -> Link.NewEmployee(employeeUid)
            LinkParsingInfo.PULSE_SURVEY -> Link.PulseSurvey
            LinkParsingInfo.KNOWLEDGE_BASE_CONTENT_MATERIAL_OR_FOLDER -> Link.KnowledgeBaseContent.MaterialOrFolder(
                pathParam.getValueOrNull(PathParam.KB_CONTENT_UID) ?: ""
            )
            LinkParsingInfo.KNOWLEDGE_BASE_CONTENT_SPACE -> Link.KnowledgeBaseContent.Space(
                pathParam.getValueOrNull(PathParam.KB_CONTENT_UID) ?: ""
            )
            LinkParsingInfo.KNOWLEDGE_BASE -> Link.KnowledgeBase
        }
    }

    private fun findPathParams(url: URL, pathPattern: String): Map<PathParam, String?> {
        val result = mutableMapOf<PathParam, String?>()
        // Both strings are split on "/", so a leading slash yields an empty first element on each
        // side and keeps the indexes aligned. For example, pattern "/a/P" and path "/a/42" split
        // to ["", "a", "P"] and ["", "a", "42"], so the param whose string form is "P" gets "42".
        val urlParams = url.path.split(PATH_DELIMITER)
        val params = pathPattern.split(PATH_DELIMITER)

        PathParam.values().forEach { param ->
            val value = urlParams.getOrNull(params.indexOf(param.toString()))
            result[param] = value
        }

        return result
    }

    private fun findQueries(url: URL, queriesPattern: String): Map<Query, String?> {
        // With no query string an empty map is returned, so every later Query lookup falls back to
        // the space passed to fromString.
        val queries = url.query ?: return mapOf()
        val result = mutableMapOf<Query, String?>()
        // Splitting on both "&" and "=" interleaves keys and values. For example, pattern "k=V"
        // and query "k=7" become ["k", "V"] and ["k", "7"], so the Query whose string form is "V"
        // gets "7". Matching is by position, so the URL's parameters must appear in the pattern's
        // order.
        val urlParams = queries.split(QUERY_DELIMITERS)
        val params = queriesPattern.split(QUERY_DELIMITERS)

        Query.values().forEach { query ->
            val value = urlParams.getOrNull(params.indexOf(query.toString()))
            result[query] = value
        }

        return result
    }
}
