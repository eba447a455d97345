package ru.velrefen.modern.ui.screens.services.subcategory

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service

/** Keeps the loaded category (the root of the list) in the state. */
internal fun rootServiceLoadedIntent(rootService: Service): suspend SimpleSyntax<SubcategoryScreenState, SubcategoryScreenSideEffect>.() -> Unit =
    { reduce { state.copy(rootService = rootService) } }
