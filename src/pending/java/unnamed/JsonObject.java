/*
 * A JSON object node whose members are kept in a MemberMap keyed by name. put, putNumber and
 * putString replace a null value with the JSON null singleton, while putBoolean wraps whatever it
 * is given. Equality and hashing both come from the member map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class JsonObject extends JsonValue {
    public final MemberMap members;

    public JsonObject() {
        KeyOrder order = MemberMap.DEFAULT_ORDER;
        this.members = new MemberMap(false);
    }

    public final void removeMember(String str) {
        this.members.remove(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two objects are equal when their member maps are equal, not only when they are the same
        // instance.
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    /**
     * Arguments are given as value first, then name.
     */
    public final void put(JsonValue jsonValue, String str) {
        MemberMap memberMap = this.members;
        if (jsonValue == null) {
            jsonValue = ConfigNull.INSTANCE;
        }
        memberMap.put(str, jsonValue);
    }

    public final void putNumber(Number number, String str) {
        put(number == null ? ConfigNull.INSTANCE : new JsonLiteral(number), str);
    }

    public final void putBoolean(String str, Boolean bool) {
        this.members.put(str, new JsonLiteral(bool));
    }

    public final void putString(String str, String str2) {
        put(str2 == null ? ConfigNull.INSTANCE : new JsonLiteral(str2), str);
    }

    /**
     * Calls deepCopy on each member value and stores the copy under the same name in a new object.
     */
    @Override
    public final JsonObject deepCopy() {
        JsonObject jsonObject = new JsonObject();
        Iterator it = this.members.entrySet().iterator();
        while (it.hasNext()) {
            // The iterator is cast to MemberEntryIterator so entries are read through nextEntry.
            Map.Entry entry = ((MemberEntryIterator) it).nextEntry();
            jsonObject.put(((JsonValue) entry.getValue()).deepCopy(), (String) entry.getKey());
        }
        return jsonObject;
    }

    public final JsonValue getMember(String str) {
        return (JsonValue) this.members.get(str);
    }
}
