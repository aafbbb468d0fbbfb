/*
 * Flags a comment by posting its id under "comment_id" to the ratings flags endpoint, parsing the
 * reply as CommentFlagResponse.
 */
package com.bravelio.sprk.lessons;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.lessons.serverresponses.CommentFlagResponse;

import java.lang.reflect.Type;

public class FlagCommentIntentService extends FlagIntentService<CommentFlagResponse> {
    @Override public Type getTypeToken() {
        return new TypeToken<CommentFlagResponse>() {}.getType();
    }

    @Override public String getBodyKey() {
        return "comment_id";
    }

    @Override public String getUrlPath() {
        return "/api/v1/ratings/flags/";
    }
}
