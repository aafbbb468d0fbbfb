/*
 * Immutable tab value pairing a slug with its list of BravelioBotPrompt entries, with equality and
 * hashing over both.
 */
package com.bravelio.sprk.model;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BravelioBotTab {

    private final String slug;
    private final List<BravelioBotPrompt> prompts;

    /**
     * The list is stored as given, not copied, so any later change the caller makes to it shows
     * through getPrompts.
     */
    public BravelioBotTab(String slug, List<BravelioBotPrompt> prompts) {
        this.slug = slug;
        this.prompts = prompts;
    }

    public final List<BravelioBotPrompt> getPrompts() {
        return this.prompts;
    }

    public final String getSlug() {
        return this.slug;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BravelioBotTab)) return false;
        BravelioBotTab that = (BravelioBotTab) other;
        // The list compares element by element through BravelioBotPrompt.equals, so element order
        // matters.
        return Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.prompts, that.prompts);
    }

    @Override
    public int hashCode() {
        // This dereferences slug and prompts, so both must be non-null for hashing, even though
        // equals accepts nulls.
        return this.slug.hashCode() * 31 + this.prompts.hashCode();
    }

    @Override
    public String toString() {
        return "BravelioBotTab(slug=" + this.slug + ", prompts=" + this.prompts + ')';
    }
}
