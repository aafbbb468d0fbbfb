/*
 * Wraps one boolean that is serialized under the key set_email_digest, with value equality,
 * hashing and a readable form.
 */
package unnamed;

public final class AutoCheckNewsletterResponse {
    /**
     * The wire key differs from the field name, so renaming the field keeps the format but
     * changing the key breaks it.
     */
    @SerializedKey("set_email_digest")
    private final boolean autoCheckNewsletter;

    public AutoCheckNewsletterResponse(boolean autoCheckNewsletter) {
        this.autoCheckNewsletter = autoCheckNewsletter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoCheckNewsletterResponse)) {
            return false;
        }
        return this.autoCheckNewsletter == ((AutoCheckNewsletterResponse) obj).autoCheckNewsletter;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.autoCheckNewsletter);
    }

    @Override
    public final String toString() {
        return "AutoCheckNewsletterResponse(autoCheckNewsletter=" + this.autoCheckNewsletter + ')';
    }
}
