/*
 * Reply holding one flag: whether a checked sum is correct.
 */
package ru.velrefen.domain.models

data class SumCorrectness(
    var isCorrect: Boolean = false
)
