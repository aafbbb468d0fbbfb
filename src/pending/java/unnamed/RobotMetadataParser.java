/*
 * Turns a JSON robot metadata string into an id and an optional type name, then maps that to a
 * RobotType. parseMetadata returns null for any input it cannot use. findRobotType gives null for
 * null metadata. Otherwise it tries robots with a matching id, then an exact type-name match, then
 * substring rules on the type name.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.bravelio.sprk.robot.RobotType;

public abstract class RobotMetadataParser {
    public static SensorMlStoredRobotMetadata parseMetadata(String json) {
        // A null json throws here, outside the try, instead of yielding null.
        json.getClass();
        Object result;
        try {
            JsonElement element = BundleCompat2.parseJson(json);
            // Every throw inside the try, including these argument checks, is caught below and
            // becomes a null return.
            if (!(element instanceof JsonObject)) {
                throw new IllegalArgumentException("robot metadata must be an object");
            }
            JsonElement idElement = element.getAsJsonObject().get("id");
            result = null;
            // A missing id leaves result null, so the method returns null.
            if (idElement != null) {
                if (!(idElement instanceof JsonPrimitive)) {
                    throw new IllegalArgumentException("robot id must be a primitive");
                }
                JsonPrimitive primitive = idElement.getAsJsonPrimitive();
                Serializable serializable = primitive.value;
                Integer id = null;
                // Numeric ids are read with getAsInt, and string ids go through toIntOrNull. So
                // "12" gives 12, while "abc" or any other primitive kind leaves id null and the
                // whole result null.
                if (serializable instanceof Number) {
                    id = Integer.valueOf(primitive.getAsInt());
                } else if (serializable instanceof String) {
                    String s = primitive.getAsString();
                    s.getClass();
                    id = NumberParser.toIntOrNull(s);
                }
                if (id != null) {
                    int intValue = id;
                    JsonElement typeElement = element.getAsJsonObject().get("type");
                    String type = null;
                    if (typeElement != null) {
                        // Only a string primitive is accepted as the type. Other kinds and blank
                        // strings leave type null without failing, so {"id":"7","type":" "} yields
                        // id 7 with a null type.
                        if (!(typeElement instanceof JsonPrimitive) || !(typeElement.getAsJsonPrimitive().value instanceof String)) {
                            typeElement = null;
                        }
                        if (typeElement != null) {
                            type = typeElement.getAsString();
                            if (type != null && CharSequenceSearchKt.isBlankText(type)) {
                                type = null;
                            }
                        }
                    }
                    result = new SensorMlStoredRobotMetadata(intValue, type);
                }
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return (SensorMlStoredRobotMetadata) (result instanceof Failure ? null : result);
    }

    public static RobotType findRobotType(String json) {
        json.getClass();
        SensorMlStoredRobotMetadata metadata = parseMetadata(json);
        if (metadata != null) {
            String str = metadata.type;
            Iterable entries = RobotType.entries();
            ArrayList arrayList = new ArrayList();
            for (Object obj : entries) {
                RobotType robotType = (RobotType) obj;
                // Collects every non-NONE robot whose info id equals the parsed id; the list
                // allows several matches.
                if (robotType != RobotType.NONE && robotType.getInfo().getId() == metadata.id) {
                    arrayList.add(obj);
                }
            }
            Object obj;
            // Among the id matches, a case-insensitive type-name match wins. With no such match,
            // including when the type is null, the first id match is returned.
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (StringsKt.equals(((RobotType) obj).getTypeName(), str, true)) {
                        break;
                    }
                }
                RobotType robotType2 = (RobotType) obj;
                return robotType2 == null ? (RobotType) CollectionsKt.first(arrayList) : robotType2;
            } else if (str != null) {
                Iterator it2 = RobotType.entries().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (StringsKt.equals(((RobotType) obj).getTypeName(), str, true)) {
                        break;
                    }
                }
                RobotType robotType3 = (RobotType) obj;
                if (robotType3 != null) {
                    // An exact name match to NONE is discarded so that the substring rules below
                    // still run.
                    RobotType robotType4 = robotType3 != RobotType.NONE ? robotType3 : null;
                    if (robotType4 != null) {
                        return robotType4;
                    }
                }
                // Lowercasing with Locale.ROOT keeps the result independent of the device's
                // default locale.
                Locale locale = Locale.ROOT;
                locale.getClass();
                String lowerCase = str.toLowerCase(locale);
                lowerCase.getClass();
                // The plus spellings are tested before plain "bolt" because each of them contains
                // it. So "my-boltplus-2" gives BOLT_PLUS, while "bolt plus" matches none of them
                // and falls to BOLT. Then "rvr" and "mini" are tried, and anything else gives
                // null.
                if (!CharSequenceSearchKt.containsText(lowerCase, "bolt+", false) && !CharSequenceSearchKt.containsText(lowerCase, "boltplus", false) && !CharSequenceSearchKt.containsText(lowerCase, "bolt-plus", false)) {
                    if (CharSequenceSearchKt.containsText(lowerCase, "bolt", false)) {
                        return RobotType.BOLT;
                    }
                    if (CharSequenceSearchKt.containsText(lowerCase, "rvr", false)) {
                        return RobotType.RVR;
                    }
                    return CharSequenceSearchKt.containsText(lowerCase, "mini", false) ? RobotType.MINI : null;
                }
                return RobotType.BOLT_PLUS;
            }
        }
        return null;
    }
}
