package ru.velrefen.domain.models.adapter_items

/** The last item of a category's services list: the link to the services' offer. */
data class ServicesOffer(
    val contractOfferUrl: String?
)
