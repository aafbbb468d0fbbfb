/*
 * Singleton encoder that writes a rollout entry as four named fields: variant, parameter key and
 * parameter value through add, and template version through addLong. The field keys are created
 * once in the static initializer and reused by every encode call.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Encoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldKey rolloutVariantKey;
    public static final FieldKey parameterKeyKey;
    public static final FieldKey parameterValueKey;
    public static final FieldKey templateVersionKey;

    @Override
    public void encode(Object value, Object writer) throws IOException {
        // Both casts assume the entry is RolloutEntryData; any other RolloutEntry makes encode
        // throw ClassCastException.
        RolloutEntry entry = (RolloutEntry) value;
        EncodingWriter encodingWriter = (EncodingWriter) writer;
        encodingWriter.add(rolloutVariantKey, ((RolloutEntryData) entry).variant);
        RolloutEntryData entryData = (RolloutEntryData) entry;
        encodingWriter.add(parameterKeyKey, entryData.parameterKey);
        encodingWriter.add(parameterValueKey, entryData.parameterValue);
        encodingWriter.addLong(templateVersionKey, entryData.templateVersion);
    }

    static {
        rolloutVariantKey = FieldKey.of("rolloutVariant");
        parameterKeyKey = FieldKey.of("parameterKey");
        parameterValueKey = FieldKey.of("parameterValue");
        templateVersionKey = FieldKey.of("templateVersion");
    }
}
