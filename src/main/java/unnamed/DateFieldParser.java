/*
 * Contract for one date-parsing step that reads a field from text at a ParsePosition into a
 * Calendar; isLenient defaults to false.
 */
package unnamed;

import java.text.ParsePosition;
import java.util.Calendar;
import org.apache.commons.lang3.time.DateParser;

public abstract class DateFieldParser {
  public abstract boolean parseField(
      DateParser strHolder,
      Calendar cal,
      String data,
      ParsePosition position,
      int index);
  
  public boolean isLenient() {
    return false;
  }
}
