/*
 * Dagger binding that gives each injection point a new StreamPeerConnectionFactory built on the
 * application context, not on an activity.
 */
package ru.velrefen.modern.features.intercom.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnectionFactory

@Module
class WebRTCSessionManagerModule {

    @Provides
    fun provideStreamPeerConnectionFactory(@ApplicationContext context: Context) =
        StreamPeerConnectionFactory(context = context)
}
