/*
 * Reads and writes SensorMlPageDTO as a JSON object with the keys data and paging. The list is
 * handed to Moshi's List<SensorMlDTO> adapter and the paging object to the SensorMlPagingDTO
 * adapter, so each element goes through its own type's adapter. Both keys are required when
 * reading and must not be null.
 */
package com.bravelio.sprk.services.sensorml;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;


public final class SensorMlPageDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter pagingAdapter;
    public final JsonAdapter dataAdapter;
    public final JsonReader.Options options;

    public SensorMlPageDTOJsonAdapter(Moshi moshi) {
        // Index 0 is data and 1 is paging, matching the branches in fromJson.
        options = JsonReader.Options.of("data", "paging");
        dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, SensorMlDTO.class), Util.NO_ANNOTATIONS, "data");
        pagingAdapter = moshi.adapter(SensorMlPagingDTO.class, Util.NO_ANNOTATIONS, "paging");
    }

    @Override public final Object fromJson(JsonReader reader) throws IOException {
        List data_ = null;
        SensorMlPagingDTO paging = null;
        reader.beginObject();
        while(reader.hasNext()) {
            // -1 marks an unknown key, skipped with its value; 1 reads paging and 0 reads data.
            int index = reader.selectName(options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if(index != 0) {
                if(index == 1) {
                    paging = (SensorMlPagingDTO) pagingAdapter.fromJson(reader);
                    // A JSON null for either key fails at once; for the list the error uses data_
                    // as the property name.
                    if(paging == null) {
                        throw Util.unexpectedNull("paging", "paging", reader);
                    }
                }
            } else {
                data_ = (List) dataAdapter.fromJson(reader);
                if(data_ == null) {
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }
        }

        reader.endObject();
        // Missing keys are caught only after the object closes; data is checked first, so input
        // lacking both keys reports data.
        if(data_ == null) {
            throw Util.missingProperty("data_", "data", reader);
        }

        if(paging == null) {
            throw Util.missingProperty("paging", "paging", reader);
        }

        return new SensorMlPageDTO(data_, paging);
    }

    @Override public final void toJson(JsonWriter writer, Object value) throws IOException {
        SensorMlPageDTO value_ = (SensorMlPageDTO) value;
        if(value_ != null) {
            writer.beginObject();
            writer.name("data");
            // Each SensorMlDTO element is written by its own adapter through dataAdapter.
            dataAdapter.toJson(writer, value_.data);
            writer.name("paging");
            pagingAdapter.toJson(writer, value_.paging);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override public final String toString() {
        return "GeneratedJsonAdapter(SensorMlPageDTO)";
    }
}
