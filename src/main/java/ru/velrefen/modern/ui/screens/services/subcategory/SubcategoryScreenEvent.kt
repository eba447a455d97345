package ru.velrefen.modern.ui.screens.services.subcategory

/** The subcategory screen sends no events of its own yet; loading starts through init. */
sealed class SubcategoryScreenEvent
