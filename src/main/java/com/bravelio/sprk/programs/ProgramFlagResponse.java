/*
 * Holds one flag record read by Gson; the JSON key "remix" fills programId and "user" fills
 * userId.
 */
package com.bravelio.sprk.programs;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProgramFlagResponse {

    @SerializedName("id")
    public long id;

    @SerializedName("url")
    public String url;

    @SerializedName("remix")
    public long programId;

    @SerializedName("user")
    public long userId;

    @SerializedName("created_at")
    public Date createdAt;
}
