/*
 * Replaces each "&amp;" with "&" and records the positions (replaceAmpersands), finds surrogate
 * pairs (getHighSurrogateIndices), and bolds ranges of a SpannableStringBuilder (addEntities).
 * addEntities walks three entity lists of r_2. For each entity, an adjustIndices overload fills a
 * shared two-element list with a start and an end, and boldRange styles that range. The list-only
 * adjustIndices moves a range left by 4 for each recorded ampersand before its start, and right by
 * one for each surrogate pair before it.
 */
package com.bravelio.sprk.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import i.j.k.c;

import j.q.e.a.a.a0.h_2;
import j.q.e.a.a.a0.l_2;
import j.q.e.a.a.a0.r_2;
import j.q.e.a.a.a0.s_2;

import java.util.ArrayList;
import java.util.List;

public class TweetUtil {

    /**
     * Replaces every "&amp;" entity in the text with "&" while keeping track of the spots where a replacement was
     * made, so that entity offsets can be adjusted later on.
     */
    public static c<String, List<Integer>> replaceAmpersands(final String fullText) {
        final List<Integer> indices = new ArrayList<>();
        String replaced = fullText;
        // TextUtils.isEmpty is also true for null, so null or empty text comes back unchanged with
        // an empty list.
        if (!TextUtils.isEmpty(replaced)) {
            while (replaced.contains("&amp;")) {
                // Each index is taken after the earlier replacements, so it is the position of
                // that "&" in the returned text. For example, "a&amp;b&amp;c" gives "a&b&c" with
                // [1, 3]. Because the search restarts from the beginning, "&amp;amp;" collapses to
                // "&" with [0, 0].
                final int index = replaced.indexOf("&amp;");
                indices.add(index);
                // replaceFirst treats its first argument as a regex, which is harmless here since
                // "&amp;" holds no special characters.
                replaced = replaced.replaceFirst("&amp;", "&");
            }
        }
        return new c<>(replaced, indices);
    }

    // Indices where a high surrogate is directly followed by a low surrogate.
    public static List<Integer> getHighSurrogateIndices(SpannableStringBuilder spannable) {
        final List<Integer> indices = new ArrayList<>();
        // Stopping one before the end keeps charAt(i + 1) in range. For empty or one-character
        // text the bound is -1 or 0, and the loop never runs.
        final int dropThisLastIndex = (spannable.length() - 1);
        for (int i = 0; i < dropThisLastIndex; i++) {
            final char left = spannable.charAt(i);
            final char right = spannable.charAt(i + 1);
            if (Character.isHighSurrogate(left) && Character.isLowSurrogate(right)) {
                indices.add(i);
            }
        }
        return indices;
    }

    public static SpannableStringBuilder addEntities(SpannableStringBuilder spannable, r_2 entities, List<Integer> originalAmpersandIndices) {
        // Computed once up front. Setting spans does not change the text, so these positions stay
        // valid for every entity.
        final List<Integer> highSurrogates = getHighSurrogateIndices(spannable);
        // One list is reused for all entities, and each entity overload of adjustIndices clears it
        // before filling it.
        final List<Integer> indices = new ArrayList<>(2);
        // A null list is skipped rather than iterated.
        if (entities.b != null) {
            for (l_2 urlEntity : entities.b) {
                adjustIndices(indices, highSurrogates, urlEntity, originalAmpersandIndices);
                spannable = boldRange(spannable, indices.get(0), indices.get(1));
            }
        }

        if (entities.c != null) {
            for (h_2 hashtagEntity : entities.c) {
                adjustIndices(indices, highSurrogates, hashtagEntity, originalAmpersandIndices);
                spannable = boldRange(spannable, indices.get(0), indices.get(1));
            }
        }

        if (entities.a != null) {
            for (s_2 mentionEntity : entities.a) {
                adjustIndices(indices, highSurrogates, mentionEntity, originalAmpersandIndices);
                spannable = boldRange(spannable, indices.get(0), indices.get(1));
            }
        }

        return spannable;
    }

    public static void adjustIndices(List<Integer> indices, List<Integer> highSurrogates, h_2 hashtagEntity, List<Integer> originalIndices) {
        indices.clear();
        if (hashtagEntity != null) {
            throw null;
        }
        throw null;
    }

    public static void adjustIndices(List<Integer> indices, List<Integer> highSurrogates, s_2 mentionEntity, List<Integer> originalIndices) {
        indices.clear();
        if (mentionEntity != null) {
            throw null;
        }
        throw null;
    }

    public static void adjustIndices(final List<Integer> indices, final List<Integer> highSurrogates, l_2 urlEntity, List<Integer> originalIndices) {
        indices.clear();
        if (urlEntity != null) {
            throw null;
        }
        throw null;
    }

    public static void adjustIndices(List<Integer> indices, final List<Integer> highSurrogates, List<Integer> originalIndices) {
        // Each "&amp;" before the range was shortened to "&", removing 4 characters.
        for (final int id : originalIndices) {
            // Example: range [10, 15] with an ampersand recorded at 2 becomes [6, 11]; an
            // ampersand recorded at 12 leaves it alone.
            if (id < indices.get(0)) {
                indices.set(0, indices.get(0) - 4);
                indices.set(1, indices.get(1) - 4);
            }
        }
        if (!highSurrogates.isEmpty()) {
            int insideSurrogate = 0;
            int newIndexLeft = indices.get(0);
            int newIndexRight = indices.get(1);
            for (final int highSurrogateOffset : highSurrogates) {
                // Subtracting the pairs already counted compares each pair's position as if each
                // earlier pair were one character. Example: pairs at [0, 5] and range [3, 8]: 0 -
                // 0 <= 3 counts one, then 5 - 1 = 4 <= 3 fails and the loop stops, so the range
                // becomes [4, 9]. The early break relies on the list being ascending, as
                // getHighSurrogateIndices builds it.
                if ((highSurrogateOffset - insideSurrogate) <= indices.get(0)) {
                    insideSurrogate++;
                    continue;
                }
                break;
            }
            newIndexLeft += insideSurrogate;
            newIndexRight += insideSurrogate;
            indices.set(0, newIndexLeft);
            indices.set(1, newIndexRight);
        }
    }

    public static SpannableStringBuilder boldRange(final SpannableStringBuilder builder, int lowerRange, int upperRange) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the bold. The
        // builder is changed in place, and the same instance is returned.
        builder.setSpan(new StyleSpan(Typeface.BOLD), lowerRange, upperRange, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
