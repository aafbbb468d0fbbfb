/*
 * Base for date-time fields that take their unit length and leniency from a wrapped duration
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatedDateTimeField extends DateTimeFieldBase {
    private static final long serialVersionUID = 8019982251647420015L;
    public final DurationField field;

    public DelegatedDateTimeField(DurationField durationField, DurationFieldType durationFieldType) {
        super(durationFieldType);
        // The wrapped field is checked once here, null first and then isSupported, so the
        // delegating getters can call it without checks; either failure throws
        // IllegalStateException.
        if (durationField == null) {
            Intrinsics.throwIllegalState("The field must not be null");
            throw null;
        } else if (durationField.isSupported()) {
            this.field = durationField;
        } else {
            Intrinsics.throwIllegalState("The field must be supported");
            throw null;
        }
    }

    @Override // unnamed.DateTimeFieldBase, unnamed.DateTimeField2
    public long getUnitMillis() {
        return this.field.getUnitMillis();
    }

    @Override // unnamed.DateTimeFieldBase, unnamed.DateTimeField2
    public final boolean isLenient() {
        return this.field.isLenient();
    }
}
