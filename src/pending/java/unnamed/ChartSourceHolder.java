/*
 * Builds one ChartDataSource from two repositories and a sensor streamer at construction, and
 * exposes it.
 */
package unnamed;

public final class ChartSourceHolder {
    public final ChartDataSource controller;

    public ChartSourceHolder(ProgramRepository6 repo1, SessionRepository repo2, SensorStreamer streamer) {
        this.controller = new ChartDataSource(repo1, repo2, streamer, (byte) 9);
    }
}
