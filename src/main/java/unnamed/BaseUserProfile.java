/*
 * Holds a user's profile as read from JSON through Gson's SerializedName keys, and exposes it only
 * through final getters. getImageUrl is the one derived value. It walks the five image URL fields
 * from the plain one through small, medium, big and large, and returns the first that is set and
 * not blank.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public abstract class BaseUserProfile {
    @SerializedName("email") private String email;
    @SerializedName("first_name") private String firstName;
    @SerializedName("last_name") private String lastName;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("image_small_url") private String imageUrlSmall;
    @SerializedName("image_medium_url") private String imageUrlMedium;
    @SerializedName("image_big_url") private String imageUrlBig;
    @SerializedName("image_large_url") private String imageUrlLarge;
    /**
     * This field has no SerializedName, so Gson matches it to the JSON key "id" by field name. If
     * the key is missing, the field stays at 0.
     */
    private long id;
    @SerializedName("readonly") private Boolean readonly;
    @SerializedName("readonly_fields") private List<String> readonlyFields;
    @SerializedName("can_delete_account") private Boolean canDeleteAccount = Boolean.FALSE;
    @SerializedName("registration_channel") private String registrationChannel;

    public final Boolean getCanDeleteAccount() {
        return canDeleteAccount;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final long getId() {
        return id;
    }

    public final String getLastName() {
        return lastName;
    }

    public final Boolean getReadonly() {
        return readonly;
    }

    /**
     * Returns the raw List type, so callers get the stored list without its String element type.
     * It returns null when the key was absent.
     */
    public final List getReadonlyFields() {
        return readonlyFields;
    }

    public final String getRegistrationChannel() {
        return registrationChannel;
    }

    /**
     * Example: imageUrl "  ", imageUrlSmall null and imageUrlMedium "m.png" returns "m.png",
     * because the first two fail the null or isBlankText test. The method returns null only when
     * all five fail.
     */
    public final String getImageUrl() {
        String img = this.imageUrl;
        if (img != null && !CharSequenceSearchKt.isBlankText(img)) {
            return this.imageUrl;
        }
        String img2 = this.imageUrlSmall;
        if (img2 != null && !CharSequenceSearchKt.isBlankText(img2)) {
            return this.imageUrlSmall;
        }
        String img3 = this.imageUrlMedium;
        if (img3 != null && !CharSequenceSearchKt.isBlankText(img3)) {
            return this.imageUrlMedium;
        }
        String img4 = this.imageUrlBig;
        if (img4 != null && !CharSequenceSearchKt.isBlankText(img4)) {
            return this.imageUrlBig;
        }
        String img5 = this.imageUrlLarge;
        if (img5 != null && !CharSequenceSearchKt.isBlankText(img5)) {
            return this.imageUrlLarge;
        }
        return null;
    }
}
