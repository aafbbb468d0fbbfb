/*
 * Immutable value holding an enabled flag and a list of BravelioBotTab entries, with equality over
 * both fields. Its Moshi adapter builds it from JSON, and withEnabled derives a copy with a
 * different flag.
 */
package com.bravelio.sprk.model;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BravelioBotConfig {

    private final boolean enabled;
    private final List<BravelioBotTab> tabs;

    public BravelioBotConfig(boolean enabled, List<BravelioBotTab> tabs) {
        this.enabled = enabled;
        this.tabs = tabs;
    }

    // Copy of the given config with only the enabled flag replaced.
    public static BravelioBotConfig withEnabled(BravelioBotConfig bravelioBotConfig, boolean enabled) {
        // The new config reuses this same list object rather than a copy, so a later change to the
        // list is seen through both configs.
        List<BravelioBotTab> tabs = bravelioBotConfig.tabs;
        return new BravelioBotConfig(enabled, tabs);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<BravelioBotTab> getTabs() {
        return this.tabs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BravelioBotConfig)) return false;
        BravelioBotConfig that = (BravelioBotConfig) other;
        return this.enabled == that.enabled && Intrinsics.areEqual(this.tabs, that.tabs);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.enabled);
        // This dereferences tabs, so it needs a non-null list. For enabled true and an empty list
        // it gives 1231 * 31 + 1 = 38162.
        result = 31 * result + this.tabs.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BravelioBotConfig(enabled=" + this.enabled + ", tabs=" + this.tabs + ')';
    }
}
