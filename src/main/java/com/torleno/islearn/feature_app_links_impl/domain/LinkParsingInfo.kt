/*
 * Builds one regular expression per link form from its path pattern, once per entry when the enum
 * class initialises. The entries hold only patterns; each Link is built from a match elsewhere.
 */
package com.torleno.islearn.feature_app_links_impl.domain

/**
 * The link forms the app opens, old and new. A link matches an entry when its whole URL, on any
 * account's host, has the entry's path (each [PathParam] name standing for one segment) and any
 * query; [queryPattern] tells where the query values stand.
 */
enum class LinkParsingInfo(val pathPattern: String, val queryPattern: String = "") {
    COURSES("/app/courses"),
    CATALOG("/app/catalog"),
    CATALOG_CATEGORY("/app/catalog/category/CATALOG_CATEGORY_ID"),
    CATALOG_CONTENT_INFO("/app/catalog/content/CONTENT_ID"),
    CATALOG_TRAINING_INFO("/app/catalog/training/TRAINING_UID"),
    OLD_CATALOG_TRAINING_INFO("/training/TRAINING_UID"),
    CONTENT_INFO("/app/content/CONTENT_ID"),
    TRAINING_WITH_SELECTED_SESSION("/app/training/TRAINING_UID/session/SESSION_UID"),
    OLD_TRAINING_WITH_SELECTED_SESSION("/training/TRAINING_UID/session/SESSION_UID"),
    TRAINING_WITH_SELECTED_SESSION_REQUEST_APPROVED("/app/training/TRAINING_UID/request-approved"),
    OLD_TRAINING_WITH_SELECTED_SESSION_REQUEST_APPROVED("/training/TRAINING_UID/request-approved"),
    TRAINING_WITH_FREE_SESSION("/app/training/TRAINING_UID/enrollment/ENROLLMENT_UID"),
    OLD_TRAINING_WITH_FREE_SESSION("/training/TRAINING_UID/enrollment/ENROLLMENT_UID"),
    COURSE_TRAINING_WITH_SELECTED_SESSION("/app/content/CONTENT_ID/session/SESSION_UID"),
    /**
     * The regex built below ignores queryPattern and accepts any query, so a link of this form
     * matches with or without uid=.
     */
    OLD_COURSE_TRAINING_WITH_SELECTED_SESSION("/content/CONTENT_ID/session", "uid=UID"),
    COURSE_TRAINING_WITH_FREE_SESSION("/app/content/CONTENT_ID/training/TRAINING_UID"),
    OLD_COURSE_TRAINING_WITH_FREE_SESSION("/content/CONTENT_ID/training/TRAINING_UID"),
    EMPLOYEE_APPRAISAL("/app/appraisal"),
    OLD_EMPLOYEE_APPRAISAL("/appraisal"),
    EMPLOYEE_APPRAISAL_REVIEW("/app/appraisal/review/EMPLOYEE_APPRAISAL_REVIEW_ID"),
    EMPLOYEE_APPRAISAL_REPORT(
        "/app/appraisal/session/EMPLOYEE_APPRAISAL_SESSION_ID/employee/EMPLOYEE_APPRAISAL_EMPLOYEE_ID"
    ),
    NEWS("/app/news"),
    NEWS_ITEM_USER_PORTAL("/app/news/NEWS_UID"),
    NEWS_ITEM_ADMIN_PORTAL("/admin/news/NEWS_UID"),
    RESET_PASSWORD("/reset-password/RESET_PASSWORD_TOKEN"),
    NEW_EMPLOYEE("/app/new-employees", "uid=UID"),
    PULSE_SURVEY("/app/pulse"),
    KNOWLEDGE_BASE("/app/knowledge-base"),
    KNOWLEDGE_BASE_CONTENT_SPACE("/app/knowledge-base/space/KB_CONTENT_UID"),
    KNOWLEDGE_BASE_CONTENT_MATERIAL_OR_FOLDER("/app/knowledge-base/content/KB_CONTENT_UID");

    /**
     * Example for CATALOG_CATEGORY: the path splits into an empty first segment, app, catalog,
     * category and the placeholder. Literal segments are escaped, the placeholder becomes [^/?#]+,
     * and joining with / rebuilds the path, so a URL with path /app/catalog/category/abc, an
     * optional trailing slash and any query matches. Only a segment spelled like a PathParam name
     * becomes a wildcard; any other upper-case word is matched literally.
     */
    val regex: Regex = Regex(
        "https?://[^/?#]+" +
            pathPattern.split("/").joinToString("/") { segment ->
                if (PathParam.values().any { it.name == segment }) "[^/?#]+" else Regex.escape(segment)
            } +
            "/?(\\?.*)?"
    )
}
