/*
 * Immutable value holding the five home feed sections, with field-by-field equality, hashing and a
 * readable string form. The constructor, equals, hashCode and toString all take the sections in
 * the same order: gettingStarted, featured activities, featured programs, recent activities,
 * recent programs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeedResponse {
    private final FeedSection featuredActivities;
    private final FeedSection featuredPrograms;
    private final FeedSection gettingStarted;
    private final FeedSection recentActivities;
    private final FeedSection recentPrograms;

    public HomeFeedResponse(FeedSection gettingStarted, FeedSection featuredActivities, FeedSection featuredPrograms,
            FeedSection recentActivities, FeedSection recentPrograms) {
        this.gettingStarted = gettingStarted;
        this.featuredActivities = featuredActivities;
        this.featuredPrograms = featuredPrograms;
        this.recentActivities = recentActivities;
        this.recentPrograms = recentPrograms;
    }

    public final FeedSection getFeaturedActivities() {
        return this.featuredActivities;
    }

    public final FeedSection getFeaturedPrograms() {
        return this.featuredPrograms;
    }

    public final FeedSection getGettingStarted() {
        return this.gettingStarted;
    }

    public final FeedSection getRecentActivities() {
        return this.recentActivities;
    }

    public final FeedSection getRecentPrograms() {
        return this.recentPrograms;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true; other types, null included, are unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedResponse)) {
            return false;
        }
        HomeFeedResponse other = (HomeFeedResponse) obj;
        // Sections are compared in turn and the first difference returns false;
        // Intrinsics.areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.gettingStarted, other.gettingStarted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featuredActivities, other.featuredActivities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featuredPrograms, other.featuredPrograms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentActivities, other.recentActivities)) {
            return false;
        }
        return Intrinsics.areEqual(this.recentPrograms, other.recentPrograms);
    }

    @Override
    public final int hashCode() {
        // Each section must be non-null, since hashCode is called on each one. This is the
        // 31-multiplier fold: section hashes 1, 2, 3, 4, 5 give ((((1*31+2)*31+3)*31+4)*31+5) =
        // 986115, and overflow wraps silently.
        int a = ((((((this.gettingStarted.hashCode() * 31) + this.featuredActivities.hashCode()) * 31) + this.featuredPrograms.hashCode()) * 31) + this.recentActivities.hashCode()) * 31 + this.recentPrograms.hashCode();
        return a;
    }

    @Override
    public final String toString() {
        FeedSection section = this.gettingStarted;
        FeedSection section2 = this.featuredActivities;
        FeedSection section3 = this.featuredPrograms;
        FeedSection section4 = this.recentActivities;
        FeedSection section5 = this.recentPrograms;
        // Output looks like HomeFeedResponse(gettingStarted=..., ..., recentPrograms=...);
        // StringBuilder prints a null section as null.
        StringBuilder sb = new StringBuilder("HomeFeedResponse(gettingStarted=");
        sb.append(section);
        sb.append(", featuredActivities=");
        sb.append(section2);
        sb.append(", featuredPrograms=");
        sb.append(section3);
        sb.append(", recentActivities=");
        sb.append(section4);
        sb.append(", recentPrograms=");
        sb.append(section5);
        sb.append(")");
        return sb.toString();
    }
}
