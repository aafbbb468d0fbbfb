package unnamed;

/**
 * Question kinds; $ENTRIES exposes values() in declaration order.
 */
public enum QuestionType {
    CHECKBOX,
    TEXT,
    QUIZ,
    MEDIA;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    public static final Companion Companion = new Companion();

    QuestionType() {
    }
}
