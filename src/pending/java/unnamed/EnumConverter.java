/*
 * Parses strings into constants of an enum class given at construction, as a navigation argument
 * type. Construction rejects any class that is not an enum, and a string that names no constant
 * raises IllegalArgumentException.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class EnumConverter extends SerializableNavType {
    public final Class enumType;

    public EnumConverter(Class enumType) {
        super(0, enumType);
        if (!enumType.isEnum()) {
            SwitchTaskHandler.throwIllegalArgumentPair(enumType, " is not an Enum type.");
            throw null;
        } else {
            this.enumType = enumType;
        }
    }

    @Override
    public final String getName() {
        return enumType.getName();
    }

    @Override
    public final Enum getDefaultValue(String str) {
        Class enumType = this.enumType;
        Object[] enumConstants = enumType.getEnumConstants();
        Object obj = null;
        for (Object constant : enumConstants) {
            // Names match ignoring case, and the first match in declaration order wins; with
            // constants RED and BLUE, "blue" yields BLUE and "green" throws.
            if (StringsKt.equals(((Enum) constant).name(), str, true)) {
                obj = constant;
                break;
            }
        }
        Enum enumR = (Enum) obj;
        if (enumR == null) {
            StringBuilder finalize = SensorGroupSteps.start("Enum value ", str, " not found for type ")
                    .append(enumType.getName()).append('.');
            throw new IllegalArgumentException(finalize.toString());
        }
        return enumR;
    }
}
