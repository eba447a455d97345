package ru.velrefen.modern.domain.data.repository.payments

/**
 * Private to this file, so no other file shares this page size.
 */
private const val DEFAULT_PAGE_SIZE = 10
