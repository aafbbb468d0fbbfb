/*
 * Gson TypeToken that captures the Challenge type for deserialization.
 */
package com.bravelio.sprk.model;

import com.google.gson.reflect.TypeToken;

public final class ProgramTypeToken extends TypeToken<Challenge> {
}
