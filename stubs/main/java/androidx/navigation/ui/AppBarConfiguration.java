/*
 * Stand-in for androidx.navigation:navigation-ui (not served here): only the members the app calls.
 * Holds the top-level destinations, whose screens show no up arrow.
 */
package androidx.navigation.ui;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    private final Set<Integer> topLevelDestinations;

    private AppBarConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }

    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }

    public static final class Builder {
        private final Set<Integer> topLevelDestinations = new HashSet<>();

        public Builder(Set<Integer> topLevelDestinationIds) {
            topLevelDestinations.addAll(topLevelDestinationIds);
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelDestinations);
        }
    }
}
