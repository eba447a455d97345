package ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class RegistrationInfoActivity : AppCompatActivity()
