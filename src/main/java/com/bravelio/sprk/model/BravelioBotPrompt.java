/*
 * Immutable prompt entry holding a display name, a numeric prompt id and an order value, with
 * equality over all three. The Moshi and Gson annotations both map the JSON keys display_name and
 * prompt_id onto the fields, so either library reads the same shape.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonHelpers;

@JsonClass(generateAdapter = true)
public final class BravelioBotPrompt {

    @SerializedName("display_name")
    private final String displayName;
    @SerializedName("prompt_id")
    private final long promptId;
    private final int order;

    public BravelioBotPrompt(@Json(name = "display_name") String displayName, @Json(name = "prompt_id") long promptId, int order) {
        this.displayName = displayName;
        this.promptId = promptId;
        this.order = order;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getOrder() {
        return this.order;
    }

    public final long getPromptId() {
        return this.promptId;
    }

    /**
     * Builds a new instance from the given arguments only; no field of this instance is carried
     * over.
     */
    public final BravelioBotPrompt copy(@Json(name = "display_name") String displayName, @Json(name = "prompt_id") long promptId, int order) {
        return new BravelioBotPrompt(displayName, promptId, order);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BravelioBotPrompt)) return false;
        BravelioBotPrompt that = (BravelioBotPrompt) other;
        return Intrinsics.areEqual(this.displayName, that.displayName) && this.promptId == that.promptId && this.order == that.order;
    }

    @Override
    public int hashCode() {
        // This dereferences displayName, so a null name throws here. The order value is added to
        // the helper's result rather than folded in with 31, and Integer.hashCode(order) is just
        // order.
        int result = CommonHelpers.combineHash(this.displayName.hashCode() * 31, 31, this.promptId);
        return Integer.hashCode(this.order) + result;
    }

    @Override
    public String toString() {
        return "BravelioBotPrompt(displayName=" + this.displayName + ", promptId=" + this.promptId + ", order=" + this.order + ')';
    }
}
