/*
 * Immutable color sensor sample (session index, date, optional program id, RGB, confidence, color
 * index, validity) exposed to playback through TimedPlaybackData. sessionIndex serves as the
 * offset, programId as the label and date as the timestamp. Equality and hashing cover the nine
 * constructor fields. The mutable id is left out of both and out of toString, so readings that
 * differ only in id compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a single color sensor reading.
 */
public final class ColorSensorReading implements TimedPlaybackData {

    /**
     * The only field that is mutable and not set by the constructor; it stays 0 until something
     * assigns it.
     */
    public int id;

    /**
     * Session index of the sensor reading.
     */
    public final long sessionIndex;

    /**
     * Date of the sensor reading.
     */
    public final long date;

    /**
     * Program ID of the program that generated the sensor reading, if present.
     */
    public final String programId;

    /**
     * Red color component.
     */
    public final short red;

    /**
     * Green color component.
     */
    public final short green;

    /**
     * Blue color component.
     */
    public final short blue;

    /**
     * Confidence of the sensor reading.
     */
    public final float confidence;

    /**
     * Color index of the sensor reading.
     */
    public final short index;

    /**
     * If the sensor reading is valid.
     */
    public final boolean isValid;

    /**
     * Stores every argument as given, with no range checks; programId may be null, which the
     * null-aware equals and hashCode allow for.
     */
    public ColorSensorReading(long sessionIndex, long date, String programId, short red, short green, short blue, float confidence, short index, boolean isValid) {
        this.sessionIndex = sessionIndex;
        this.date = date;
        this.programId = programId;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.confidence = confidence;
        this.index = index;
        this.isValid = isValid;
    }

    /**
     * The playback offset is the session index, not the date; getTimestamp is the one that returns
     * the date.
     */
    @Override
    public final long getOffset() {
        return this.sessionIndex;
    }

    @Override
    public final String getLabel() {
        return this.programId;
    }

    @Override
    public final long getTimestamp() {
        return this.date;
    }

    /**
     * Each short is printed through an int cast so it appears as a number, and a null programId
     * prints as the text null. The prefix reads ColorSensor rather than the class name.
     */
    public final String toString() {
        long sessionIndex = this.sessionIndex;
        long date = this.date;
        String programId = this.programId;
        short red = this.red;
        short green = this.green;
        short blue = this.blue;
        float confidence = this.confidence;
        short index = this.index;
        boolean isValid = this.isValid;

        StringBuilder sb = new StringBuilder("ColorSensor(sessionIndex=").append(sessionIndex).append(", date=");
        sb.append(date);
        sb.append(", programId=");
        sb.append(programId);
        sb.append(", red=");
        sb.append((int) red);
        sb.append(", green=");
        sb.append((int) green);
        sb.append(", blue=");
        sb.append((int) blue);
        sb.append(", confidence=");
        sb.append(confidence);
        sb.append(", index=");
        sb.append((int) index);
        sb.append(", isValid=");
        sb.append(isValid);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Float.compare makes two NaN confidences equal and keeps 0.0f and -0.0f apart, unlike ==.
     * programId goes through a null-aware comparison.
     */
    @Override
    public final boolean equals(Object candidate) {
        if (this == candidate) {
            return true;
        }
        if (!(candidate instanceof ColorSensorReading)) {
            return false;
        }

        ColorSensorReading other = (ColorSensorReading) candidate;
        return this.sessionIndex == other.sessionIndex
                && this.date == other.date
                && Intrinsics.areEqual(this.programId, other.programId)
                && this.red == other.red
                && this.green == other.green
                && this.blue == other.blue
                && Float.compare(this.confidence, other.confidence) == 0
                && this.index == other.index
                && this.isValid == other.isValid;
    }

    /**
     * Multiplies the running value by 31 before adding each field in declaration order. date and
     * confidence are folded in through CommonHelpers.combineHash, and a null programId adds 0.
     */
    @Override
    public final int hashCode() {
        int combinedHash = CommonHelpers.combineHash(Long.hashCode(this.sessionIndex) * 31, 31, this.date);
        int hashCode = this.programId == null ? 0 : this.programId.hashCode();
        int result = (hashCode + combinedHash) * 31;
        result = (Short.hashCode(this.red) + result) * 31;
        result = (Short.hashCode(this.green) + result) * 31;
        result = (Short.hashCode(this.blue) + result) * 31;
        result = CommonHelpers.combineHash(result, 31, this.confidence);
        result = (Short.hashCode(this.index) + result) * 31;
        return result + Boolean.hashCode(this.isValid);
    }
}
