/*
 * Gson-mapped reply with one success field, kept as a string.
 */
package com.bravelio.sprk.lessons.serverresponses;

import com.google.gson.annotations.SerializedName;

public class FavouriteResponse {
    @SerializedName("success")
    public String success;
}
