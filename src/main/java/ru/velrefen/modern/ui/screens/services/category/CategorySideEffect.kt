/*
 * Defines the category screen's side effects: showing a service, which may be null, and logging
 * out.
 */
package ru.velrefen.modern.ui.screens.services.category

import ru.velrefen.domain.models.Service

sealed class CategorySideEffect  {

    data class ShowServiceSideEffect(val service: Service?) : CategorySideEffect()

    data object Logout : CategorySideEffect()

}
