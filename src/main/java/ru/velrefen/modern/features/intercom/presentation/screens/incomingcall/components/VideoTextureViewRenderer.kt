/*
 * Stand-in for the WebRTC texture-view video renderer: it draws no frames (there is no GL
 * renderer on the JVM) and shows a black "no video" area. It still takes frames as a video sink
 * and reports the first frame and each new frame size to the renderer events, as the real one does.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

import android.content.Context
import android.graphics.Color
import android.view.View
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

class VideoTextureViewRenderer(context: Context) : View(context), VideoSink {

    private var rendererEvents: RendererCommon.RendererEvents? = null
    private var frameWidth = 0
    private var frameHeight = 0
    private var frameRotation = 0

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun init(sharedContext: EglBase.Context, rendererEvents: RendererCommon.RendererEvents) {
        this.rendererEvents = rendererEvents
    }

    override fun onFrame(frame: VideoFrame) {
        val events = rendererEvents ?: return
        if (frameWidth == 0) events.onFirstFrameRendered()
        if (frame.rotatedWidth != frameWidth || frame.rotatedHeight != frameHeight || frame.rotation != frameRotation) {
            frameWidth = frame.rotatedWidth
            frameHeight = frame.rotatedHeight
            frameRotation = frame.rotation
            events.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation)
        }
    }
}
