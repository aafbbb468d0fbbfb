/*
 * Holds one theme tag: an id, a public flag and three optional strings, with copy, equals,
 * hashCode and toString covering all five fields. The Json annotations give the JSON keys, and
 * EduThemeTagDTOJsonAdapter reads and writes it.
 */
package com.bravelio.sprk.services.activity;

import com.squareup.moshi.Json;
import unnamed.ViewsAndCloseables;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EduThemeTagDTO {

  public final int id;
  /**
   * Filled from the JSON key is_public.
   */
  public final boolean isPublic;
  public final String slug;
  public final String title;
  public final String url;

  public EduThemeTagDTO(
      @Json(name = "id") int id,
      @Json(name = "is_public") boolean isPublic,
      @Json(name = "slug") String slug,
      @Json(name = "title") String title,
      @Json(name = "url") String url) {
    this.id = id;
    this.isPublic = isPublic;
    this.slug = slug;
    this.title = title;
    this.url = url;
  }

  /**
   * Builds a new instance only from the arguments, ignoring this object's fields.
   */
  public final EduThemeTagDTO copy(@Json(name = "id") int id, @Json(name = "is_public") boolean isPublic, @Json(name = "slug") String slug, @Json(name = "title") String title, @Json(name = "url") String url) {
    EduThemeTagDTO eduThemeTagDTO = new EduThemeTagDTO(id, isPublic, slug, title, url);
    return eduThemeTagDTO;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof EduThemeTagDTO) {
        EduThemeTagDTO eduThemeTagDTO = (EduThemeTagDTO) obj;
        // The two primitive fields are compared first. slug, title and url are then compared with
        // Intrinsics.areEqual, where two nulls count as equal.
        boolean sameKeys = (this.id == eduThemeTagDTO.id) && this.isPublic == eduThemeTagDTO.isPublic;
        if (sameKeys && Intrinsics.areEqual(this.slug, eduThemeTagDTO.slug) && Intrinsics.areEqual(this.title, eduThemeTagDTO.title) && Intrinsics.areEqual(this.url, eduThemeTagDTO.url)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For id 1 and isPublic true, this is (1 * 31 + 1231) * 31 = 39122, since
    // Boolean.hashCode(true) is 1231. Each string then adds its hash, or 0 if it is null, and
    // every step but url is multiplied by 31.
    int afterPublic = (Integer.hashCode(this.id) * 31 + Boolean.hashCode(this.isPublic)) * 31;
    String slug = this.slug;
    int lastHash = 0;
    int afterSlug = (afterPublic + (slug != null ? slug.hashCode() : 0)) * 31;
    String title = this.title;
    int afterTitle = (afterSlug + (title != null ? title.hashCode() : 0)) * 31;
    String url = this.url;
    if (url != null) {
      lastHash = url.hashCode();
    }
    return afterTitle + lastHash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EduThemeTagDTO(id=");
    sb.append(this.id);
    sb.append(", isPublic=");
    sb.append(this.isPublic);
    sb.append(", slug=");
    sb.append(this.slug).append(", title=").append(this.title).append(", url=");
    // Ends with url and the closing parenthesis, for example EduThemeTagDTO(id=1, isPublic=true,
    // slug=null, title=null, url=null).
    return sb.append(this.url).append(")").toString();
  }
}
