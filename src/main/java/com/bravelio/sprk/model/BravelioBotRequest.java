/*
 * Immutable request value built from a numeric prompt id plus five optional strings: code, robot,
 * program type, tab slug and session id. Equality, hashing and toString cover all six fields and
 * accept null for every string. The Moshi @Json and Gson @SerializedName annotations give the same
 * snake_case keys for the four multi-word fields, so both libraries see one JSON shape.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BravelioBotRequest {

    @SerializedName("prompt_id")
    private final long promptId;
    /**
     * Each string field may hold null, and equals, hashCode and toString all handle that case.
     */
    private final String code;
    private final String robot;
    @SerializedName("program_type")
    private final String programType;
    @SerializedName("tab_slug")
    private final String tabSlug;
    @SerializedName("session_id")
    private final String sessionId;

    public BravelioBotRequest(@Json(name = "prompt_id") long promptId, String code, String robot, @Json(name = "program_type") String programType, @Json(name = "tab_slug") String tabSlug, @Json(name = "session_id") String sessionId) {
        this.promptId = promptId;
        this.code = code;
        this.robot = robot;
        this.programType = programType;
        this.tabSlug = tabSlug;
        this.sessionId = sessionId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getProgramType() {
        return this.programType;
    }

    public final long getPromptId() {
        return this.promptId;
    }

    /**
     * Every field is taken as an argument, so changing one field means passing the current values
     * of the other five.
     */
    public final BravelioBotRequest copy(@Json(name = "prompt_id") long promptId, String code, String robot, @Json(name = "program_type") String programType, @Json(name = "tab_slug") String tabSlug, @Json(name = "session_id") String sessionId) {
        return new BravelioBotRequest(promptId, code, robot, programType, tabSlug, sessionId);
    }

    public final String getRobot() {
        return this.robot;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BravelioBotRequest)) return false;
        BravelioBotRequest that = (BravelioBotRequest) other;
        // promptId is compared as a primitive. The strings go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        return this.promptId == that.promptId
                && Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.robot, that.robot)
                && Intrinsics.areEqual(this.programType, that.programType)
                && Intrinsics.areEqual(this.tabSlug, that.tabSlug)
                && Intrinsics.areEqual(this.sessionId, that.sessionId);
    }

    public final String getTabSlug() {
        return this.tabSlug;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, using 0 for null. With
        // promptId 5 and all strings null, Long.hashCode(5) is 5, and five rounds give 5 * 31^5 =
        // 143145755.
        int result = Long.hashCode(this.promptId);
        result = 31 * result + (this.code == null ? 0 : this.code.hashCode());
        result = 31 * result + (this.robot == null ? 0 : this.robot.hashCode());
        result = 31 * result + (this.programType == null ? 0 : this.programType.hashCode());
        result = 31 * result + (this.tabSlug == null ? 0 : this.tabSlug.hashCode());
        result = 31 * result + (this.sessionId != null ? this.sessionId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BravelioBotRequest(promptId=");
        builder.append(this.promptId);
        builder.append(", code=");
        builder.append(this.code);
        // StringBuilder.append writes a null string as the text null, so absent fields show as
        // null.
        builder.append(", robot=").append(this.robot).append(", programType=").append(this.programType);
        builder.append(", tabSlug=").append(this.tabSlug).append(", sessionId=").append(this.sessionId);
        return builder.append(")").toString();
    }
}
