package unnamed;

/** A stored sign-in: the token, its expiry (epoch ms) and whether it belongs to an instructor (PrefsManager.saveAuthSession). */
public final class AuthSession {
    public final String token;
    public final long expiry;
    public final boolean isInstructor;

    public AuthSession(String token, long expiry, boolean isInstructor) {
        this.token = token;
        this.expiry = expiry;
        this.isInstructor = isInstructor;
    }
}
