package ru.velrefen.app.screens.meters.list

import androidx.fragment.app.Fragment

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class MeterListFragment : Fragment()
