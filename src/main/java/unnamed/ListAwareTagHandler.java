/*
 * Turns custom list and code tags met while Html builds a Spanned into plain-text bullets, numbers
 * and styled spans. handleTag keeps a stack of open list tags, whose top becomes currentListType,
 * plus up to five nested levels per list type, each set only when a list opens directly inside a
 * list of the same type. Each list_item then writes a new line, a tab indent and a marker chosen
 * by the deepest set level. Item markers rely on handleTag being called for each opening and
 * closing list_item in turn, through the shared alternateItem flag. A code element marks its start
 * on opening, and on closing extendSpan stretches monospace, background and size spans over it.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

import com.bravelio.sprk.R;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;

public final class ListAwareTagHandler implements Html.TagHandler {
    public final String lineSeparator = System.getProperty("line.separator");
    /**
     * Starts true so the first list_item call writes a marker; every list_item call flips it, and
     * ordered and unordered items share it.
     */
    public boolean alternateItem = true;
    /**
     * Holds the type of the innermost open list, or null when no list is open. It is updated after
     * the depth checks, so those checks see the type of the enclosing list.
     */
    public String currentListType = null;
    // Types of the currently open lists, innermost first.
    private final ArrayDeque<String> openLists = new ArrayDeque<>();
    // Open nested list levels: orderedList5/unorderedList5 is the first nested level, 1 the deepest.
    public String orderedList5 = null;
    public String orderedList4 = null;
    public String orderedList3 = null;
    public String orderedList2 = null;
    public String orderedList1 = null;
    /**
     * Item counters, each starting at 1: orderedItemIndex1 numbers the top level,
     * orderedItemIndex2 level 5, and so on down to orderedItemIndex6 for level 1. Closing a level
     * resets its counter, but orderedItemIndex1 is never reset.
     */
    public int orderedItemIndex1 = 1;
    public int orderedItemIndex2 = 1;
    public int orderedItemIndex3 = 1;
    public int orderedItemIndex4 = 1;
    public int orderedItemIndex5 = 1;
    public int orderedItemIndex6 = 1;
    public String unorderedList5 = null;
    public String unorderedList4 = null;
    public String unorderedList3 = null;
    public String unorderedList2 = null;
    public String unorderedList1 = null;
    public final Context context;

    public ListAwareTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleTag(boolean opening,
                                String tag,
                                Editable output,
                                XMLReader xmlReader) {
        String listType1;
        // Keeps openLists in step with the markup, pushing on open and polling on close, so peek
        // later gives the innermost open list; a stray closing tag polls an empty deque and
        // changes nothing.
        if (tag.equals("ordered_list") || tag.equals("unordered_list")) {
            if (opening) {
                openLists.push(tag);
            } else {
                openLists.poll();
            }
        }
        // An opening ordered_list inside another ordered_list goes one level deeper.
        // Checks run from level 2 out to level 5, so the deepest open level decides which one is
        // set, and return skips the rest. Example: three nested opens leave the top level, then
        // level 5, then level 4. Once level 1 is set, further opens set it again, so depth stops
        // there.
        if (orderedList2 != null && orderedList2.equals("ordered_list") && tag.equals("ordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("ordered_list") && opening) {
                orderedList1 = "ordered_list";
                // Returning here skips the currentListType refresh, which does no harm because the
                // enclosing list and the new one are both ordered lists, so peek would give the
                // same value.
                return;
            }
        }
        if (orderedList3 != null && orderedList3.equals("ordered_list") && tag.equals("ordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("ordered_list") && opening) {
                orderedList2 = "ordered_list";
                return;
            }
        }
        if (orderedList4 != null && orderedList4.equals("ordered_list") && tag.equals("ordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("ordered_list") && opening) {
                orderedList3 = "ordered_list";
                return;
            }
        }
        if (orderedList5 != null && orderedList5.equals("ordered_list") && tag.equals("ordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("ordered_list") && opening) {
                orderedList4 = "ordered_list";
                return;
            }
        }
        if (tag.equals("ordered_list")) {
            listType1 = currentListType;
            // Sets the first nested level only when this ordered list opens directly inside
            // another ordered list; one opened at top level or inside an unordered list sets no
            // level, and its items get top-level numbering.
            if (listType1 != null && listType1.equals("ordered_list") && opening) {
                orderedList5 = "ordered_list";
            }
        }
        // Unordered depth is tracked in its own fields, so ordered and unordered nesting never
        // count toward each other's levels.
        if (unorderedList2 != null && unorderedList2.equals("unordered_list") && tag.equals("unordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("unordered_list") && opening) {
                unorderedList1 = "unordered_list";
                return;
            }
        }
        if (unorderedList3 != null && unorderedList3.equals("unordered_list") && tag.equals("unordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("unordered_list") && opening) {
                unorderedList2 = "unordered_list";
                return;
            }
        }
        if (unorderedList4 != null && unorderedList4.equals("unordered_list") && tag.equals("unordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("unordered_list") && opening) {
                unorderedList3 = "unordered_list";
                return;
            }
        }
        if (unorderedList5 != null && unorderedList5.equals("unordered_list") && tag.equals("unordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("unordered_list") && opening) {
                unorderedList4 = "unordered_list";
                return;
            }
        }
        if (tag.equals("unordered_list")) {
            listType1 = currentListType;
            if (listType1 != null && listType1.equals("unordered_list") && opening) {
                unorderedList5 = "unordered_list";
            }
        }
        // A closing ordered_list clears the deepest set level and restarts that level's counter at
        // 1, so a later list at the same depth numbers from 1 again; when no level is set, nothing
        // changes.
        if (tag.equals("ordered_list") && !opening) {
            if (orderedList1 != null) {
                orderedList1 = null;
                orderedItemIndex6 = 1;
            } else if (orderedList2 != null) {
                orderedList2 = null;
                orderedItemIndex5 = 1;
            } else if (orderedList3 != null) {
                orderedList3 = null;
                orderedItemIndex4 = 1;
            } else if (orderedList4 != null) {
                orderedList4 = null;
                orderedItemIndex3 = 1;
            } else if (orderedList5 != null) {
                orderedList5 = null;
                orderedItemIndex2 = 1;
            }
        }
        // Unordered levels are cleared deepest first in the same way, but they have no counters.
        if (tag.equals("unordered_list") && !opening) {
            if (unorderedList1 != null) {
                unorderedList1 = null;
            } else if (unorderedList2 != null) {
                unorderedList2 = null;
            } else if (unorderedList3 != null) {
                unorderedList3 = null;
            } else if (unorderedList4 != null) {
                unorderedList4 = null;
            } else if (unorderedList5 != null) {
                unorderedList5 = null;
            }
        }
        // Refreshed only after the depth checks and the clearing, so those saw the enclosing list;
        // from here on, items read the list just opened, or the list that encloses one just
        // closed.
        if (tag.equals("unordered_list") || tag.equals("ordered_list")) {
            currentListType = openLists.peek();
        }
        if (tag.equals("list_item")) {
            // The item's list type comes from the innermost open list.
            listType1 = currentListType;
            // Only an unordered innermost list takes the bullet path; an ordered one, or no open
            // list at all, falls through to numbering.
            String listType2 = "unordered_list";
            if (listType1 != null && listType1.equals(listType2)) {
                String listType;
                // The marker is written on the first of each pair of list_item calls and the
                // second only resets the flag, so output depends on strict alternation, not on the
                // opening argument.
                if (alternateItem) {
                    listType1 = unorderedList1;
                    listType = "unordered_list";
                    if (listType1 != null && listType1.equals(listType)) {
                        // Deeper levels are tested first, so the deepest set level wins; the
                        // indent grows by two tabs per level, from 1 tab with • at top level to 3,
                        // 5, 7, 9 and 11 tabs with ▪ for levels 5 down to 1.
                        output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                                .append("\t").append("\t").append("\t").append("\t")
                                .append("\t").append("\t").append("\t").append("▪").append(" ");
                    } else if (unorderedList2 != null && unorderedList2.equals(listType)) {
                        output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                                .append("\t").append("\t").append("\t").append("\t")
                                .append("\t").append("▪").append(" ");
                    } else if (unorderedList3 != null && unorderedList3.equals(listType)) {
                        output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                                .append("\t").append("\t").append("\t").append("▪").append(" ");
                    } else if (unorderedList4 != null && unorderedList4.equals(listType)) {
                        output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                                .append("\t").append("▪").append(" ");
                    } else if (unorderedList5 != null && unorderedList5.equals(listType)) {
                        output.append(lineSeparator).append("\t").append("\t").append("\t").append("▪").append(" ");
                    } else {
                        output.append(lineSeparator).append("\t").append("•").append(" ");
                    }

                    alternateItem = false;
                } else {
                    alternateItem = true;
                }
            } else if (alternateItem) {
                listType1 = orderedList1;
                String listType = "ordered_list";
                String number;
                // Uses the same indent steps as bullets, each level with its own counter; nested
                // numbers get a space before them. Example: top-level items print a tab and 1.
                // then 2., and a nested ordered list's first item prints three tabs, a space and
                // 1., moving orderedItemIndex2 to 2.
                if (listType1 != null && listType1.equals(listType)) {
                    number = String.valueOf(orderedItemIndex6);
                    output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                            .append("\t").append("\t").append("\t").append("\t")
                            .append("\t").append("\t").append("\t").append(" ").append(number).append(". ");
                    ++orderedItemIndex6;
                } else if (orderedList2 != null && orderedList2.equals(listType)) {
                    number = String.valueOf(orderedItemIndex5);
                    output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                            .append("\t").append("\t").append("\t").append("\t")
                            .append("\t").append(" ").append(number).append(". ");
                    ++orderedItemIndex5;
                } else if (orderedList3 != null && orderedList3.equals(listType)) {
                    number = String.valueOf(orderedItemIndex4);
                    output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                            .append("\t").append("\t").append("\t").append(" ").append(number).append(". ");
                    ++orderedItemIndex4;
                } else if (orderedList4 != null && orderedList4.equals(listType)) {
                    number = String.valueOf(orderedItemIndex3);
                    output.append(lineSeparator).append("\t").append("\t").append("\t").append("\t")
                            .append("\t").append(" ").append(number).append(". ");
                    ++orderedItemIndex3;
                } else if (orderedList5 != null && orderedList5.equals(listType)) {
                    number = String.valueOf(orderedItemIndex2);
                    output.append(lineSeparator).append("\t").append("\t").append("\t").append(" ").append(number).append(". ");
                    ++orderedItemIndex2;
                } else {
                    number = String.valueOf(orderedItemIndex1);
                    output.append(lineSeparator).append("\t").append(number).append(". ");
                    ++orderedItemIndex1;
                }

                alternateItem = false;
            } else {
                alternateItem = true;
            }
        }

        // Each call builds fresh spans: on opening they are set as zero-length marks at the
        // current end, and on closing the new ones replace those marks through extendSpan, matched
        // by class.
        if (tag.equals("code")) {
            TypefaceSpan typefaceSpan = new TypefaceSpan("monospace");
            BackgroundColorSpan bgSpan = new BackgroundColorSpan(context.getColor(R.color.inline_code_background_colour));
            // Shrinks code text to 85 percent of the surrounding text size.
            RelativeSizeSpan rsSpan = new RelativeSizeSpan(0.85f);
            if (opening) {
                output.setSpan(typefaceSpan, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                output.setSpan(bgSpan, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                output.setSpan(rsSpan, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else {
                extendSpan(output, typefaceSpan);
                extendSpan(output, bgSpan);
                extendSpan(output, rsSpan);
            }
        }
    }

    // Replaces the last open mark span of the style's type with the style, stretched to the end of the text.
    public static void extendSpan(Editable output, CharacterStyle style) {
        Object[] spans = output.getSpans(0, output.length(), style.getClass());
        Object span = null;
        int i;
        if (spans.length > 0) {
            // Scans from the end of the array and takes the first span whose flags are exactly
            // SPAN_MARK_MARK, so spans already stretched by earlier code elements, now
            // SPAN_EXCLUSIVE_EXCLUSIVE, are skipped.
            for (i = spans.length; i > 0; --i) {
                Object candidateSpan = spans[i - 1];
                if (output.getSpanFlags(candidateSpan) == Spanned.SPAN_MARK_MARK) {
                    span = candidateSpan;
                    break;
                }
            }
        }

        // With no mark found, as with a closing code tag that had no opening one, nothing changes.
        if (span != null) {
            i = output.getSpanStart(span);
            output.removeSpan(span);
            // An empty code element leaves the start equal to the length, so the mark is removed
            // and no style is applied. Example: a mark at 10 with the text now 14 long gives a
            // style over 10 to 14.
            if (i != output.length()) {
                output.setSpan(style, i, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
