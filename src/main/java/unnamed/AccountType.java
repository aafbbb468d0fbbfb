package unnamed;

/**
 * The account a sign-up step works for: a new one being created, or an existing one that still has
 * a step to finish (newsletter, activation). Passed between the landing screens as "key-account-type".
 */
public enum AccountType {
    NEW_PARENT,
    NEW_EDUCATOR,
    NEW_LEARNER,
    EXISTING_LEARNER,
    EXISTING_PARENT,
    EXISTING_EDUCATOR
}
