/*
 * Declares an empty event class for the category screen, with no members.
 */
package ru.velrefen.modern.ui.screens.services.category

class CategoryEvent
