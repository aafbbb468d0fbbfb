/*
 * Immutable pairing of an ActivityContentType with a ContentItem that may be null. Both fields are
 * set once in the constructor, and equals, hashCode and toString are built from them.
 */
package unnamed;

import com.bravelio.sprk.model.ContentItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A content type together with its optional content.
 */
public final class ActivityContentItem {

  private final ActivityContentType contentType;

  private final ContentItem content;

  public final ActivityContentType getContentType() {
    return contentType;
  }

  public final ContentItem getContent() {
    return content;
  }

  public ActivityContentItem(ActivityContentType contentType, ContentItem content) {
    this.contentType = contentType;
    this.content = content;
  }

  public String toString() {
    return "ActivityContentItem(contentType=" + this.contentType + ", content=" + this.content + ")";
  }

  public int hashCode() {
    // contentType must be non-null or this throws, while a null content adds 0. Example: a type
    // hashing to 2 with null content gives 2 * 31 + 0 = 62.
    int result = this.contentType.hashCode() * 31;
    Object content = this.content;
    return result + (content != null ? content.hashCode() : 0);
  }

  public boolean equals(Object other) {
    // Identical references return true at once, and anything that is not an ActivityContentItem,
    // null included, returns false.
    if (this != other) {
      if (other instanceof ActivityContentItem) {
        ActivityContentItem item = (ActivityContentItem)other;
        // contentType is compared by reference and content through Intrinsics.areEqual, which
        // keeps this consistent with hashCode.
        if (this.contentType == item.contentType && Intrinsics.areEqual(this.content, item.content)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
