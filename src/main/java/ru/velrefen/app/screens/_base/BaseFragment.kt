package ru.velrefen.app.screens._base

/**
 * Base of the MVVM section fragments: an AppFragment with its BaseViewModel.
 */
abstract class BaseFragment : AppFragment() {
    abstract val viewModel: BaseViewModel
}
