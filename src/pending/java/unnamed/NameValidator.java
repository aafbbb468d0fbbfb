/*
 * Checks a proposed name and returns a list of ValidationError values, or an empty list when the
 * name is acceptable. A blank name yields only EMPTY. Otherwise the character checks run and all
 * their failures are returned together. Only a name that passes every character check is compared
 * with existing names, after normalizing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NameValidator {

    public static final SerializableRegex NOT_ALPHANUMERIC = new SerializableRegex("[^a-zA-Z0-9\\s\\p{Z}\\uFEFF]");
    public static final SerializableRegex WHITESPACE = new SerializableRegex("[\\s\\p{Z}\\uFEFF]");
    public static final SerializableRegex LEADING_DIGIT = new SerializableRegex("^[0-9]");
    public static final SerializableRegex TRIM_PATTERN = new SerializableRegex("^[\\s\\p{Z}\\uFEFF]+|[\\s\\p{Z}\\uFEFF]+$");

    /**
     * Example: "  1ab c " trims to "1ab c", which yields CONTAINS_SPACES and BEGINS_WITH_NUMBER
     * but not NOT_ALPHANUMERIC, because spaces are excluded from that class.
     */
    public static List validateName(String name, ArrayList existingNames) {
        CharSequence trimmed = CharSequenceSearchKt.trimWhitespace(name);
        String trimmedName = trimmed.toString();
        if (trimmedName.length() == 0) {
            return BundleCompat2.singleton(ValidationError.EMPTY);
        } else {
            BuildableList errors = BundleCompat2.newErrorList();
            SerializableRegex regex = NOT_ALPHANUMERIC;
            CharSequence input = trimmedName;
            if (regex.pattern.matcher(input).find()) {
                errors.add(ValidationError.NOT_ALPHANUMERIC);
            }
            regex = WHITESPACE;
            input = trimmedName;
            // The name is already trimmed, so this catches only whitespace inside it.
            if (regex.pattern.matcher(input).find()) {
                errors.add(ValidationError.CONTAINS_SPACES);
            }
            regex = LEADING_DIGIT;
            input = trimmedName;
            if (regex.pattern.matcher(input).find()) {
                errors.add(ValidationError.BEGINS_WITH_NUMBER);
            }
            BuildableList builtErrors = BundleCompat2.snapshot(errors);
            if (!builtErrors.isEmpty()) {
                return builtErrors;
            } else {
                // The duplicate check is reached only with no character errors, so at most one of
                // the two error groups is ever returned.
                String normalized = NameNormalizer.normalize(trimmedName);
                if (!existingNames.isEmpty()) {
                    int size = existingNames.size();
                    int index = 0;
                    while (index < size) {
                        Object existing = existingNames.get(index);
                        index++;
                        String candidate = CharSequenceSearchKt.trimWhitespace((String) existing).toString();
                        // Existing names that are blank after trimming are skipped rather than
                        // treated as matches.
                        if (candidate.length() > 0) {
                            // A candidate equal to the trimmed name or to its normalized form is a
                            // duplicate without normalizing the candidate; otherwise the
                            // normalized forms are compared.
                            if (!candidate.equals(trimmedName) && !candidate.equals(normalized)) {
                                Object candidateNormalized;
                                try {
                                    candidateNormalized = NameNormalizer.normalize(candidate);
                                }
                                catch (Throwable error) {
                                    candidateNormalized = new Failure(error);
                                }

                                if (candidateNormalized instanceof Failure) {
                                    // If normalizing a candidate throws, it is compared as
                                    // "Class", so a new name that normalizes to "Class" is
                                    // reported as existing.
                                    candidateNormalized = "Class";
                                }

                                if (!((String) candidateNormalized).equals(normalized)) {
                                    continue;
                                }
                            }

                            // Returns on the first duplicate found; later existing names are not
                            // examined.
                            return BundleCompat2.singleton(ValidationError.ALREADY_EXISTS);
                        }
                    }
                }
                return kotlin.collections.EmptyList.INSTANCE;
            }
        }
    }
}
