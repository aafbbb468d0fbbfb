/*
 * Reads and writes PageableActivitiesDTO as a JSON object with the keys count, next, previous and
 * results. fromJson walks the object once, maps each key to an index through options, and hands
 * the value to that field's adapter. It builds the DTO only after the closing brace has been read.
 * toJson writes the four keys in a fixed order. The field adapters are fetched from the Moshi
 * instance once, at construction, and are reused for every call.
 */
package com.bravelio.sprk.services.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageableActivitiesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PageableActivitiesDTO>() {
    /**
     * The key order here fixes the indices 0 to 3 that the when branches in fromJson expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "next",
        "previous",
        "results"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "count"
    )

    /**
     * A single String adapter serves both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "next"
    )

    private val listOfActivityDTOAdapter: JsonAdapter<List<ActivityDTO>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ActivityDTO::class.java
        ),
        emptySet(), "results"
    )

    override fun fromJson(reader: JsonReader): PageableActivitiesDTO {
        // The locals start as null so that a key missing from the JSON can be detected after the
        // loop. If a key appears twice, the later value overwrites the earlier one.
        var countField: Int? = null
        var nextField: String? = null
        var previousField: String? = null
        var resultsField: List<ActivityDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> countField = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count",
                                "count", reader)
                1 -> nextField = nullableStringAdapter.fromJson(reader)
                2 -> previousField = nullableStringAdapter.fromJson(reader)
                3 -> resultsField = listOfActivityDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("results",
                                "results", reader)
                -1 -> {
                    // An unmatched key, such as "extra" in {"count":3,"extra":1,...}, is read and
                    // dropped along with its value, so unknown fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // count and results must both have been seen, or missingProperty throws. A next or
        // previous that is absent simply stays null.
        return PageableActivitiesDTO(
                count = countField ?: throw Util.missingProperty("count", "count", reader),
                next = nextField,
                previous = previousField,
                results = resultsField ?: throw Util.missingProperty("results",
                        "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PageableActivitiesDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        listOfActivityDTOAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PageableActivitiesDTO)"
    }
}
