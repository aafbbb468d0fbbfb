/*
 * Typed list of UserProfile entries that adds nothing to ModelList.
 */
package unnamed;

public final class UserProfileList extends ModelList<UserProfile> {
}
