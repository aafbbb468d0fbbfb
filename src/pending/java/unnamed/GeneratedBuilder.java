/*
 * A builder for a lite message that hands the message it starts from to DelegatingWrapper.
 */
package unnamed;

public final class GeneratedBuilder extends DelegatingWrapper {
	public GeneratedBuilder(GeneratedMessageLite message) {
		super(message);
	}
}
