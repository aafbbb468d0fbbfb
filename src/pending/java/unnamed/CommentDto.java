/*
 * Data record for a comment, with each field bound to the JSON key named in its SerializedName
 * annotation, such as createdAt to created_at.
 */
package unnamed;

import java.util.Date;

public class CommentDto {

    @SerializedName("comment")
    public long comment;

    @SerializedName("created_at")
    public Date createdAt;

    @SerializedName("id")
    public long id;

    @SerializedName("url")
    public String url;

    @SerializedName("user")
    public long user;
}
