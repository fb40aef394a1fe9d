/*
 * Dagger qualifier that tells apart the RepositoryCacheDecorator binding of IObserveChatRepository
 * from the plain one.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Cacheable()
