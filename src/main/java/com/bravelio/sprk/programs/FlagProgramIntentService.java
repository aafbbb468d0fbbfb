package com.bravelio.sprk.programs;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.lessons.FlagIntentService;

import java.lang.reflect.Type;

/**
 * Subclass of {@link com.bravelio.sprk.lessons.FlagIntentService} that flags a program (a remix
 * on the edu api).
 */
public class FlagProgramIntentService extends FlagIntentService<ProgramFlagResponse> {
    @Override public Type getTypeToken() {
        return new TypeToken<ProgramFlagResponse>() {}.getType();
    }

    @Override public String getBodyKey() {
        return "remix";
    }

    @Override public String getUrlPath() {
        return "/api/v1/remixes/flags/";
    }
}
