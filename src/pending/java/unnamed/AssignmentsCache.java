/*
 * Subclasses Gson's TypeToken so the full AssignResponse type is kept at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class AssignmentsCache extends TypeToken<AssignResponse> {}
