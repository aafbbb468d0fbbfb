/*
 * Extends a list entry with a class name read from layout attributes, and folds that name into
 * equality, hashing and text output.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import kotlin.jvm.internal.Intrinsics;

public final class ClassAttrLayout extends ListEntry {

  public String className;

  public ClassAttrLayout(NavigatorKey navigator) {
    super(navigator);
  }

  @Override
  public final void inflate(Context context, AttributeSet attributeSet) {
    super.inflate(context, attributeSet);
    TypedArray values = context.getResources().obtainAttributes(
        attributeSet, Styleables.CLASS_ATTR_LAYOUT);
    // Reads index 0 of the styleable array; a missing attribute leaves any earlier className in
    // place rather than clearing it.
    String value = values.getString(0);
    if (value != null) {
      className = value;
    }
    // Recycled after the read, so values must not be used past this point.
    values.recycle();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || !(other instanceof ClassAttrLayout) || !super.equals(other)) return false;
    ClassAttrLayout that = (ClassAttrLayout) other;
    // Null-safe comparison: two null class names count as equal.
    return Intrinsics.areEqual(className, that.className);
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result;
    // A null name adds 0, which keeps hashing consistent with equals treating two nulls as equal.
    if (className != null) {
      result += className.hashCode();
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(super.toString());
    sb.append(" class=");
    if (className == null) {
      sb.append("null");
    } else {
      sb.append(className);
    }
    return sb.toString();
  }
}
