/*
 * Holds a toy's name, identifier, signal and power values, built either from a name and identifier
 * or by parsing a slash-separated discovery string. The toy type is derived from the text before
 * the first '-' in the name. getDiscoveryString writes four fields back, so its output parses
 * again through the four-part case, with power left at 0.
 */
package com.bravelio.android.convenience;

import com.bravelio.android.convenience.enums.ToyType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DiscoveryInfo {
    public final String getDiscoveryString() {
        String string = name;
        // Rebuilds name/kind/identifier/rssi with kind B for "Bravelio-" names and L otherwise. For
        // example, "Bravelio-ABC", "X1" and -60 give "Bravelio-ABC/B/X1/-60". Power is not included.
        return (StringsKt.startsWith(string, "Bravelio-", false)) ? string + "/B/" + identifier + '/' + rssi : string + "/L/" + identifier + '/' + rssi;
    }

    public final int getToyRssi() {
        return rssi;
    }

    public final int getToyPower() {
        return power;
    }

    public final String getToyIdentifier() {
        return identifier;
    }

    public final String getToyName() {
        return name;
    }

    public final ToyType getType() {
        // For 'Bravelio-ABC', the prefix 'Bravelio' goes to ToyType.valueFrom; a name without '-'
        // gives UNKNOWN.
        int index = StringsKt.indexOf(name, '-', 0, false);
        ToyType toyType;
        if (index >= 0) {
            String substring = name.substring(0, index);
            toyType = ToyType.valueFrom(substring);
        } else {
            toyType = ToyType.UNKNOWN;
        }

        return toyType;
    }

    public DiscoveryInfo(String name, String identifier) {
        super();
        // getClass on a null argument throws NullPointerException, rejecting null before any field
        // is set.
        name.getClass();
        identifier.getClass();
        this.rssi = 0;
        this.identifier = identifier;
        this.name = name;
        int index = StringsKt.indexOf(name, '-', 0, false);
        // Without '-', the toyType field stays null, though getType still answers UNKNOWN by
        // recomputing from name.
        if (index >= 0) {
            String substring = this.name.substring(0, index);
            this.toyType = ToyType.valueFrom(substring);
        }

    }

    public DiscoveryInfo(String discoveryString) {
        super();
        discoveryString.getClass();

        // split on '/'
        Pattern pattern = Pattern.compile("/");
        Matcher matcher = pattern.matcher(discoveryString);
        List parts;
        // With no slash the whole string is one part. Otherwise the text between slashes is kept,
        // including empty parts, so 'A//B' gives 'A', '' and 'B'.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(discoveryString.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(discoveryString.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(discoveryString.subSequence(start, discoveryString.length()).toString());
            parts = pieces;
        }

        // drop trailing empty parts
        List trimmed = CollectionsKt.emptyList();
        if (!parts.isEmpty()) {
            // Walks backwards from the end; at the last non-empty part, nextIndex() is that part's
            // index, so take keeps everything up to it. For 'A', 'B', '', '' it stops at 'B',
            // index 1, and keeps 2 parts. If every part is empty, nothing is kept.
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }

        Collection col = trimmed;
        String[] discoveryInfo = (String[]) col.toArray(new String[0]);

        int index;
        String prefix;
        // The part count decides what is read, and part 1 is never read. Three parts set the
        // identifier, four add rssi and five add power; any other count sets only the name.
        switch(discoveryInfo.length) {
            case 3:
                this.identifier = discoveryInfo[2];
                index = StringsKt.indexOf(this.name = discoveryInfo[0], '-', 0, false);
                if (index >= 0) {
                    prefix = this.name.substring(0, index);
                    this.toyType = ToyType.valueFrom(prefix);
                }
                break;
            case 4:
                // parseInt throws NumberFormatException on a non-numeric field, so the constructor
                // fails and no object is returned.
                this.rssi = Integer.parseInt(discoveryInfo[3]);
                this.identifier = discoveryInfo[2];
                index = StringsKt.indexOf(this.name = discoveryInfo[0], '-', 0, false);
                if (index >= 0) {
                    prefix = this.name.substring(0, index);
                    this.toyType = ToyType.valueFrom(prefix);
                }
                break;
            case 5:
                this.power = Integer.parseInt(discoveryInfo[4]);
                this.rssi = Integer.parseInt(discoveryInfo[3]);
                this.identifier = discoveryInfo[2];
                index = StringsKt.indexOf(this.name = discoveryInfo[0], '-', 0, false);
                if (index >= 0) {
                    prefix = this.name.substring(0, index);
                    this.toyType = ToyType.valueFrom(prefix);
                }
                break;
            // An empty input, or one made only of slashes, leaves zero parts, and reading
            // discoveryInfo[0] then throws ArrayIndexOutOfBoundsException.
            default:
                index = StringsKt.indexOf(this.name = discoveryInfo[0], '-', 0, false);
                if (index >= 0) {
                    prefix = this.name.substring(0, index);
                    this.toyType = ToyType.valueFrom(prefix);
                }
        }
    }

    private String name;
    private ToyType toyType;
    private int power;
    private int rssi;
    private String identifier;

}
