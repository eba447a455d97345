package ru.velrefen.modern.domain.usecase.configuration

/**
 * Smallest form, for the DI classes that name it; the data layer gives it its members.
 */
class ConfigurationManager
