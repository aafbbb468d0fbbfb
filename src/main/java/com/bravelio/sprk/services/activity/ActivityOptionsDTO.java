/*
 * Describes an activity by name and description, plus a nested ActivityModelOptionsDTO. equals and
 * hashCode compare all three fields by value, and every one of them may be null.
 */
package com.bravelio.sprk.services.activity;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ActivityOptionsDTO {
  public final String name;
  public final String description;
  public final ActivityModelOptionsDTO activityModelOptions;

  public ActivityOptionsDTO(@Json(name = "name") String name, @Json(name = "description") String description, @Json(name = "activity_model_options") ActivityModelOptionsDTO activityModelOptions) {
      this.name = name;
      this.description = description;
      this.activityModelOptions = activityModelOptions;
   }

  public ActivityOptionsDTO copy(@Json(name = "name") String name, @Json(name = "description") String description, @Json(name = "activity_model_options") ActivityModelOptionsDTO activityModelOptions) {
      return new ActivityOptionsDTO(name, description, activityModelOptions);
   }

  public String toString() {
      return "ActivityOptionsDTO(name=" + ((Object) name) + ", description=" + ((Object) description) + ", activityModelOptions=" + activityModelOptions + ')';
   }

  /**
   * Counts a null field as 0 and folds the three hashes with factor 31. When all three are null
   * the result is 0, and a lone description with hash h gives 31 * h.
   */
  public int hashCode() {
      int hashCode = name == null ? 0 : name.hashCode();
      int hashCode2 = (hashCode * 31) + (description == null ? 0 : description.hashCode());
      return (hashCode2 * 31) + (activityModelOptions != null ? activityModelOptions.hashCode() : 0);
   }

  @Override
  public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ActivityOptionsDTO)) {
         return false;
      }
      ActivityOptionsDTO other = (ActivityOptionsDTO) obj;
      // Intrinsics.areEqual is used so that two null fields compare equal without a null
      // dereference.
      if (!Intrinsics.areEqual(name, other.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(description, other.description)) {
         return false;
      }
      return Intrinsics.areEqual(activityModelOptions, other.activityModelOptions);
   }
}
