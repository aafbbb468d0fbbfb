/*
 * Gson-mapped record of a lesson flag with its URL, id, user, lesson and creation time.
 */
package com.bravelio.sprk.lessons.serverresponses;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LessonFlagResponse {
    @SerializedName("url")
    public String url;

    @SerializedName("id")
    public long id;

    @SerializedName("user")
    public long userId;

    /**
     * The JSON key cwist fills lessonId.
     */
    @SerializedName("cwist")
    public long lessonId;

    @SerializedName("created_at")
    public Date createdAt;
}
