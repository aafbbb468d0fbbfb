/*
 * Date-time field whose value is the count of whole units modulo the number of units in a precise
 * range, such as seconds within a minute. get maps an instant into 0..size-1, and set moves the
 * instant by whole units to reach a requested value.
 */
package unnamed;

public class ModuloDateTimeField extends DelegatedDateTimeFieldBase
    {
        public final int size;
        public final DurationField rangeDurationField;

        public ModuloDateTimeField( SerialPrimitive fieldType, DurationField unitDuration, DurationField rangeDuration )
        {
            super( fieldType, unitDuration );
            if( !rangeDuration.isPrecise() )
            {
                ArgumentChecks.error("Range duration field must be precise");

                throw null;
            }
            else
            {
                long unitMillis = this.unitMillis;
                // The division truncates: a 60000 ms range over a 1000 ms unit gives a size of 60.
                this.size = (int)( rangeDuration.getUnitMillis() / unitMillis );
                if( this.size < 2 )
                {
                    ArgumentChecks.error("The effective range must be at least 2");

                    throw null;
                }
                else
                {
                    this.rangeDurationField = rangeDuration;
                }
            }
        }

        @Override
        public final long set( int value, long instant )
        {
            // The value is checked against 0 and size - 1, then the instant shifts by the
            // difference in units. For example, a current value of 58, a target of 2 and a unit of
            // 1000 add -56000.
            XmpPullParsing.verify( this, value, 0, this.size - 1 );
            return (long)( value - this.get( instant ) ) * this.unitMillis + instant;
        }

        @Override
        public final int get( long instant )
        {
            int size = this.size;
            long unitMillis = this.unitMillis;
            int remainder;

            if (instant >= 0L) {
                remainder = (int)((instant / unitMillis) % size);
                return remainder;
            } else {
                // Negative instants use instant + 1, so the remainder is zero or negative. With a
                // unit of 1000 and a size of 60, -1 gives 59 and -1001 gives 58.
                remainder = (int)(((instant + 1L) / unitMillis) % size);
                return size - 1 + remainder;
            }
        }

        @Override
        public final int getMaximumValue() {
            return this.size - 1;
        }

        @Override
        public final DurationField getRangeDurationField() {
            return this.rangeDurationField;
        }
    }
