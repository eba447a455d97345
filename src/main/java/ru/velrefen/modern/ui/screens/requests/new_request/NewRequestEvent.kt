package ru.velrefen.modern.ui.screens.requests.new_request

/** The new request screen sends no events of its own; it calls the view model's functions. */
sealed class NewRequestEvent
