/*
 * Produces a sample from a data series at a time given in seconds.
 */
package unnamed;

public interface SampleSource2 {
    Object sample(DataSeries series, float timeSeconds);
}
