/*
 * Wraps a GeneratedMessageLite by handing it to DelegatingWrapper's constructor.
 */
package unnamed;

public final class DefaultMessageLite extends DelegatingWrapper {
    public DefaultMessageLite(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
