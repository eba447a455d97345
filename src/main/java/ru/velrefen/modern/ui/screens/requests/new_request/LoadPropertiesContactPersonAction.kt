/*
 * Applies ContactPersonReducer, built from the flag passed at construction, to the new-request
 * state through Orbit's reduce inside the caller's syntax scope.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadPropertiesContactPersonAction(
  private val isContactPersonActive: Boolean,
) {
  suspend operator fun invoke(syntax: SimpleSyntax<NewRequestState, NewRequestSideEffect>) {
    syntax.reduce(ContactPersonReducer(isContactPersonActive))
  }
}
