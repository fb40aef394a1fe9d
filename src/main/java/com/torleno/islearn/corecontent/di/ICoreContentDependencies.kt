package com.torleno.islearn.corecontent.di

/**
 * What the core content feature takes from the app component, which implements this interface. No class of
 * the feature names a member of it yet.
 */
interface ICoreContentDependencies
