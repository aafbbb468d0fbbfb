/*
 * Supplies chart data plus its maximum visible count and maximum highlight distance.
 */
package unnamed;

public interface ChartDataProvider
{
    int getMaxVisibleCount();

    ChartData getData();

    float getMaxHighlightDistance();
}
