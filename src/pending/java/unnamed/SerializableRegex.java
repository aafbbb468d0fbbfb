/*
 * Serializable wrapper around a compiled Pattern. On write it is replaced by a RegexSerializedForm
 * holding the pattern string and flags. Reading the wrapper itself is rejected, so it can only
 * come back through that form.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

public final class SerializableRegex implements Serializable {

    public final Pattern pattern;

    public SerializableRegex(Pattern pattern) {
        this.pattern = pattern;
    }

    public SerializableRegex(String regex) {
        Pattern compile = Pattern.compile(regex);
        this.pattern = compile;
    }

    private Object writeReplace() {
        // Flags are stored next to the source text so that options such as case-insensitive
        // matching survive the round trip.
        String pattern2 = Objects.requireNonNull(pattern.pattern());
        return new RegexSerializedForm(pattern2, pattern.flags());
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    public final boolean matches2(CharSequence input) {
        // Succeeds only if the whole input matches, not just a part of it.
        return pattern.matcher(input).matches();
    }

    public final String replaceAll2(String input, String replacement) {
        String replaceAll = pattern.matcher(input).replaceAll(replacement);
        return replaceAll;
    }

    @Override
    public final String toString() {
        String pattern2 = pattern.toString();
        return pattern2;
    }

}
