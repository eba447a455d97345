package ru.velrefen.modern.data.model

/** A Paymo payment widget instance the app opens in a web view. */
data class PaymoWidget(
    var widgetInstanceUrl: String? = null
)
