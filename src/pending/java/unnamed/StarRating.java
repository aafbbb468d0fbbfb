/*
 * Immutable star rating: a positive maximum plus either a value within [0, maxStars] or -1 when
 * unrated. Both constructors validate through Preconditions, and equality and hashing use both
 * fields. The static block sets the two bundle field keys and a BundleDispatcher creator.
 */
package unnamed;

import java.util.Arrays;

public final class StarRating extends Rating {
    public static final String FIELD_MAX_STARS;
    public static final String FIELD_STAR_RATING;
    public static final BundleDispatcher CREATOR;
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars, float starRating) {
        boolean z = true;
        Preconditions.checkArgument(
                "maxStars must be a positive integer", maxStars > 0);

        // The check is written as a negated range, so NaN also fails; with maxStars 5, values from
        // 0 to 5.0 pass and 5.5 is rejected.
        if (!(starRating >= 0.0f && starRating <= ((float) maxStars))) {
            z = false;
        }
        Preconditions.checkArgument("starRating is out of range [0, maxStars]", z);
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public StarRating(int maxStars) {
        Preconditions.checkArgument("maxStars must be a positive integer",
                maxStars > 0);
        this.maxStars = maxStars;
        // -1 marks an unrated value and skips the range check.
        this.starRating = -1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StarRating) {
            StarRating starRating = (StarRating) obj;
            return this.maxStars == starRating.maxStars
                    && this.starRating == starRating.starRating;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are boxed into Arrays.hashCode, matching the pair that equals compares.
        return Arrays.hashCode(new Object[] { Integer.valueOf(this.maxStars),
                Float.valueOf(this.starRating) });
    }

    static {
        int i = Handlers.ID;
        FIELD_MAX_STARS =  "1";
        FIELD_STAR_RATING = "2";
        CREATOR = new BundleDispatcher((byte) 26);
    }
}
