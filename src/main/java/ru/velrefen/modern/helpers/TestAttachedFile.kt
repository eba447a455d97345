package ru.velrefen.modern.helpers

/** A document of the sample data (previews): its file name and the date it was attached. */
data class TestAttachedFile(
    val name: String,
    val date: String,
)
