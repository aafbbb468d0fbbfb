/*
 * Gson TypeToken subclass whose captured type argument is StudentProfile.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class StudentProfileTypeToken extends TypeToken<StudentProfile> {
}
