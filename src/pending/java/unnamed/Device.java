/*
 * Immutable description of a device (architecture, model, cores, memory, disk space, simulator
 * flag, state, manufacturer and model class), compared, hashed and printed field by field.
 */
package unnamed;

public final class Device extends DeviceData {
    public final int arch;
    public final int cores;
    public final long diskSpace;
    public final String manufacturer;
    public final long ram;
    public final boolean simulator;
    public final int state;
    public final String model;
    public final String modelClass;

    /**
     * Parameter order differs from field order: model comes second and manufacturer eighth, so
     * positional callers must match this signature.
     */
    public Device(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        super();
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeviceData)) return false;

        Device otherDevice = (Device) other;
        // model, manufacturer and modelClass have equals called on this object's values, and
        // hashCode calls hashCode on them, so all three must be non-null.
        return this.arch == otherDevice.arch &&
                this.model.equals(otherDevice.model) &&
                this.cores == otherDevice.cores &&
                this.ram == otherDevice.ram &&
                this.diskSpace == otherDevice.diskSpace &&
                this.simulator == otherDevice.simulator &&
                this.state == otherDevice.state &&
                this.manufacturer.equals(otherDevice.manufacturer) &&
                this.modelClass.equals(otherDevice.modelClass);
    }

    @Override
    public final int hashCode() {
        // Combines fields in the order equals checks them, multiplying by 1000003 before each XOR;
        // e.g. arch 0 starts as (0 ^ 1000003) * 1000003 before the model hash is mixed in.
        int hash = ((this.arch ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003;
        hash ^= this.cores;
        // Folds the long into an int by XOR of its upper and lower 32 bits, as Long.hashCode does.
        hash = hash * 1000003 ^ ((int) (this.ram >>> 32 ^ this.ram));
        hash = hash * 1000003 ^ ((int) (this.diskSpace >>> 32 ^ this.diskSpace));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hash = hash * 1000003 ^ (this.simulator ? 1231 : 1237);
        hash = hash * 1000003 ^ this.state;
        hash = hash * 1000003 ^ this.manufacturer.hashCode();
        return hash * 1000003 ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        return "Device{" +
                "arch=" + this.arch +
                ", model=" + this.model +
                ", cores=" + this.cores +
                ", ram=" + this.ram +
                ", diskSpace=" + this.diskSpace +
                ", simulator=" + this.simulator +
                ", state=" + this.state +
                ", manufacturer=" + this.manufacturer +
                ", modelClass=" + this.modelClass +
                "}";
    }
}
