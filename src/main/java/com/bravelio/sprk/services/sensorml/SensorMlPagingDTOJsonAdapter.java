/*
 * Converts the paging object with page, per_page and total to and from JSON for Moshi. The
 * constructor builds a name table for the three keys and one int adapter that all three share.
 * fromJson accepts the keys in any order and remembers each value. Only after the object ends does
 * it check that all three were present, then it builds the object. toJson always writes the three
 * keys in one fixed order.
 */
package com.bravelio.sprk.services.sensorml;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class SensorMlPagingDTOJsonAdapter extends JsonAdapter<SensorMlPagingDTO> {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;

   public SensorMlPagingDTOJsonAdapter(Moshi moshi) {
      super();
      // The order of names fixes the indices selectName returns in fromJson: 0 for page, 1 for
      // per_page, 2 for total.
      this.options = JsonReader.Options.of("page", "per_page", "total");
      Class intType = Integer.TYPE;
      Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
      this.intAdapter = moshi.adapter(intType, noAnnotations, "page");
   }

   @Override
   public SensorMlPagingDTO fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer page = null;
      Integer perPage = null;
      Integer total = null;

      while (reader.hasNext()) {
         // Unknown keys give -1 and are skipped together with their values; a known key repeated
         // in the input keeps its last value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            continue;
         case 0:
            page = (Integer)this.intAdapter.fromJson(reader);
            // An explicit JSON null fails here at once, while an absent key fails only after the
            // whole object has been read.
            if (page == null) {
               throw Util.unexpectedNull("page", "page", reader);
            }
            continue;
         case 1:
            perPage = (Integer)this.intAdapter.fromJson(reader);
            if (perPage == null) {
               throw Util.unexpectedNull("perPage", "per_page", reader);
            }
            continue;
         case 2:
            total = (Integer)this.intAdapter.fromJson(reader);
            if (total == null) {
               throw Util.unexpectedNull("total", "total", reader);
            }
            continue;
         default:
            continue;
         }
      }

      reader.endObject();
      // Missing keys are checked in the order page, per_page, total, so only the first one is
      // reported; {"total":5} fails on page.
      if (page == null) {
         throw Util.missingProperty("page", "page", reader);
      } else {
         int page1 = (int)page;
         if (perPage == null) {
            throw Util.missingProperty("perPage", "per_page", reader);
         } else {
            int perPage1 = (int)perPage;
            if (total == null) {
               throw Util.missingProperty("total", "total", reader);
            } else {
               int total1 = (int)total;
               return new SensorMlPagingDTO(page1, perPage1, total1);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, SensorMlPagingDTO value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("page");
         this.intAdapter.toJson(writer, value.page);
         writer.name("per_page");
         this.intAdapter.toJson(writer, value.perPage);
         writer.name("total");
         this.intAdapter.toJson(writer, value.total);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SensorMlPagingDTO)";
   }
}
