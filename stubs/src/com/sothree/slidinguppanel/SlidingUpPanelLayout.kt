/*
 * Stand-in for the sliding-up panel library (com.sothree.slidinguppanel): its only served release
 * is built on the old Android support library, which no registry here serves. This plain layout
 * keeps the panel state that the app sets and shows its content when the panel is not hidden.
 */
package com.sothree.slidinguppanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    enum class PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    open var panelState: PanelState = PanelState.COLLAPSED
        set(value) {
            field = value
            val panel = if (childCount > 1) getChildAt(1) else null
            panel?.visibility = if (value == PanelState.HIDDEN) View.GONE else View.VISIBLE
        }
}
