/*
 * Immutable response value with text, error and session id strings and a nullable Boolean verbose
 * flag; every field may be null. Equality, hashing and toString treat a null field as a value of
 * its own, and the session_id key is mapped for both Moshi and Gson.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BravelioBotResponse {

    private final String text;
    private final String error;
    @SerializedName("session_id")
    private final String sessionId;
    /**
     * This is a boxed Boolean, so a response can carry true, false or no value at all; callers
     * that unbox getVerbose must handle null.
     */
    private final Boolean verbose;

    public BravelioBotResponse(String text, String error, @Json(name = "session_id") String sessionId, Boolean verbose) {
        this.text = text;
        this.error = error;
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    public final String getError() {
        return this.error;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Builds a fresh response from the four arguments alone; nothing is taken from this instance.
     */
    public final BravelioBotResponse copy(String text, String error, @Json(name = "session_id") String sessionId, Boolean verbose) {
        return new BravelioBotResponse(text, error, sessionId, verbose);
    }

    public final Boolean getVerbose() {
        return this.verbose;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BravelioBotResponse)) return false;
        BravelioBotResponse that = (BravelioBotResponse) other;
        return Intrinsics.areEqual(this.text, that.text)
                && Intrinsics.areEqual(this.error, that.error)
                && Intrinsics.areEqual(this.sessionId, that.sessionId)
                && Intrinsics.areEqual(this.verbose, that.verbose);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so a response whose fields are all null hashes to 0.
        int result = this.text == null ? 0 : this.text.hashCode();
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        result = 31 * result + (this.verbose != null ? this.verbose.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("BravelioBotResponse(text=").append(this.text).append(", error=").append(this.error).append(", sessionId=")
                .append(this.sessionId).append(", verbose=").append(this.verbose).append(")").toString();
    }
}
