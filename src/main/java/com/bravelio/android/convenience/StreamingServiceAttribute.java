package com.bravelio.android.convenience;

/**
 * An object representing a single attribute of a {@link StreamingService}.
 */
public class StreamingServiceAttribute {

    /**
     * Used as the key in StreamingService's index map, so each attribute of one service needs a
     * distinct index.
     */
    private int _index;
    private String _name;
    /**
     * Both bounds are plain doubles describing the value range. Nothing in this class clamps
     * values to them.
     */
    private double _minimumValue;
    private double _maximumValue;
    private String _modifier;

    /**
     * Construct a new instance of {@link StreamingServiceAttribute}.
     * @param index The index of this attribute in the byte array returned by a streaming service (0-based).
     * @param name The name of this attribute.
     * @param minimumValue The minimum value returned by this attribute.
     * @param maximumValue The maximum value returned by this attribute.
     * @param modifier The units that this attribute's data is represented in.
     */
    public StreamingServiceAttribute(int index, String name, double minimumValue, double maximumValue, String modifier) {
        // No check is made that minimumValue is at most maximumValue or that index is
        // non-negative. Values are stored as given.
        _index = index;
        _name = name;
        _minimumValue = minimumValue;
        _maximumValue = maximumValue;
        _modifier = modifier;
    }

    /**
     * Construct a new instance of {@link StreamingServiceAttribute}.
     * @param index The index of this attribute in the byte array returned by a streaming service (0-based).
     * @param name The name of this attribute.
     * @param minimumValue The minimum value returned by this attribute.
     * @param maximumValue The maximum value returned by this attribute.
     */
    public StreamingServiceAttribute(int index, String name, double minimumValue, double maximumValue) {
        // Same as the five-argument form with a null modifier, so getModifier() can return null.
        _index = index;
        _name = name;
        _minimumValue = minimumValue;
        _maximumValue = maximumValue;
        _modifier = null;
    }

    /**
     * The index of this attribute in the byte array returned by a streaming service (0-based).
     * @return The index.
     */
    public int getIndex() {
        return _index;
    }

    /**
     * The maximum value returned by this attribute.
     * @return The maximum value.
     */
    public double getMaximumValue() {
        return _maximumValue;
    }

    /**
     * The minimum value returned by this attribute.
     * @return The minimum value.
     */
    public double getMinimumValue() {
        return _minimumValue;
    }

    /**
     * The units that this attribute's data is represented in.
     * @return The units.
     */
    public String getModifier() {
        return _modifier;
    }

    /**
     * The name of this attribute.
     * @return The name.
     */
    public String getName() {
        return _name;
    }

}
