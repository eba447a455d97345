package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

/** Events of the e-mail editor; the screen calls the view model's functions directly, so none is declared. */
sealed class EmailScreenEvent
