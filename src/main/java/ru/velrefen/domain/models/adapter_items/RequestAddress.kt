package ru.velrefen.domain.models.adapter_items

/** Row of a request's details: the address it is for. */
data class RequestAddress(val requestAddress: String?)
