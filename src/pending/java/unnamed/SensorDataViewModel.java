/*
 * Android view model that holds sensor readings and turns one sensor type's readings into display
 * text. Three pairs of MutableLiveData fields hold accelerometer, velocity and distance data, and
 * the second field of each pair is the same object as the first, not a copy. getFilteredData pulls
 * the readings for a type from sensorData and keeps only those of that type's reading class. It
 * then passes the list to the type's own formatter, with the application as context.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;
public final class SensorDataViewModel extends AndroidViewModel {
   public final MutableLiveData accelerometerData = new MutableLiveData();
   /**
    * Alias of accelerometerData set in the constructor; a value posted through either field is
    * seen through both.
    */
   public final MutableLiveData accelerometerLiveData;
   public final MutableLiveData distanceData;
   public final MutableLiveData distanceLiveData;
   /**
    * May be null; getFilteredData then returns an empty string instead of querying it.
    */
   public ItemGroup sensorData;
   public RobotSensorDataType[] sensors;
   public String selectedSensorName;
   public final MutableLiveData velocityData;
   public final MutableLiveData velocityLiveData;

   public SensorDataViewModel(Application application) {
      super(application);
      this.accelerometerLiveData = accelerometerData;
      this.velocityData = new MutableLiveData();
      this.velocityLiveData = velocityData;
      this.distanceData = new MutableLiveData();
      this.distanceLiveData = distanceData;
   }

   // Formats only the readings whose type belongs to the given sensor.
   public final String getFilteredData(RobotSensorDataType sensorType) {
      // Checked before the switch, so a null sensorData returns an empty string even when
      // sensorType is null.
      if(sensorData == null) {
         return "";
      } else {
         ArrayList readings;
         ArrayList filtered;
         Object reading;
         // Switching on a null enum throws NullPointerException, so sensorType must be non-null
         // once sensorData is set.
         switch(sensorType) {
         case ACCELEROMETER: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               // Readings of other classes are dropped: [AccelerationSample, VelocityEvent,
               // AccelerationSample] becomes a two-element list holding both samples in order.
               if(reading instanceof AccelerationSample) {
                  filtered.add(reading);
               }
            }

            break;
         }
         case VELOCITY: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               if(reading instanceof VelocityEvent) {
                  filtered.add(reading);
               }
            }

            break;
         }
         case DISTANCE: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               // DISTANCE keeps ChallengeWriteRequest readings, the same class that LOCATION
               // filters on below.
               if(reading instanceof ChallengeWriteRequest) {
                  filtered.add(reading);
               }
            }

            break;
         }
         case LOCATION: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               if(reading instanceof ChallengeWriteRequest) {
                  filtered.add(reading);
               }
            }

            break;
         }
         case GYRO: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               if(reading instanceof GyroscopeSensorReading) {
                  filtered.add(reading);
               }
            }

            break;
         }
         case ORIENTATION: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               if(reading instanceof AttitudeSensorReading) {
                  filtered.add(reading);
               }
            }

            break;
         }
         case COLOR: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               if(reading instanceof ColorSensorReading) {
                  filtered.add(reading);
               }
            }

            break;
         }
         case AMBIENT: {
            readings = sensorData.getReadings(sensorType);
            filtered = new ArrayList();
            Iterator iterator = readings.iterator();

            while(iterator.hasNext()) {
               reading = iterator.next();
               if(reading instanceof AmbientLightEvent) {
                  filtered.add(reading);
               }
            }

            break;
         }
         default:
            // Any enum constant without a branch lands here; null is returned only if noMatch()
            // returns normally.
            WhenBranches.noMatch();
            return null;
         }

         // The filtered list may be empty; how that is rendered is left to the type's format
         // method.
         return sensorType.format(getApplication(), filtered);
      }
   }
}
