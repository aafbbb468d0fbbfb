/*
 * An AppHost whose toValue casts the held value to a List and wraps it in a
 * FloatKeyframeAnimation. A value that is not a List fails with a ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListValue extends AppHost {

  @Override
  public final Value toValue() {
    return new FloatKeyframeAnimation((List) value);
  }

  public ListValue(Object initialValue, byte flag) {
    super(initialValue, flag);
  }

}
