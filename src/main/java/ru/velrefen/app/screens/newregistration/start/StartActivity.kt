package ru.velrefen.app.screens.newregistration.start

import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher screen. So far only what the generated Hilt component needs.
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity()
