/*
 * A null name falls back to a fixed string resource; any other name, even an empty one, is shown
 * as given.
 */
package ru.velrefen.modern.domain.usecase.services

import ru.velrefen.R
import ru.velrefen.utils.UiText

class GetServiceNameUiTextUseCase {
    fun getServiceNameUiText(serviceName: String?): UiText {
        return if (serviceName == null) {
            UiText.StringResource(R.string.demonstration1_title)
        } else {
            UiText.DynamicString(serviceName)
        }
    }
}
