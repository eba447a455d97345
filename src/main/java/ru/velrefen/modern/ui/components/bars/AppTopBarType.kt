/*
 * Lists the five top bar variants that AppTopBarHeights maps to heights.
 */
package ru.velrefen.modern.ui.components.bars

enum class AppTopBarType {
    ABOUT_HOME_BAR, ADDRESS_BAR, PROMINENT_BAR, MAIN_BAR, REGULAR_BAR
}
