/*
 * Immutable value for one device snapshot: a nullable battery level plus five primitive readings,
 * with equals, hashCode and toString based on all six.
 */
package unnamed;

public final class DeviceInfo extends DeviceInfoBase {
  public final Double batteryLevel;
  public final int batteryVelocity;
  public final boolean proximityOn;
  public final int orientation;
  public final long ramUsed;
  public final long diskUsed;

  public DeviceInfo(
      Double batteryLevel,
      int batteryVelocity,
      boolean proximityOn,
      int orientation,
      long ramUsed,
      long diskUsed) {
    this.batteryLevel = batteryLevel;
    this.batteryVelocity = batteryVelocity;
    this.proximityOn = proximityOn;
    this.orientation = orientation;
    this.ramUsed = ramUsed;
    this.diskUsed = diskUsed;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (obj instanceof DeviceInfoBase) {
      DeviceInfoBase base = (DeviceInfoBase) obj;
      Double double_ = this.batteryLevel;
      // batteryLevel goes through Double.equals, where NaN equals NaN and 0.0 differs from -0.0;
      // null matches only null.
      if ((double_ == null) ? (((DeviceInfo) base).batteryLevel == null) : double_.equals(((DeviceInfo) base).batteryLevel)) {
        DeviceInfo other = (DeviceInfo) base;
        if (this.batteryVelocity == other.batteryVelocity && this.proximityOn == other.proximityOn && this.orientation == other.orientation && this.ramUsed == other.ramUsed && this.diskUsed == other.diskUsed)
          return true; 
      } 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    Double double_ = this.batteryLevel;
    // Uses the same multiply-by-1000003 XOR chain as the report types; a boolean hashes to 1231
    // for true and 1237 for false, as Boolean.hashCode does.
    int h = (((((double_ == null ? 0 : double_.hashCode()) ^ 0xF4243) * 1000003 ^ this.batteryVelocity) * 1000003
        ^ (this.proximityOn ? 1231 : 1237)) * 1000003 ^ this.orientation) * 1000003;
    long l1 = this.ramUsed;
    long l2 = this.diskUsed;
    // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does.
    // Example: a ramUsed of 4294967297 has a high word of 1 and a low word of 1, so it contributes
    // 0.
    return (h ^ (int) (l1 >>> 32 ^ l1)) * 1000003 ^ (int) (l2 >>> 32 ^ l2);
  }
  
  @Override
  public final String toString() {
    Double double_ = this.batteryLevel;
    int i = this.batteryVelocity;
    boolean bool = this.proximityOn;
    int j = this.orientation;
    long l = this.ramUsed;
    long l1 = this.diskUsed;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Device{batteryLevel=");
    stringBuilder.append(double_);
    stringBuilder.append(", batteryVelocity=");
    stringBuilder.append(i);
    stringBuilder.append(", proximityOn=");
    stringBuilder.append(bool);
    stringBuilder.append(", orientation=");
    stringBuilder.append(j);
    stringBuilder.append(", ramUsed=");
    stringBuilder.append(l);
    stringBuilder.append(", diskUsed=");
    stringBuilder.append(l1);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
