package ru.velrefen.domain.models

/** The management company department an item belongs to. */
enum class Department {
    KLV,
    OTHER
}
