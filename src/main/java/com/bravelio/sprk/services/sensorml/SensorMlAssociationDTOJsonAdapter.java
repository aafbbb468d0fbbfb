/*
 * Converts SensorMlAssociationDTO to and from a JSON object with the single key ml_model_id,
 * handing the number itself to a boxed Long adapter obtained from the Moshi instance.
 */
package com.bravelio.sprk.services.sensorml;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class SensorMlAssociationDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter mlModelIdAdapter;

    public final JsonReader.Options options;

    public SensorMlAssociationDTOJsonAdapter(Moshi moshi) {
        // Option indices match the switch cases in fromJson: index 0 is ml_model_id.
        options = JsonReader.Options.of("ml_model_id");
        mlModelIdAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "mlModelId");
    }

    @Override public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long mlModelId = null;
        while(reader.hasNext()) {
            // selectName returns -1 for unknown names, whose values are skipped; a missing key or
            // a JSON null leaves mlModelId null, and neither is an error.
            switch(reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    mlModelId = (Long) mlModelIdAdapter.fromJson(reader);
                    break;
                default:
            }
        }
        reader.endObject();
        return new SensorMlAssociationDTO(mlModelId);
    }

    @Override public final void toJson(JsonWriter writer, Object value) throws IOException {
        SensorMlAssociationDTO value_ = (SensorMlAssociationDTO) value;
        if(value_ != null) {
            writer.beginObject();
            writer.name("ml_model_id");
            // A null id goes out as JSON null, or the name is dropped when the writer does not
            // serialize nulls.
            mlModelIdAdapter.toJson(writer, value_.mlModelId);
            writer.endObject();
            return;
        }
        // A null value is rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override public final String toString() {
        return "GeneratedJsonAdapter(SensorMlAssociationDTO)";
    }
}
