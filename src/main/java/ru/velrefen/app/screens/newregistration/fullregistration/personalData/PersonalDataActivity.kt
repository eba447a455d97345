package ru.velrefen.app.screens.newregistration.fullregistration.personalData

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class PersonalDataActivity : AppCompatActivity()
