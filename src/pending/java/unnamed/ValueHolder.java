/*
 * SessionBinderHolder that keeps the InstallationConfig it is given in a final field.
 */
package unnamed;

public final class ValueHolder implements SessionBinderHolder
{
    public final InstallationConfig provider;

    public ValueHolder(
            final InstallationConfig providerV)
    {
        this.provider = providerV;
    }
}
