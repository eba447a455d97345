package ru.velrefen.modern.ui.screens.payments.payment_info

/**
 * Private to this file, so other files cannot reference it.
 */
private const val SERVICE_TYPE_TICKET = "TICKET"
