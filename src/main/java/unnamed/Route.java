/*
 * Pairs an OkHttp Address with a Proxy and a socket address. Routes are compared on all three
 * values but printed by socket address alone.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(Object route) {
        // A non-Route argument, including null, gives false; there is no identity shortcut.
        if (route instanceof Route) {
            Route route2 = (Route) route;
            if (route2.address.equals(this.address) && route2.proxy.equals(this.proxy) && Intrinsics.areEqual(route2.socketAddress, this.socketAddress)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (17 × 31 = 527): ((527 + address) × 31 +
        // proxy) × 31 + socketAddress.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Leaves out address and proxy, so two unequal routes can print the same.
        return "Route{" + this.socketAddress + "}";
    }
}
