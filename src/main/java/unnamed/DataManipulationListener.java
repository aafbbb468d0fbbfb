/*
 * Callback contract with a single method that receives a DataManipulation to apply.
 */
package unnamed;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

public interface DataManipulationListener {
    void apply(DataManipulation dataManipulation);
}
