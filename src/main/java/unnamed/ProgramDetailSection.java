/*
 * Names the kinds of section a program detail can contain, from images, user and status through
 * standards, supplies and gallery to loading, delete-challenge and a bottom spacer.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgramDetailSection {
    IMAGES,
    USER,
    STATUS,
    TITLE,
    DESCRIPTION,
    TAGS,
    LEARNING_STANDARDS_HEADER,
    LEARNING_STANDARD_JURISDICTION,
    ATTACHED_PROGRAM,
    SUPPLIES,
    GALLERY,
    LOADING,
    DELETE_CHALLENGE,
    BOTTOM_SPACER;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
