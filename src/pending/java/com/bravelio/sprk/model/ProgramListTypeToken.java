package com.bravelio.sprk.model;

import java.util.List;

import unnamed.sk5;

/**
 * Subclassing keeps the full List<? extends ChallengeAnswer> type argument available at runtime
 * despite erasure.
 */
public final class ProgramListTypeToken extends sk5<List<? extends ChallengeAnswer>> {
}
