/*
 * Converts PageableChallengesDTO to and from a JSON object with the keys count, next, previous and
 * results. fromJson reads the keys in whatever order they arrive, routes each one by its index in
 * options to a field adapter, and creates the DTO once the object is closed. toJson always emits
 * the keys in declaration order. The int, String and List<ChallengeDTO> adapters are resolved from
 * Moshi when the adapter is constructed.
 */
package com.bravelio.sprk.services.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageableChallengesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PageableChallengesDTO>() {
    /**
     * The position of each name here must match the branch numbers used in fromJson.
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
     * The same nullable String adapter decodes and encodes both link fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "next"
    )

    private val listOfChallengeDTOAdapter: JsonAdapter<List<ChallengeDTO>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ChallengeDTO::class.java
        ),
        emptySet(), "results"
    )

    override fun fromJson(reader: JsonReader): PageableChallengesDTO {
        // A null local after the loop means the key never appeared. When a key is repeated, only
        // its last value is kept.
        var countField: Int? = null
        var nextField: String? = null
        var previousField: String? = null
        var resultsField: List<ChallengeDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> countField = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count",
                                "count", reader)
                1 -> nextField = nullableStringAdapter.fromJson(reader)
                2 -> previousField = nullableStringAdapter.fromJson(reader)
                3 -> resultsField = listOfChallengeDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("results",
                                "results", reader)
                -1 -> {
                    // A key outside options, for example "meta" in {"meta":{...},"count":2,...},
                    // has its name and whole value skipped, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing count or results throws missingProperty here, after the full object has been
        // consumed. Missing links become null.
        return PageableChallengesDTO(
                count = countField ?: throw Util.missingProperty("count", "count", reader),
                next = nextField,
                previous = previousField,
                results = resultsField ?: throw Util.missingProperty("results",
                        "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PageableChallengesDTO?) {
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
        listOfChallengeDTOAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PageableChallengesDTO)"
    }
}
