package ru.velrefen.app.widgets

import android.content.Context
import android.util.AttributeSet
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * Sliding-up panel that reports each change of its state to one listener (the dashboard hides the
 * keyboard then).
 */
class ActiveSlidingUpPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SlidingUpPanelLayout(context, attrs, defStyle) {

    private var changeStateListener: (() -> Unit)? = null

    fun setChangeStateListener(listener: () -> Unit) {
        changeStateListener = listener
    }

    override var panelState: PanelState
        get() = super.panelState
        set(value) {
            val changed = value != super.panelState
            super.panelState = value
            if (changed) changeStateListener?.invoke()
        }
}
