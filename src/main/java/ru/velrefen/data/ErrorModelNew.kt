package ru.velrefen.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * An error as the backend reports it (the JSON body of an unsuccessful response, read by Gson) or
 * as the app builds it. It is a Throwable so that it can travel in Result.failure.
 */
@JsonAdapter(ErrorModelNew.GsonAdapter::class)
class ErrorModelNew(
    val traceId: String? = null,
    val errorCode: String? = null,
    val title: String? = null,
    val errorMessage: String? = null,
    val techMessage: String? = null,
    val fields: Any? = null,
    val data: Any? = null
) : Throwable(errorMessage) {

    constructor(errorMessage: String?) : this(null, null, null, errorMessage)

    constructor(title: String?, errorMessage: String?) : this(null, null, title, errorMessage)

    /** Reads and writes only the seven fields of the JSON error body, not those of Throwable. */
    class GsonAdapter : JsonDeserializer<ErrorModelNew>, JsonSerializer<ErrorModelNew> {

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ErrorModelNew? {
            if (!json.isJsonObject) return null
            val body = json.asJsonObject
            fun string(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.let {
                if (it.isJsonPrimitive) it.asString else it.toString()
            }
            fun any(name: String): Any? = body.get(name)?.takeUnless { it.isJsonNull }?.let {
                context.deserialize<Any>(it, Any::class.java)
            }
            return ErrorModelNew(
                string("traceId"), string("errorCode"), string("title"), string("errorMessage"),
                string("techMessage"), any("fields"), any("data")
            )
        }

        override fun serialize(src: ErrorModelNew, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonObject().apply {
                addProperty("traceId", src.traceId)
                addProperty("errorCode", src.errorCode)
                addProperty("title", src.title)
                addProperty("errorMessage", src.errorMessage)
                addProperty("techMessage", src.techMessage)
                add("fields", context.serialize(src.fields))
                add("data", context.serialize(src.data))
            }
    }
}
