/*
 * Enumerates three fixed constants for classifying an attached file.
 */
package ru.velrefen.modern.domain

enum class AttachedFileType {
    FILE,
    PHOTO,
    DOCUMENT
}
