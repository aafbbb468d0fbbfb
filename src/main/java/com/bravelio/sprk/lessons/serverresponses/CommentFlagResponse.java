/*
 * Gson-mapped record of a flag placed on a comment, holding its URL, id, flagging user id, comment
 * id and creation time.
 */
package com.bravelio.sprk.lessons.serverresponses;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CommentFlagResponse {
    @SerializedName("url")
    public String url;

    @SerializedName("id")
    public long id;

    @SerializedName("user")
    public long user;

    @SerializedName("comment")
    public long comment;

    @SerializedName("created_at")
    public Date createdAt;

}
