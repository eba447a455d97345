package ru.velrefen.modern.domain.interactor

/**
 * chipsPosition is an index into the list shown by showServicesChipsList.
 */
interface ServicesFilterChipsViewModelOperations {

    /**
     * Отображение списка услуг
     */
    fun showServicesChipsList()

    /**
     * Нажатие на опцию списка услуг
     *
     * @param chipsPosition Позиция опции в списке
     */
    fun onServicesFilterChipClicked(chipsPosition: Int)
}
