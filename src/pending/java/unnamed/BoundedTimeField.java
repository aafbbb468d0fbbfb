/*
 * Time field that combines a fixed base offset with two transition rules, each carrying a name and
 * an offset. For a timestamp, pickField looks at the next occurrence of each rule and returns the
 * rule whose occurrence comes later. The field's name and total offset are then taken from that
 * rule. n and o find the nearest transition after or before an instant by taking the earlier or
 * the later of the two rules' results. Any rule lookup that throws IllegalArgumentException or
 * ArithmeticException falls back to the instant itself.
 */
package unnamed;

public final class BoundedTimeField extends gu0
{
    private static final long serialVersionUID = 6941492635554961361L;

    /**
     * Base offset: k returns it alone and h adds it to the chosen rule's offset. It is also passed
     * to every rule lookup.
     */
    public final int wrappedOffset;
    public final ZoneTransitionRule lowerField;
    public final ZoneTransitionRule upperField;

    public BoundedTimeField(
            final String nameV,
            final int offsetV,
            final ZoneTransitionRule lowerFieldV,
            final ZoneTransitionRule upperFieldV)
    {
        super(nameV);

        this.wrappedOffset = offsetV;
        this.lowerField = lowerFieldV;
        this.upperField = upperFieldV;
    }

    @Override
    public boolean equals(
            final Object objV)
    {
        if (this == objV)
        {
            return true;
        }
        else if (objV instanceof BoundedTimeField)
        {
            final BoundedTimeField field = (BoundedTimeField) objV;

            // Equal only when D, the base offset and both rules all match.
            return D.equals(field.D) &&
                    wrappedOffset == field.wrappedOffset &&
                    lowerField.equals(field.lowerField) &&
                    upperField.equals(field.upperField);
        }
        else
        {
            return false;
        }
    }

    @Override
    public String f(
            final long timestampV)
    {
        return pickField(timestampV).name;
    }

    @Override
    public int h(
            final long timestampV)
    {
        // Example: a base of 3600000 and a chosen rule offset of 3600000 give 7200000.
        return wrappedOffset + pickField(timestampV).offset;
    }

    @Override
    public int k(
            final long instantV)
    {
        return wrappedOffset;
    }

    @Override
    public boolean m()
    {
        return false;
    }

    // Earliest upcoming occurrence of either rule; falls back to the instant itself on overflow.
    @Override
    public long n(
            final long instantV)
    {
        final int offset = wrappedOffset;
        final ZoneTransitionRule lower_field = lowerField;
        final ZoneTransitionRule upper_field = upperField;

        long lower_candidate;
        long upper_candidate;

        try
        {
            // Each rule is queried with the base offset and the other rule's offset.
            lower_candidate =
                    lower_field.nextOccurrence(offset, upper_field.offset, instantV);

            // A negative result for a positive instant means the value wrapped, so the instant is
            // used instead.
            if (instantV > 0 &&
                    lower_candidate < 0)
            {
                lower_candidate = instantV;
            }
        }
        catch (IllegalArgumentException | ArithmeticException ignored)
        {
            lower_candidate = instantV;
        }

        try
        {
            upper_candidate =
                    upper_field.nextOccurrence(offset, lower_field.offset, instantV);

            if (instantV > 0 &&
                    upper_candidate < 0)
            {
                upper_candidate = instantV;
            }
        }
        catch (IllegalArgumentException | ArithmeticException ignored)
        {
            upper_candidate = instantV;
        }

        // Example: candidates 500 and 900 give 500.
        return lower_candidate > upper_candidate
                ? upper_candidate
                : lower_candidate;
    }

    // Latest previous occurrence of either rule; falls back to the instant itself on overflow.
    @Override
    public long o(
            final long instantV)
    {
        // The search starts from instantV + 1 and 1 is subtracted at the end. So when both lookups
        // fall back, the result is instantV itself, and a later candidate of 500 gives 499.
        long instant = instantV + 1;
        final int offset = wrappedOffset;
        final ZoneTransitionRule lower_field = lowerField;
        final ZoneTransitionRule upper_field = upperField;

        long lower_candidate;
        long upper_candidate;

        try
        {
            lower_candidate =
                    lower_field.previousOccurrence(offset, upper_field.offset, instant);

            // A positive result for a negative instant is treated as wrapped, mirroring n.
            if (instant < 0 && lower_candidate > 0)
            {
                lower_candidate = instant;
            }
        }
        catch (IllegalArgumentException | ArithmeticException ignored)
        {
            lower_candidate = instant;
        }

        try
        {
            upper_candidate =
                    upper_field.previousOccurrence(offset, lower_field.offset, instant);

            if (instant < 0 && upper_candidate > 0)
            {
                upper_candidate = instant;
            }
        }
        catch (IllegalArgumentException | ArithmeticException ignored)
        {
            upper_candidate = instant;
        }

        instant =
                lower_candidate > upper_candidate
                        ? lower_candidate
                        : upper_candidate;

        return instant - 1;
    }

    /**
     * Example: if the lower rule next occurs at 100 and the upper rule at 200, the lower one comes
     * first, so upperField is returned. On a tie upperField is returned as well.
     */
    public ZoneTransitionRule pickField(
            final long timestampV)
    {
        final int offset = wrappedOffset;
        final ZoneTransitionRule lower_field = lowerField;
        final ZoneTransitionRule upper_field = upperField;

        long lower_candidate;
        long upper_candidate;

        try
        {
            lower_candidate =
                    lower_field.nextOccurrence(offset, upper_field.offset, timestampV);
        }
        catch (IllegalArgumentException | ArithmeticException ignored)
        {
            lower_candidate = timestampV;
        }

        try
        {
            upper_candidate =
                    upper_field.nextOccurrence(offset, lower_field.offset, timestampV);
        }
        catch (IllegalArgumentException | ArithmeticException ignored)
        {
            upper_candidate = timestampV;
        }

        return lower_candidate <= upper_candidate
                ? upper_field
                : lower_field;
    }
}
