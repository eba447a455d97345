package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.data.model.Transport
import ru.velrefen.modern.data.model.Visitor

/** The pass of a pass (KPP) request as the backend sends it back: its day or period, visitors and vehicles. */
@Parcelize
data class RequestPassData(
    var isMultiUsed: Boolean = false,
    var whenDate: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var visitors: List<Visitor>? = null,
    var transports: List<Transport>? = null
) : Parcelable
