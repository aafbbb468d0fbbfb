package com.bravelio.sprk.services.sensorml;

import java.util.List;

import unnamed.EmptySet;
import unnamed.JsonDataExceptions;
import unnamed.JsonReader3;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.NullErrors;
import unnamed.ResourceSpec;
import unnamed.ScopeFactory;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;

public final class SensorMlPageDTOJsonAdapter extends TypeAdapter2 {

    public final TypeAdapter2 pagingAdapter;
    public final TypeAdapter2 dataAdapter;
    public final ResourceSpec options;

    public SensorMlPageDTOJsonAdapter(Moshi moshi) {
        options = ResourceSpec.parse("data", "paging");
        dataAdapter = moshi.a(ScopeFactory.G(List.class, SensorMlDTO.class), EmptySet.D, "data");
        pagingAdapter = moshi.a(SensorMlPagingDTO.class, EmptySet.D, "paging");
    }

    @Override public final Object a(JsonReader3 reader) {
        List data_ = null;
        SensorMlPagingDTO paging = null;
        reader.g();
        while(reader.m()) {
            // Index 0 is data and 1 is paging, following the order in options. -1 drops unknown
            // keys, and any other index is ignored.
            int index = reader.L(options);
            if(index == -1) {
                reader.N();
                reader.T();
            } else if(index != 0) {
                if(index == 1) {
                    paging = (SensorMlPagingDTO) pagingAdapter.a(reader);
                    if(paging == null) {
                        throw JsonDataExceptions.l("paging", "paging", reader);
                    }
                }
            } else {
                // An explicit null is rejected here. The error names the field data_, the local
                // variable's name, with data as the JSON key.
                data_ = (List) dataAdapter.a(reader);
                if(data_ == null) {
                    throw JsonDataExceptions.l("data_", "data", reader);
                }
            }
        }

        reader.j();
        // Both keys are required. A missing one fails once the loop ends, with data checked before
        // paging.
        if(data_ == null) {
            throw JsonDataExceptions.f("data_", "data", reader);
        }

        if(paging == null) {
            throw JsonDataExceptions.f("paging", "paging", reader);
        }

        return new SensorMlPageDTO(data_, paging);
    }

    @Override public final void c(JsonWriter writer, Object value) {
        SensorMlPageDTO value_ = (SensorMlPageDTO) value;
        if(value_ != null) {
            writer.g();
            writer.k("data");
            dataAdapter.c(writer, value_.data);
            writer.k("paging");
            pagingAdapter.c(writer, value_.paging);
            writer.i();
            return;
        }
        NullErrors.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override public final String toString() {
        // 37 equals the character count of the literal: 21 + 15 + 1.
        return StringUtils3.l(37, "GeneratedJsonAdapter(SensorMlPageDTO)");
    }
}
