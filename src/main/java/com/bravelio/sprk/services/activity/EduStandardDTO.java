/*
 * Holds one education standard in six immutable fields, with copy, equals, hashCode and toString
 * covering all of them. Its JSON key names come from the Json annotations on the constructor
 * parameters, and EduStandardDTOJsonAdapter reads and writes it.
 */
package com.bravelio.sprk.services.activity;

import java.util.List;

import com.squareup.moshi.Json;
import unnamed.CommonHelpers;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true asks Moshi's code generation for a dedicated adapter for this class
 * instead of a reflective one.
 */
@JsonClass(generateAdapter = true)
public final class EduStandardDTO {
  public final String abbreviation;
  public final List<String> educationLevels;
  /**
   * Primitive, so every EduStandardDTO has an id; the adapter rejects JSON without one.
   */
  public final int id;
  public final List<String> standardSetCategories;
  public final String title;
  public final String urlApi;

  public EduStandardDTO(@Json(name = "id") int id, @Json(name = "abbreviation") String abbreviation, @Json(name = "title") String title, @Json(name = "url_api") String urlApi, @Json(name = "education_levels") List<String> educationLevels, @Json(name = "standard_set_categories") List<String> standardSetCategories) {
    this.id = id;
    this.abbreviation = abbreviation;
    this.title = title;
    this.urlApi = urlApi;
    this.educationLevels = educationLevels;
    this.standardSetCategories = standardSetCategories;
  }

  /**
   * Returns a new instance built only from the arguments; nothing is taken from this object, so
   * every field must be passed.
   */
  public final EduStandardDTO copy(@Json(name = "id") int id, @Json(name = "abbreviation") String abbreviation, @Json(name = "title") String title, @Json(name = "url_api") String urlApi, @Json(name = "education_levels") List<String> educationLevels, @Json(name = "standard_set_categories") List<String> standardSetCategories) {
    return new EduStandardDTO(id, abbreviation, title, urlApi, educationLevels, standardSetCategories);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof EduStandardDTO) {
        EduStandardDTO eduStandardDTO = (EduStandardDTO) obj;
        // abbreviation is compared with its own equals, which relies on it being non-null. The
        // other reference fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id == eduStandardDTO.id && this.abbreviation.equals(eduStandardDTO.abbreviation) && Intrinsics.areEqual(this.title, eduStandardDTO.title) && Intrinsics.areEqual(this.urlApi, eduStandardDTO.urlApi) && Intrinsics.areEqual(this.educationLevels, eduStandardDTO.educationLevels) && Intrinsics.areEqual(this.standardSetCategories, eduStandardDTO.standardSetCategories)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from the hash of id times 31 and folds in abbreviation through
    // CommonHelpers.combineHash. Each later field adds its hash, or 0 when it is null, and all but
    // the last are multiplied by 31.
    int afterAbbreviation = CommonHelpers.combineHash(Integer.hashCode(this.id) * 31, 31, this.abbreviation);
    String title = this.title;
    int lastHash = 0;
    int afterTitle = (afterAbbreviation + (title != null ? title.hashCode() : 0)) * 31;
    String urlApi = this.urlApi;
    int afterUrlApi = (afterTitle + (urlApi != null ? urlApi.hashCode() : 0)) * 31;
    List<String> educationLevels = this.educationLevels;
    int afterEducationLevels = (afterUrlApi + (educationLevels != null ? educationLevels.hashCode() : 0)) * 31;
    List<String> standardSetCategories = this.standardSetCategories;
    if (standardSetCategories != null) {
      lastHash = standardSetCategories.hashCode();
    }
    // The last field, standardSetCategories, is added without a further multiplication by 31.
    return afterEducationLevels + lastHash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EduStandardDTO(id=");
    sb.append(this.id);
    sb.append(", abbreviation=");
    sb.append(this.abbreviation);
    sb.append(", title=");
    sb.append(this.title).append(", urlApi=").append(this.urlApi).append(", educationLevels=");
    sb.append(this.educationLevels);
    sb.append(", standardSetCategories=");
    sb.append(this.standardSetCategories);
    sb.append(")");
    return sb.toString();
  }
}
