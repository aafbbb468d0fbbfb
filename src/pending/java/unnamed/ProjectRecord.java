/*
 * Data record mapped from JSON by SerializedName keys; the remix key fills programId and the user
 * key fills userId.
 */
package unnamed;

import java.util.Date;

public class ProjectRecord {

    @SerializedName("id")
    public long id;

    @SerializedName("created_at")
    public Date createdAt;

    @SerializedName("remix")
    public long programId;

    @SerializedName("url")
    public String url;

    @SerializedName("user")
    public long userId;
}
