package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlJson
import com.bravelio.sprk.services.sensorml.SensorMlRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Serves the sensor ML qualifiers (@SensorMlJson fields of SensorMlDTO, @SensorMlRequest bodies of
 * SensorMlApi): their values are plain JSON trees (maps, lists, strings, numbers, booleans), read
 * and written by Moshi's own collection adapters.
 */
class DefaultJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.size != 1) return null
        val qualifier = annotations.first()
        if (qualifier !is SensorMlJson && qualifier !is SensorMlRequest) return null
        return moshi.adapter<Any>(type).serializeNulls()
    }

    companion object {
        @JvmField
        val instance = DefaultJsonAdapterFactory()
    }
}
