package ru.velrefen.modern.ui.screens.base.interfaces

/** A view model whose screen has the address selector. */
interface AddressSelectorVMOperations {
    fun showAddressSelector()
    fun hideAddressSelector()
}
