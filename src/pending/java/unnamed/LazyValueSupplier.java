/*
 * Builds one of two objects on demand from a ProgramImporter, picked by type: 0 gives a
 * SensorMlRepository over the app database for the importer's context, and any other value gives a
 * LocalModelResolver from the importer's repository and lifecycle values.
 */
package unnamed;

import com.bravelio.sprk.dataaccess.AppDatabase;

public final class LazyValueSupplier implements Task
{
    public final byte type;
    public final ProgramImporter source;
    
    public LazyValueSupplier(final ProgramImporter source, final byte type) {
        this.type = type;
        this.source = source;
    }
    
    @Override
    public final Object create() {
        switch (this.type) {
            default: {
                return new LocalModelResolver((SensorMlRepository)this.source.sensorMlRepository.getValue(), (RobotLifecycle)this.source.robotLifecycle.getValue());
            }
            case 0: {
                return new SensorMlRepository(AppDatabase.Companion.getInstance(this.source.context));
            }
        }
    }
}
