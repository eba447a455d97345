package ru.velrefen.domain.models.adapter_items

/** Row of a list that is still loading. */
class Loading
