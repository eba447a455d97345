package ru.velrefen.modern.data.model

/** One tab of a TabsBar: its title and the number shown on its badge (none when 0). */
data class BaseTabItem(
    val title: String,
    val badgeCounter: Long = 0
)
