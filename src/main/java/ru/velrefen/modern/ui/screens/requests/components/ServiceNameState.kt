/*
 * Parcelable UI state holding a loading flag and the service name.
 */
package ru.velrefen.modern.ui.screens.requests.components

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.velrefen.R
import ru.velrefen.utils.UiText

/**
 * Defaults start in the loading state with a string-resource title.
 */
@Parcelize
data class ServiceNameState(
    val isLoading: Boolean = true,
    val serviceName: UiText = UiText.StringResource(R.string.demonstration1_title)
) : Parcelable
