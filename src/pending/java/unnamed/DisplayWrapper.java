package unnamed;

/**
 * Adds nothing to BaseDisplayWrapper; being final, it cannot be extended further.
 */
public final class DisplayWrapper extends BaseDisplayWrapper {
}
