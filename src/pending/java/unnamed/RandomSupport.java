/*
 * Overrides getRandom to return the calling thread's ThreadLocalRandom, so each thread gets its
 * own generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSupport extends RandomHolder
{

    @Override
    public Random getRandom()
    {
        final Random r = ThreadLocalRandom.current();
        return r;
    }

    public RandomSupport()
    {
        super(0);
    }

}
