/*
 * Keeps one Router for each key in a map, created on first request, so a key's router and its
 * queued commands last as long as this storage does.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * The stacks a feature keeps inside its own screen (one per tab, say), by key. Scoped to the
 * feature's component, so navigators made for the same key share one stack.
 */
@FeatureScope
class LocalCiceroneStorage @Inject constructor() {

    private val mRouters = HashMap<String, Router>()

    fun getRouter(key: String): Router = mRouters.getOrPut(key) { Router() }
}
