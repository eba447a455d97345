package ru.velrefen.modern.ui.screens.profile.documents

/** Events of the documents screen; the screen calls the view model's functions directly. */
sealed class DocumentsEvent
