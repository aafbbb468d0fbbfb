/*
 * Base for date-time fields tied to one DateTimeFieldType: text output goes through formatText,
 * text input is parsed as a decimal integer and applied with setValue, and the type drives both
 * the partial lookups and the toString label.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateTimeFieldBase extends DateTimeField {

    public final DateTimeFieldType type;

    public DateTimeFieldBase(DateTimeFieldType type) {
        super(0);
        // A null type is rejected at construction with IllegalStateException, so getType and the
        // partial lookups can rely on it.
        if (type == null) {
            Intrinsics.throwIllegalState("The type must not be null");
            throw null;
        }
        this.type = type;
    }

    @Override
    public long setAsText(long instant, String text, Locale locale) {
        return setValue(parseValue(text, locale), instant);
    }

    /**
     * Only plain base-10 integers are accepted, e.g. "12" or "-3"; "twelve" or an empty string
     * becomes a FieldValueException naming this field's type.
     */
    public int parseValue(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ex) {
            throw new FieldValueException(type, text);
        }
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return formatText(fieldValue, locale);
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        return getAsText(get(instant), locale);
    }

    @Override
    public final String getAsText(LocalDate2 partial, Locale locale) {
        return getAsText(partial.getFieldValue(type), locale);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return formatText(get(instant), locale);
    }

    @Override
    public final String getAsShortText(LocalDate2 partial, Locale locale) {
        return formatText(partial.getFieldValue(type), locale);
    }

    @Override
    public final String toString() {
        return ViewsAndCloseables.appendWithChar(new StringBuilder("DateTimeField["), type.name, ']');
    }

    @Override
    public final DateTimeFieldType getType() {
        return type;
    }

    @Override
    public long roundCeiling(long instant) {
        // An instant already on a boundary, where truncate returns it unchanged, comes back as is;
        // otherwise the result is add applied to 1 and the truncated instant.
        long truncated = truncate(instant);
        if (truncated != instant) {
            instant = add(1, truncated);
        }
        return instant;
    }
}
