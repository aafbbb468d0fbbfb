/*
 * Holds the options for an activity model: a title length limit and a list of EduLanguage values,
 * with equals and hashCode that compare both fields by value.
 */
package com.bravelio.sprk.services.activity;

import com.bravelio.sprk.model.EduLanguage;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class ActivityModelOptionsDTO {
  public final int titleMaxLength;
  public final List<EduLanguage> languages;

  public ActivityModelOptionsDTO(@Json(name = "titleMaxLength") int titleMaxLength, @Json(name = "languages") List<EduLanguage> languages) {
      this.titleMaxLength = titleMaxLength;
      this.languages = languages;
   }

  /**
   * Builds the new instance only from the arguments given; none of this instance's fields carry
   * over.
   */
  public ActivityModelOptionsDTO copy(@Json(name = "titleMaxLength") int titleMaxLength, @Json(name = "languages") List<EduLanguage> languages) {
      return new ActivityModelOptionsDTO(titleMaxLength, languages);
   }

  public String toString() {
      return "ActivityModelOptionsDTO(titleMaxLength=" + titleMaxLength + ", languages=" + languages + ')';
   }

  /**
   * Computes 31 times the int hash plus the list hash; with titleMaxLength 40 that is 1240 plus
   * languages.hashCode(). This and equals both require languages to be non-null.
   */
  public int hashCode() {
      int m = Integer.hashCode(titleMaxLength) * 31;
      return m + languages.hashCode();
   }

  public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ActivityModelOptionsDTO)) {
         return false;
      }
      ActivityModelOptionsDTO other = (ActivityModelOptionsDTO) obj;
      return titleMaxLength == other.titleMaxLength && languages.equals(other.languages);
   }
}
