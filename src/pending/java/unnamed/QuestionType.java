/*
 * Four kinds of question. $ENTRIES holds the constants in declaration order for Kotlin's entries
 * list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuestionType {
    CHECKBOX,
    TEXT,
    QUIZ,
    MEDIA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    QuestionType() {
    }
}
