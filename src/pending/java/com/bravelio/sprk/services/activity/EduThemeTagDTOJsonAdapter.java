package com.bravelio.sprk.services.activity;

import unnamed.JsonWriter;
import unnamed.JsonDataExceptions;
import unnamed.ResourceSpec;
import unnamed.EmptySet;
import unnamed.Moshi;
import unnamed.JsonReader3;
import unnamed.StringUtils3;
import unnamed.TypedFactory;
import unnamed.TypeAdapter2;

/**
 * id and is_public are required and non-null. slug, title and url go through stringAdapter with no
 * null check, so they may be null or absent.
 */
public final class EduThemeTagDTOJsonAdapter extends TypeAdapter2 {
  public final TypeAdapter2 booleanAdapter;
  public final TypeAdapter2 intAdapter;
  public final ResourceSpec options;
  public final TypeAdapter2 stringAdapter;

  public EduThemeTagDTOJsonAdapter(Moshi moshi) {
    // Indices 0 to 4 here are the selectName results tested in fromJson.
    this.options = ResourceSpec.of("id", "is_public", "slug", "title", "url");
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isPublic");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
  }

  @Override
  public final Object fromJson(JsonReader3 jsonReader) {
    jsonReader.beginObject();
    Integer id = null;
    Boolean isPublic = null;
    String slug = null;
    String title = null;
    String url = null;
    while (jsonReader.hasNext()) {
      int selectName = jsonReader.selectName(this.options);
      if (selectName != -1) {
        if (selectName != 0) {
          if (selectName != 1) {
            // A single adapter serves slug (2), title (3) and url (4).
            TypeAdapter2 jsonAdapter = this.stringAdapter;
            if (selectName != 2) {
              if (selectName != 3) {
                if (selectName == 4) {
                  url = (String) jsonAdapter.fromJson(jsonReader);
                }
              } else {
                title = (String) jsonAdapter.fromJson(jsonReader);
              }
            } else {
              slug = (String) jsonAdapter.fromJson(jsonReader);
            }
          } else {
            Boolean isPublicValue = (Boolean) this.booleanAdapter.fromJson(jsonReader);
            if (isPublicValue != null) {
              isPublic = isPublicValue;
            } else {
              // The error gives both the field name and the JSON key because they differ.
              throw JsonDataExceptions.unexpectedNull("isPublic", "is_public", jsonReader);
            }
          }
        } else {
          Integer idValue = (Integer) this.intAdapter.fromJson(jsonReader);
          if (idValue != null) {
            id = idValue;
          } else {
            throw JsonDataExceptions.unexpectedNull("id", "id", jsonReader);
          }
        }
      } else {
        // Unknown keys are skipped with their values. A repeated key overwrites the earlier value.
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // id is checked before is_public, so an object lacking both reports id.
    if (id == null) {
      throw JsonDataExceptions.missingProperty("id", "id", jsonReader);
    } else if (isPublic != null) {
      return new EduThemeTagDTO(id.intValue(), isPublic.booleanValue(), slug, title, url);
    } else {
      throw JsonDataExceptions.missingProperty("isPublic", "is_public", jsonReader);
    }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) {
    EduThemeTagDTO eduThemeTagDTO = (EduThemeTagDTO) value;
    if (eduThemeTagDTO != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.intAdapter.toJson(jsonWriter, Integer.valueOf(eduThemeTagDTO.id));
      jsonWriter.name("is_public");
      this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(eduThemeTagDTO.isPublic));
      jsonWriter.name("slug");
      this.stringAdapter.toJson(jsonWriter, eduThemeTagDTO.slug);
      jsonWriter.name("title");
      this.stringAdapter.toJson(jsonWriter, eduThemeTagDTO.title);
      jsonWriter.name("url");
      this.stringAdapter.toJson(jsonWriter, eduThemeTagDTO.url);
      jsonWriter.endObject();
      return;
    }
    // A null EduThemeTagDTO is refused. Nullable output needs the nullSafe wrapper.
    TypedFactory.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public final String toString() {
    // 36 is the length of the literal.
    return StringUtils3.buildString(36, "GeneratedJsonAdapter(EduThemeTagDTO)");
  }
}
