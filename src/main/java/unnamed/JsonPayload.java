/*
 * Subclasses org.json.JSONObject without adding members, giving a distinct JSON object type.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
