package com.bravelio.sprk.services.sensorml;

import unnamed.EmptySet;
import unnamed.JsonWriter;
import unnamed.JsonReader3;
import unnamed.Moshi;
import unnamed.NullErrors;
import unnamed.ResourceSpec;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;

public final class SensorMlAssociationDTOJsonAdapter extends TypeAdapter2 {

    public final TypeAdapter2 mlModelIdAdapter;

    public final ResourceSpec options;

    public SensorMlAssociationDTOJsonAdapter(Moshi moshi) {
        options = ResourceSpec.parse("ml_model_id");
        mlModelIdAdapter = moshi.a(Long.class, EmptySet.D, "mlModelId");
    }

    @Override public final Object a(JsonReader3 reader) {
        reader.g();
        Long mlModelId = null;
        while(reader.m()) {
            // Case 0 is ml_model_id, the only name in options. Any other key takes case -1 and
            // never reaches the DTO.
            switch(reader.L(options)) {
                case -1:
                    reader.N();
                    reader.T();
                    break;
                case 0:
                    mlModelId = (Long) mlModelIdAdapter.a(reader);
                    break;
                default:
            }
        }
        reader.j();
        // There is no null check, so a missing or null ml_model_id yields a DTO whose id is null.
        return new SensorMlAssociationDTO(mlModelId);
    }

    @Override public final void c(JsonWriter writer, Object value) {
        SensorMlAssociationDTO value_ = (SensorMlAssociationDTO) value;
        if(value_ != null) {
            writer.g();
            writer.k("ml_model_id");
            mlModelIdAdapter.c(writer, value_.mlModelId);
            writer.i();
            return;
        }
        // A null value writes nothing and reaches NullErrors, whose message says to use
        // nullSafe().
        NullErrors.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override public final String toString() {
        return StringUtils3.l(44, "GeneratedJsonAdapter(SensorMlAssociationDTO)");
    }
}
