package ru.velrefen.modern.domain.interactor

/**
 * Same contract as the services chips, but for the utilities filter list.
 */
interface UtilitiesFilterChipsViewModelOperations {

    /**
     * Отображение списка услуг
     */
    fun showUtilitiesChipsList()

    /**
     * Нажатие на опцию списка услуг
     *
     * @param chipsPosition Позиция опции в списке
     */
    fun onUtilitiesFilterChipClicked(chipsPosition: Int)
}
