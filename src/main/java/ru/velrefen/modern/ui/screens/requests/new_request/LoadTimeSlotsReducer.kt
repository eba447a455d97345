/*
 * Singleton reducer that hides the time-slot fragment by setting its state to Gone, while copy
 * carries every other field of the new-request state over unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal object LoadTimeSlotsReducer :
  (SimpleContext<NewRequestState>) -> NewRequestState {

  override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
    timeSlotFragmentState = TimeSlotFragmentState.Gone
  )
}
