package com.bravelio.sprk.util;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Patterns;

import com.bravelio.sprk.R;

import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

public abstract class StringUtils {

    /**
     * Keeps at most the first 300 characters. Example: a 450-character text comes back 300 long,
     * and a 20-character text is returned whole. A null argument throws.
     */
    public static String truncate(String description) {
        return description.substring(0, description.length() > 300 ? 300 : description.length())
                          .toString();
    }

    /**
     * A null title gives "". The title is trimmed, cut to the title_character_limit resource, then
     * trimmed again so the cut leaves no trailing spaces.
     */
    public static final String getTrimmedContentTitle(final String s, final Context context) {
        if (s == null) {
            return "";
        }
        String title = StringsKt.trim((CharSequence) s).toString();
        final int integer = context.getResources().getInteger(R.integer.title_character_limit);
        if (title.length() > integer) {
            // Example with a limit of 6: "  hello world " trims to "hello world", is cut to "hello
            // " and trims to "hello", shorter than the limit.
            final String substring = title.substring(0, integer);
            title = StringsKt.trim((CharSequence) substring).toString();
        }
        return title;
    }

    /**
     * True when ".mp4" appears anywhere in the lowercased string, query part included. Example:
     * "clip.MP4?t=3" is true. Null or empty gives false.
     */
    public static final boolean isMp4Url(final String s) {
        final boolean result;
        if (s != null && !TextUtils.isEmpty((CharSequence) s)) {
            final String lowerCase = s.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            result = StringsKt.contains(lowerCase, ".mp4", false);
        } else {
            result = false;
        }
        return result;
    }


    /**
     * Null, empty or blank input gives false. Character.isDigit also accepts digits from other
     * scripts, not only 0-9.
     */
    public static final boolean isAllDigits(final String s) {
        if (!TextUtils.isEmpty((CharSequence) s) && !StringsKt.isBlank(s)) {
            for (int length = s.length(), i = 0; i < length; ++i) {
                if (!Character.isDigit(s.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    public static final boolean isValidEmailAddress(final CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence) && Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

    /**
     * Swaps every URLSpan for a URLSpanNoUnderline over the same range, with flags 0. The old span
     * is removed before the new one is set. Returns the same spannable.
     */
    public static final Spannable removeLinkUnderlines(final Spannable spannable) {
        final Object[] spans = spannable.getSpans(0, spannable.length(), (Class) URLSpan.class);
        spans.getClass();
        for (URLSpan spansToUnderline : (URLSpan[]) spans) {
            final int spanStart = spannable.getSpanStart((Object) spansToUnderline);
            final int spanEnd = spannable.getSpanEnd((Object) spansToUnderline);
            spannable.removeSpan((Object) spansToUnderline);
            // Throws if a span carries a null URL, leaving the spans before it already replaced.
            final URLSpanNoUnderline urlSpanNoUnderline = new URLSpanNoUnderline(Objects.requireNonNull(spansToUnderline.getURL()));
            final int flags = 0;
            spannable.setSpan((Object) urlSpanNoUnderline, spanStart, spanEnd, flags);
        }
        return spannable;
    }

    /**
     * True when the text has a digit in it. Null or empty gives false.
     */
    public static final boolean containsNumber(final String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); ++i) {
            if (Character.isDigit(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A program's cwistId is a random UUID until the server gives it its numeric id.
     */
    public static final boolean isUploadedCwistId(final String cwistId) {
        return isAllDigits(cwistId);
    }
}
