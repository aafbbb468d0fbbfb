/*
 * Read-only profile model filled by Gson: it has getters and no setters, so the fields are set
 * when JSON is deserialized into it. Fields without @SerializedName match JSON keys by their own
 * names.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class UserProfile extends BaseUserProfile
{
    private String biography;
    private String link;
    @SerializedName("screen_name")
    private String screenName;
    /**
     * The boolean flags stay false when their keys are absent from the JSON.
     */
    @SerializedName("show_avatar")
    private boolean showAvatar;
    @SerializedName("show_profile")
    private boolean showProfile;
    private String title;
    @SerializedName("twitter_alias")
    private String twitterAlias;
    /**
     * The JSON key is groups; getUserGroups returns it as a raw List, which is null when the key
     * is missing.
     */
    @SerializedName("groups")
    private List<String> userGroups;
    private String username;

    public final String getBiography() {
        return biography;
    }

    public final String getLink() {
        return link;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final boolean getShowAvatar() {
        return showAvatar;
    }

    public final boolean getShowProfile() {
        return showProfile;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTwitterAlias() {
        return twitterAlias;
    }

    public final List getUserGroups() {
        return userGroups;
    }

    public final String getUsername() {
        return username;
    }
}
