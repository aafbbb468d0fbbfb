/*
 * Joins PrimaryRole and SecondaryRole into one type, adding no members.
 */
package unnamed;

public interface CombinedRole extends PrimaryRole, SecondaryRole {
}
