package unnamed;

/**
 * The home feed's sections: each item of the feed is a program or an activity of one section, and
 * the MORE_ kinds stand for a section's "more" tile.
 */
public enum ActivityContentType {
    GETTING_STARTED,
    USER_PROGRAM,
    USER_ACTIVITY,
    FEATURED_PROGRAM,
    FEATURED_ACTIVITY,
    MORE_USER_PROGRAM,
    MORE_USER_ACTIVITY,
    MORE_FEATURED_PROGRAM,
    MORE_FEATURED_ACTIVITY
}
