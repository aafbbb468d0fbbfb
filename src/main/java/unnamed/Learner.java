/*
 * Holds one learner record whose fields are filled from JSON keys by Gson, with keys that differ
 * from field names such as avatar for profileImageUrl and approved for isApproved; getters expose
 * the fields, and approve is the only method that writes one, setting the approval flag to true.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Learner {
    @SerializedName("id")
    private long id;
    @SerializedName("username")
    private String username;
    @SerializedName("progress")
    private float progress;
    /**
     * Boxed Long, so a missing or null challenge_id stays null and can be told apart from zero;
     * programId below works the same way.
     */
    @SerializedName("challenge_id")
    private Long challengeId;
    @SerializedName("grade")
    private String grade;
    @SerializedName("avatar")
    private String profileImageUrl;
    @SerializedName("program_id")
    private Long programId;
    @SerializedName("approved")
    private boolean isApproved;

    public final long getId() {
        return this.id;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public final Long getChallengeId() {
        return this.challengeId;
    }

    public final Long getProgramId() {
        return this.programId;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final boolean isApproved() {
        return this.isApproved;
    }

    public final void approve() {
        boolean approved = true;
        this.isApproved = approved;
    }
}
