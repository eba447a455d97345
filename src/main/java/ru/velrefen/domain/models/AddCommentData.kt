/*
 * Holds a nullable news id and comment text, both null by default.
 */
package ru.velrefen.domain.models

data class AddCommentData(
    var newsId: Long? = null,
    var text: String? = null
)
