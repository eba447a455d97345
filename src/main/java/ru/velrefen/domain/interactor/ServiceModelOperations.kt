package ru.velrefen.domain.interactor

/**
 * Smallest form, for the DI classes that name it; the data layer gives it its operations.
 */
interface ServiceModelOperations
