/*
 * Immutable value holding a user's first name, initial and avatar. Equality and hashing cover all
 * three fields, while the display form shows only the first name and initial.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreview {
    private final String avatar;
    private final String first_name;
    private final String initial;

    public UserPreview(String first_name, String initial, String avatar) {
        this.first_name = first_name;
        this.initial = initial;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPreview)) {
            return false;
        }
        UserPreview userPreview = (UserPreview) other;
        // Intrinsics.areEqual tolerates nulls, so two previews that both have a null first name or
        // avatar and equal other fields compare equal.
        return Intrinsics.areEqual(this.first_name, userPreview.first_name) && Intrinsics.areEqual(this.initial, userPreview.initial) && Intrinsics.areEqual(this.avatar, userPreview.avatar);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getFirstName() {
        return this.first_name;
    }

    public final String getInitial() {
        return this.initial;
    }

    @Override
    public final int hashCode() {
        // A null first_name or avatar hashes as 0, in line with equals, which accepts nulls.
        return ((this.first_name == null ? 0 : this.first_name.hashCode()) * 31 + this.initial.hashCode()) * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
    }

    @Override
    public final String toString() {
        // The avatar is left out. First name "Jo" with initial "K" prints "Jo K", and a null first
        // name prints "null K" through string concatenation.
        return this.first_name + " " + this.initial;
    }
}
