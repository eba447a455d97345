/*
 * Holds the new comment text and the ids of files to delete.
 */
package ru.velrefen.domain.models

data class EditCommentData(
    var text: String? = null,
    var deletedFileIds: List<Long>? = null
)
