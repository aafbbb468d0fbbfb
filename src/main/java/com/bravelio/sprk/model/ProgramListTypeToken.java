/*
 * Gson TypeToken that captures List<? extends ChallengeAnswer> for deserializing generic lists.
 */
package com.bravelio.sprk.model;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ProgramListTypeToken extends TypeToken<List<? extends ChallengeAnswer>> {
}
