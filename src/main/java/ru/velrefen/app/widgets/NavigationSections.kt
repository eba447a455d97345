package ru.velrefen.app.widgets

/**
 * The bottom sections of MainActivity. Intents carry a section as its ordinal
 * (MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA), so the order is fixed.
 */
enum class NavigationSections {
    DASHBOARD, BILLS, COUNTERS, SERVICES, ADVERTS
}
