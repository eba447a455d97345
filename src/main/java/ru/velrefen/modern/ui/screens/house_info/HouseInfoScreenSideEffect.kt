/*
 * Lists the one-off actions the house info screen asks its host to perform: open a PDF or log out.
 */
package ru.velrefen.modern.ui.screens.house_info

sealed class HouseInfoScreenSideEffect {
    class OpenPdfViewerScreenSideEffect(val documentUrl: String, val documentName: String) : HouseInfoScreenSideEffect()

    data object Logout : HouseInfoScreenSideEffect()
}
