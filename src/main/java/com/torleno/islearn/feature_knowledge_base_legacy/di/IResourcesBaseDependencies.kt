package com.torleno.islearn.feature_knowledge_base_legacy.di

/**
 * What the legacy resources base feature takes from the app component, which implements this interface. No class of
 * the feature names a member of it yet.
 */
interface IResourcesBaseDependencies
