/*
 * Each value ends in a slash because execute appends the request path, minus its leading slash,
 * straight after it.
 */
package com.torleno.islearn.coreremote.api

/**
 * The part of the path between the account's base address and a request's own path; the
 * messenger's newer endpoints live behind the mobile API gateway.
 */
enum class Prefix(val path: String) {
    MOBILE_API("mobile_api/"),
    MOBILE_API_GATEWAY("mobile_api_gateway/"),
}
