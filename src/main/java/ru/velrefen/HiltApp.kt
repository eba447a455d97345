package ru.velrefen

import dagger.hilt.android.HiltAndroidApp

/**
 * The application class named in the manifest; App does the start-up work.
 */
@HiltAndroidApp
class HiltApp : Hilt_HiltApp()
