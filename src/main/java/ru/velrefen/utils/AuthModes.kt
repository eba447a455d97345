package ru.velrefen.utils

/**
 * The sign-in flavour of this build. It signs in by phone (the common auth); the ESIA-only
 * ("moe") flavour is not part of this build. ProfileHelper.logout picks the start screen from them.
 */
fun isMoeAuth(): Boolean = false

fun isCommonAuth(): Boolean = true
