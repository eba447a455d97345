package ru.velrefen.modern.ui.screens.dashboard

/** The dashboard sections that report an empty list; when all three are empty the placeholder shows. */
enum class EmptyDashboardScreenFragment {
    PAYMENTS_FRAGMENT,
    ADVERTS_FRAGMENT,
    POPULAR_SERVICES_FRAGMENT
}
