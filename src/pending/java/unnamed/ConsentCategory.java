/*
 * Groups consent types: STORAGE holds ad and analytics storage, and DMA holds ad user data.
 */
package unnamed;

public enum ConsentCategory {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);


    public final ConsentType[] consentTypes;

    private ConsentCategory(ConsentType... types) {
        this.consentTypes = types;
    }

}
