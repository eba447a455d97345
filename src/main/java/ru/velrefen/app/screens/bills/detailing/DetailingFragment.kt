package ru.velrefen.app.screens.bills.detailing

import androidx.fragment.app.Fragment

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class DetailingFragment : Fragment()
