/*
 * Declares the sealed base type for dashboard screen events, which has no members.
 */
package ru.velrefen.modern.ui.screens.dashboard

sealed class DashboardScreenEvent
