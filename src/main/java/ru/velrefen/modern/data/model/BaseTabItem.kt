package ru.velrefen.modern.data.model

/** A tab of a tab bar: its title and the number on its badge (0 shows none). */
data class BaseTabItem(
    val title: String,
    val badgeCounter: Long = 0L
)
