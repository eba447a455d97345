package ru.velrefen.modern.ui.theme

/** The capitalised names under which some screens read the theme values. */
val VelrefenTypography = velrefenTypography
val VelrefenShapes = velrefenShapes
val VelrefenTextFieldShapes = velrefenTextFieldShapes

/** The theme's colour palette, read as AppTheme.colors. */
object AppTheme {
    val colors get() = ColorVelrefen
}

/** The theme's colours by role, read as VelrefenTheme.colors.background.brandPrimary. */
object VelrefenTheme {
    object colors {
        object background {
            val brandPrimary get() = ColorVelrefen.BasicBgAccent
        }
    }
}
