/*
 * Parses a calendar field given as a name in a locale. The constructor builds a case-insensitive
 * regex over every lowercased display name, plus a map from name to field value. parse then sets
 * the field from the matched text.
 */
package unnamed;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class CalendarNameParser extends PatternStrategy {
    public final byte field;
    public final Locale locale;
    public final HashMap nameValues;

    public CalendarNameParser(int fieldId, Calendar calendar, Locale locale) {
        super();
        this.field = (byte) fieldId;
        this.locale = locale;
        StringBuilder sb = MiscUtils.newBuilder("((?iu)");
        HashMap names = new HashMap();
        // Style 0 is Calendar.ALL_STYLES, so long and short names are both included.
        Map<String, Integer> displayNames = calendar.getDisplayNames(fieldId, 0, locale);
        TreeSet set = new TreeSet(DateFormatParser.NAME_ORDER);
        for (Map.Entry<String, Integer> entry : displayNames.entrySet()) {
            String lowerCase = entry.getKey().toLowerCase(locale);
            // The TreeSet drops names its comparator treats as equal, and the map keeps the value
            // of the first one seen.
            if (set.add(lowerCase)) {
                names.put(lowerCase, entry.getValue());
            }
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            DateFormatParser.appendQuoted((String) it.next(), sb);
            sb.append('|');
        }
        this.nameValues = names;
        // Removes the trailing '|' left by the loop.
        sb.setLength(sb.length() - 1);
        sb.append(")");
        this.pattern = Pattern.compile(sb.toString());
    }

    @Override
    public final void parse(Calendar calendar, String input) {
        String str = input.toLowerCase(this.locale);
        HashMap map = this.nameValues;
        Integer num = (Integer) map.get(str);
        if (num == null) {
            // Falls back to the name with a trailing dot, so input "sept" finds a stored "sept.".
            num = (Integer) map.get(str + ".");
        }
        calendar.set(this.field, num.intValue());
    }
}
