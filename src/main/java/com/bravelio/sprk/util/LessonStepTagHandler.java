/*
 * Turns custom list and item tags into plain-text prefixes (a line break, tabs, then a number or
 * bullet) and turns a code tag into monospace, shaded, smaller text. For each tag, handleTag first
 * works out how deeply the list is nested. It then clears a nesting level when a list closes,
 * updates the stack of open lists and its innermost type in parent, and finally writes the item
 * prefix. The sub-level flags and counters are shared state between these steps, so their order
 * matters. Code spans are opened as zero-length markers and turned into real spans when the
 * closing tag arrives.
 */
package com.bravelio.sprk.util;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

import com.bravelio.sprk.R;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;

/**
 * Allows us to process custom HTML tags.
 */
public class LessonStepTagHandler implements Html.TagHandler {

    /**
     * Tag names are compared with equals, so a tag must match these strings exactly, case
     * included.
     */
    public static final String UL = "unordered_list";

    public static final String OL = "ordered_list";

    public static final String LI = "list_item";

    private static final String SPACE = " ";

    private static final String TAB = "\t";

    /**
     * Top-level unordered items get this bullet, and every nested unordered level gets
     * BULLET_SYMBOL_SUB.
     */
    private static final String BULLET_SYMBOL = "\u2022";

    private static final String BULLET_SYMBOL_SUB = "\u25aa";

    /**
     * Every list prefix starts with this separator, so each item begins on its own line.
     */
    private final String EOL = System.getProperty("line.separator");

    /**
     * Set false by an opening list_item tag and true by a closing one. Only the opening tag writes
     * a prefix.
     */
    boolean first = true;

    /**
     * Holds the type of the innermost open list, or null when no list is open. It is updated after
     * the depth checks, so those checks see the type of the enclosing list.
     */
    String parent = null;
    // Types of the currently open lists, innermost first.
    private final ArrayDeque<String> openLists = new ArrayDeque<>();
    // For the ordered lists (OL).
    String subOL_1 = null;
    String subOL_2 = null;
    String subOL_3 = null;
    String subOL_4 = null;
    String subOL_5 = null;
    /**
     * indexOL_1 numbers top-level items, and indexOL_(n+1) numbers items at the depth flagged by
     * subOL_n, so each depth counts on its own.
     */
    int indexOL_1 = 1;
    int indexOL_2 = 1;
    int indexOL_3 = 1;
    int indexOL_4 = 1;
    int indexOL_5 = 1;
    int indexOL_6 = 1;

    // For the unordered lists (UL).
    String subUL_1 = null;
    /**
     * Same depth flags as for ordered lists, but with no counters because bullets are not
     * numbered.
     */
    String subUL_2 = null;
    String subUL_3 = null;
    String subUL_4 = null;
    String subUL_5 = null;

    /**
     * Used only to resolve the inline code background colour resource.
     */
    Context context;

    public LessonStepTagHandler(Context context)
    {
        this.context = context;
    }

    /**
     * Marks one more level of ordered nesting when an ordered list opens directly inside another
     * ordered list. parent still holds the enclosing list here. For example, for ol>ol the first
     * subOL_1 is set, and for ol>ol>ol the next opening finds subOL_1 set and sets subOL_2.
     */
    private void checkTagOL(String tag, boolean opening){

        // Tests run deepest first, so each opening tag moves down just one level. Beyond five
        // levels, subOL_4 still matches and subOL_5 is set again, so depth stays at five.
        if(subOL_4 != null && subOL_4.equals(OL)){
            if(tag.equals(OL) && parent != null && parent.equals(OL) && opening){
                subOL_5 = OL;
                return;
            }
        }

        if(subOL_3 != null && subOL_3.equals(OL)){
            if(tag.equals(OL) && parent != null && parent.equals(OL) && opening){
                subOL_4 = OL;
                return;
            }
        }

        if(subOL_2 != null && subOL_2.equals(OL)){
            if(tag.equals(OL) && parent != null && parent.equals(OL) && opening){
                subOL_3 = OL;
                return;
            }
        }

        if(subOL_1 != null && subOL_1.equals(OL)){
            if(tag.equals(OL) && parent != null && parent.equals(OL) && opening){
                subOL_2 = OL;
                return;
            }
        }

        // No level is open yet, so this is the first nested ordered list.
        if(tag.equals(OL) && parent != null && parent.equals(OL) && opening){
            subOL_1 = OL;
        }
    }

    /**
     * Mirrors checkTagOL for unordered lists: it advances one level only when an unordered list
     * opens directly inside another unordered list.
     */
    private void checkTagUL(String tag, boolean opening){

        if(subUL_4 != null && subUL_4.equals(UL)){
            if(tag.equals(UL) && parent != null && parent.equals(UL) && opening){
                subUL_5 = UL;
                return;
            }
        }

        if(subUL_3 != null && subUL_3.equals(UL)){
            if(tag.equals(UL) && parent != null && parent.equals(UL) && opening){
                subUL_4 = UL;
                return;
            }
        }

        if(subUL_2 != null && subUL_2.equals(UL)){
            if(tag.equals(UL) && parent != null && parent.equals(UL) && opening){
                subUL_3 = UL;
                return;
            }
        }

        if(subUL_1 != null && subUL_1.equals(UL)){
            if(tag.equals(UL) && parent != null && parent.equals(UL) && opening){
                subUL_2 = UL;
                return;
            }
        }

        if(tag.equals(UL) && parent != null && parent.equals(UL) && opening){
            subUL_1 = UL;
        }
    }

    /**
     * On a closing list tag, clears the deepest flag that is set for that list type and restarts
     * that depth's counter at 1. A later sibling list at the same depth then numbers from 1 again.
     */
    private void clearTag(String tag, boolean opening){

        if(tag.equals(OL) && !opening){
            if(subOL_5 != null){
                subOL_5 = null;
                indexOL_6 = 1;
            }else if(subOL_4 != null){
                subOL_4 = null;
                indexOL_5 = 1;
            }else if(subOL_3 != null){
                subOL_3 = null;
                indexOL_4 = 1;
            }else if(subOL_2 != null){
                subOL_2 = null;
                indexOL_3 = 1;
            }else if(subOL_1 != null){
                subOL_1 = null;
                indexOL_2 = 1;
            }
        }

        if(tag.equals(UL) && !opening){
            if(subUL_5 != null){
                subUL_5 = null;
            }else if(subUL_4 != null){
                subUL_4 = null;
            }else if(subUL_3 != null){
                subUL_3 = null;
            }else if(subUL_2 != null){
                subUL_2 = null;
            }else if(subUL_1 != null){
                subUL_1 = null;
            }
        }
    }

    /**
     * Writes the prefix for the deepest ordered level that is flagged and advances that level's
     * counter. The indent is 1 tab at top level, then 3, 5, 7, 9 and 11 tabs plus a space for
     * depths 1 to 5. For example, the second item of ol>ol writes a line break, 3 tabs, a space
     * and "2. ", and indexOL_2 becomes 3.
     */
    private void formatTagOL(Editable output){

        if(subOL_5 != null && subOL_5.equals(OL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(SPACE)
                    .append(String.valueOf(indexOL_6))
                    .append(". ");

            // The counter is incremented after appending, so the next item at this depth gets the
            // next number.
            indexOL_6++;

        }else if(subOL_4 != null && subOL_4.equals(OL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(SPACE)
                    .append(String.valueOf(indexOL_5))
                    .append(". ");

            indexOL_5++;

        }else if(subOL_3 != null && subOL_3.equals(OL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(SPACE)
                    .append(String.valueOf(indexOL_4))
                    .append(". ");

            indexOL_4++;

        }else if(subOL_2 != null && subOL_2.equals(OL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(SPACE)
                    .append(String.valueOf(indexOL_3))
                    .append(". ");

            indexOL_3++;

        }else if(subOL_1 != null && subOL_1.equals(OL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(SPACE)
                    .append(String.valueOf(indexOL_2))
                    .append(". ");

            indexOL_2++;

        }else{

            output.append(EOL)
                    .append(TAB)
                    .append(String.valueOf(indexOL_1))
                    .append(". ");

            indexOL_1++;
        }
    }

    /**
     * Works like formatTagOL with no counters. Top level writes 1 tab and BULLET_SYMBOL, and
     * depths 1 to 5 write 3, 5, 7, 9 or 11 tabs and BULLET_SYMBOL_SUB, each followed by a space.
     */
    private void formatTagUL(Editable output){

        if(subUL_5 != null && subUL_5.equals(UL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(BULLET_SYMBOL_SUB)
                    .append(SPACE);

        }else if(subUL_4 != null && subUL_4.equals(UL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(BULLET_SYMBOL_SUB)
                    .append(SPACE);

        }else if(subUL_3 != null && subUL_3.equals(UL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(BULLET_SYMBOL_SUB)
                    .append(SPACE);

        }else if(subUL_2 != null && subUL_2.equals(UL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(BULLET_SYMBOL_SUB)
                    .append(SPACE);

        }else if(subUL_1 != null && subUL_1.equals(UL)){

            output.append(EOL)
                    .append(TAB)
                    .append(TAB)
                    .append(TAB)
                    .append(BULLET_SYMBOL_SUB)
                    .append(SPACE);

        }else{

            output.append(EOL)
                    .append(TAB)
                    .append(BULLET_SYMBOL)
                    .append(SPACE);
        }
    }

    /**
     * Called for each opening and closing tag. Depth detection, level clearing and the stack
     * update must run in this order, and the item prefix must be written last so it sees the
     * updated state.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        // For the ordered lists (OL).
        checkTagOL(tag, opening);

        // For the unordered lists (UL).
        checkTagUL(tag, opening);

        // clearTag uses only the flags, not parent, so running it before the stack update does not
        // change its result.
        clearTag(tag, opening);

        // The checks above read parent before it is updated here, so they see the enclosing list.
        // Updating it first would make every list look nested in itself.
        if(tag.equals(UL) || tag.equals(OL)){
            if(opening){
                openLists.push(tag);
            }else{
                // poll and peek on an empty ArrayDeque return null, so an unmatched closing list
                // tag leaves parent null instead of throwing.
                openLists.poll();
            }
            parent = openLists.peek();
        }

        // A list item is handled on opening and closing; only the opening one writes the prefix.
        if(tag.equals(LI)){

            // For the unordered lists (UL).
            if(parent != null && parent.equals(UL)){
                if(opening){
                    formatTagUL(output);
                    first = false;
                }else{
                    first = true;
                }

            }else {// For the ordered lists (OL).
                // This branch also runs when parent is null, so an item outside any list gets a
                // top-level number from indexOL_1.
                if(opening){
                    formatTagOL(output);
                    first = false;
                }else{
                    first = true;
                }
            }
        }

        // Inline code: monospace font on a background colour, slightly smaller.
        if (tag.equals("code")) {
            // New span objects are made on every call. On closing, these fresh instances are the
            // ones applied, and markers are found by class rather than by identity.
            TypefaceSpan typeFaceSpan = new TypefaceSpan("monospace");
            BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(ContextCompat.getColor(context, R.color.inline_code_background_colour));
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.85f);
            if (opening) {
                // Zero-length MARK_MARK spans mark where the code starts, and
                // removeLastSpan finds them by that flag.
                output.setSpan(typeFaceSpan, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                output.setSpan(backgroundSpan, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                output.setSpan(relativeSizeSpan, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else {
                removeLastSpan(output, typeFaceSpan);
                removeLastSpan(output, backgroundSpan);
                removeLastSpan(output, relativeSizeSpan);
            }
        }
    }

    /**
     * Takes the last MARK_MARK span of the same class in the array as the open marker.
     * It removes that marker and applies someSpan from the marker's start to the current end.
     * Finished spans are set EXCLUSIVE_INCLUSIVE, so they are never taken for markers. With no
     * marker nothing changes.
     */
    private <T extends CharacterStyle> void removeLastSpan(Editable output, T someSpan) {
        // Gets every span of the same class, both open markers and finished spans, across the
        // whole text.
        Object[] objects = output.getSpans(0, output.length(), someSpan.getClass());
        Object marker = null;
        if (objects.length > 0) {
            // Scans from the end of the array and stops at the first MARK_MARK span found.
            for (int i = objects.length; i > 0; i--) {
                if (output.getSpanFlags(objects[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    marker = objects[i - 1];
                    break;
                }
            }
        }
        if (marker != null) {
            int startTag = output.getSpanStart(marker);
            output.removeSpan(marker);
            // For an empty code element the marker starts at the current end, so it is removed and
            // no span is applied.
            if (startTag != output.length()) {
                output.setSpan(someSpan, startTag, output.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }
}
