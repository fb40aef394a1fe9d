package com.torleno.islearn.content_list_impl.di

/**
 * What the content list feature takes from the host app; the app component implements it. No line of
 * the feature that is here yet reads one of its members, so it declares none so far.
 */
interface IContentListDependencies
