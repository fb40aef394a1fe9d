package com.torleno.islearn.domain

/**
 * The app's own settings, as the app component hands them to its start. No line reads a setting
 * of it yet; the start takes it from the component with the other single instances.
 */
interface IApplicationSettings
