/*
 * Factory contract that builds an OpenHelper from the supplied OpenHelperConfiguration.
 */
package unnamed;

public interface OpenHelperFactory2 {
    OpenHelper create(OpenHelperConfiguration openHelperConfiguration);
}
