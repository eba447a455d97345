package ru.velrefen.domain.models.adapter_items

/**
 * A progress row, shown while more rows load.
 */
class Loading
