package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The receipt file of an invoice. */
@Parcelize
data class InvoiceAttachment(
    var url: String = "",
    var fileName: String = ""
) : Parcelable
