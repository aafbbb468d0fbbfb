package unnamed;

/**
 * JSON model of a learner. challengeId and programId are boxed, so they stay null when the fields
 * are absent.
 */
public final class Learner {
    @JsonKey("id")
    private long id;
    @JsonKey("username")
    private String username;
    @JsonKey("progress")
    private float progress;
    @JsonKey("challenge_id")
    private Long challengeId;
    @JsonKey("grade")
    private String grade;
    @JsonKey("avatar")
    private String profileImageUrl;
    @JsonKey("program_id")
    private Long programId;
    @JsonKey("approved")
    private boolean isApproved;

    public final long getId() {
        return this.id;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final boolean isApproved() {
        return this.isApproved;
    }

    /**
     * This only sets the local flag, and it cannot be cleared again through this class.
     */
    public final void approve() {
        boolean approved = true;
        this.isApproved = approved;
    }
}
