/*
 * Lesson model for a jurisdiction: an abbreviation, a title and a list of standard sets, all three
 * nullable. Gson maps JSON keys onto the fields through SerializedName, while Moshi passes the
 * same keys into the constructor through Json. The OrEmpty accessors replace null with "" or an
 * empty list, and the plain getters return the stored values unchanged.
 */
package com.bravelio.sprk.model.lesson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.EmptyList;

@JsonClass(generateAdapter = true)
public final class Jurisdiction {
  /**
   * These fields are not final and are annotated, so Gson can write them directly by key name
   * without going through the constructor.
   */
  @SerializedName("abbreviation")
  private String _abbreviation;
  @SerializedName("title")
  private String _title;
  @SerializedName("standard_sets")
  private List<StandardSet> _standardSets;

  public final String getAbbreviationOrEmpty() {
    String abbreviation = this._abbreviation;
    // Returns "" both when the key was absent and when it was explicitly null.
    return abbreviation != null ? abbreviation : "";
  }

  /**
   * Gives the shared EmptyList.INSTANCE instead of null when standard_sets was absent.
   */
  public final List<StandardSet> getStandardSetsOrEmpty() {
    List<StandardSet> standardSets = this._standardSets;
    return standardSets != null ? standardSets : EmptyList.INSTANCE;
  }

  public final String getAbbreviation() {
    return this._abbreviation;
  }

  public final String getTitle() {
    return this._title;
  }

  /**
   * May return null, unlike getStandardSetsOrEmpty.
   */
  public final List getStandardSets() {
    return this._standardSets;
  }

  public Jurisdiction(@Json(name = "abbreviation") String _abbreviation, @Json(name = "title") String _title,
      @Json(name = "standard_sets") List<StandardSet> _standardSets) {
    super();
    this._abbreviation = _abbreviation;
    this._title = _title;
    this._standardSets = _standardSets;
  }

  public final Jurisdiction copy(@Json(name = "abbreviation") String _abbreviation, @Json(name = "title") String _title,
      @Json(name = "standard_sets") List<StandardSet> _standardSets) {
    // All three values must be given, since there are no defaults. The list reference is stored as
    // passed and is not copied.
    return new Jurisdiction(_abbreviation, _title, _standardSets);
  }

  public String toString() {
    return "Jurisdiction(_abbreviation=" + this._abbreviation + ", _title=" + this._title + ", _standardSets=" + this._standardSets + ")";
  }

  public int hashCode() {
    String text = this._abbreviation;
    // A null field contributes 0. Each step multiplies the running total by 31 before adding the
    // next field's hash.
    int result = (text != null ? text.hashCode() : 0) * 31;
    text = this._title;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    List standardSets = this._standardSets;
    return result + (standardSets != null ? standardSets.hashCode() : 0);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Jurisdiction) {
        Jurisdiction jurisdiction = (Jurisdiction)other;
        // Intrinsics.areEqual treats two nulls as equal. The lists are compared with their own
        // equals.
        if (Intrinsics.areEqual(this._abbreviation, jurisdiction._abbreviation) && Intrinsics.areEqual(this._title, jurisdiction._title) && Intrinsics.areEqual(this._standardSets, jurisdiction._standardSets)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
