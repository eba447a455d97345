/*
 * A catalogue node that is either a priced service or a category with child services, forming a
 * tree through parent and children. The helper methods test which optional texts are present. The
 * minimum price is found by walking the whole child tree. Two JvmName annotations rename property
 * getters so they don't clash on the JVM with the explicit functions of the same name. The nested
 * comparator sorts services by name.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A service of the catalogue, or a category holding services (children). Prices are per product;
 * a service may be ordered in a quantity between productMinCount and productMaxCount.
 */
@Parcelize
data class Service(
    var id: Long = 0,
    var name: String? = null,
    var displayName: String? = null,
    var fullName: String? = null,
    var description: String? = null,
    var htmlDescription: String? = null,
    var importantDescription: String? = null,
    var iconUrl: String? = null,
    var iconUrlBase: String? = null,
    var fileUrl: String? = null,
    var color: String? = null,
    var tilesView: String? = null,
    var singleRequest: Boolean? = null,
    var productName: String? = null,
    var productCount: Int = 0,
    var productMinCount: Int = -1,
    var productMaxCount: Int = -1,
    var priceType: Int? = null,
    var price: Float = 0f,
    var isAvailable: Boolean? = null,
    @get:JvmName("getIsCategory")
    var isCategory: Boolean = false,
    var categoryName: String? = null,
    var parent: Service? = null,
    var children: MutableList<Service?>? = null,
    var isKpp: Boolean = false,
    var isFastTicketCreation: Boolean = false,
    var isFastPayment: Boolean = false,
    var isWithCalendar: Boolean = false,
    var isTicketOrderEnable: Boolean = true,
    var isBlockedForDebtors: Boolean = false,
    var isReusablePassAllowed: Boolean = false,
    var isCarPassAllowed: Boolean = false,
    var contractOfferUrl: String? = null,
    var button: ServiceButton? = null,
    var serviceDynamicFields: List<ObjectDynamicField>? = null
) : Parcelable {

    fun isCategory(): Boolean = isCategory

    /**
     * True if either the HTML or the plain description has non-blank text.
     */
    fun hasDescription(): Boolean = !htmlDescription.isNullOrBlank() || !description.isNullOrBlank()

    fun hasImportantDescription(): Boolean = !importantDescription.isNullOrBlank()

    fun needsShowContractOfferLink(): Boolean = !contractOfferUrl.isNullOrBlank()

    /** The lowest price among the services of a category (its own price for a service). */
    @IgnoredOnParcel
    val minPriceInCategory: Float
        /**
         * Renamed because the default getter name, getMinPriceInCategory, would clash with the
         * function below.
         */
        @JvmName("minPriceInCategoryProperty")
        get() = getMinPriceInCategory()

    fun getMinPriceInCategory(): Float {
        // Recurses into each non-null child, so nested categories yield their own minimum; prices
        // of 0 or below are dropped.
        val prices = children.orEmpty().filterNotNull().map { it.getMinPriceInCategory() }.filter { it > 0f }
        // Children priced 0, 150 and 90 give 90. A category whose children all price at 0 or below
        // falls back to its own price. A non-category returns its own price even if it has
        // children.
        return if (isCategory && prices.isNotEmpty()) prices.min() else price
    }

    /** Orders services by name. */
    class ServiceComparator : Comparator<Service?> {
        /**
         * Null services and null names compare as the empty string, so they sort first; letter
         * case is ignored.
         */
        override fun compare(first: Service?, second: Service?): Int =
            (first?.name ?: "").compareTo(second?.name ?: "", ignoreCase = true)
    }
}
