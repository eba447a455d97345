package ru.velrefen.modern.ui.screens.services.category.category_fragment

import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel

/** A tap on the category's description expands it, or collapses it again. */
fun categoryDescriptionListener(viewModel: CategoryViewModel, isDescriptionExpanded: Boolean): () -> Unit =
    { viewModel.setDescriptionExpandedState(!isDescriptionExpanded) }
