package com.torleno.islearn.feature_push_notifications_impl.di

import dagger.Module

/** The feature binds no interfaces of its own to classes: every class is injected by its type. */
@Module
interface IPushNotificationsBinding
