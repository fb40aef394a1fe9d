/*
 * Placeholder names for the parser. A pattern segment equal to one of these names becomes a
 * one-segment wildcard, so renaming an entry without its patterns makes them match literally.
 */
package com.torleno.islearn.feature_app_links_impl.domain

/**
 * The path segments a link carries values in; a [LinkParsingInfo.pathPattern] names them by their
 * enum names, so a value is found at its name's place in the path.
 */
enum class PathParam {
    CONTENT_ID,
    TRAINING_UID,
    ENROLLMENT_UID,
    SESSION_UID,
    NEWS_UID,
    RESET_PASSWORD_TOKEN,
    EMPLOYEE_APPRAISAL_REVIEW_ID,
    EMPLOYEE_APPRAISAL_SESSION_ID,
    EMPLOYEE_APPRAISAL_EMPLOYEE_ID,
    CATALOG_CATEGORY_ID,
    KB_CONTENT_UID,
}
