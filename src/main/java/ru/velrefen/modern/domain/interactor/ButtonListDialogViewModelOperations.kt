package ru.velrefen.modern.domain.interactor

import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogItem

/**
 * Implementations show and hide a dialog built from the given list of ButtonListDialogItem.
 */
interface ButtonListDialogViewModelOperations {

    /**
     * Отображение диалога со списком кнопок
     *
     * @param list Список кнопок
     */
    fun showButtonListDialog(list: List<ButtonListDialogItem>)

    /**
     * Hides the dialog opened by showButtonListDialog.
     */
    fun hideButtonListDialog()
}
