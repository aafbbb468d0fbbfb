package com.bravelio.sprk.model;

import unnamed.sk5;

/**
 * Subclassing keeps the Challenge type argument recorded in the class signature at runtime.
 */
public final class ProgramTypeToken extends sk5<Challenge> {
}
