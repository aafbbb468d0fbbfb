/*
 * Plain record of one sensor: its bit, name, modifier and value range, all public and mutable.
 */
package com.bravelio.android.convenience;

public class Sensor {

    public long bit;
    public String name;
    public String modifier;
    public float minValue;
    public float maxValue;
    
    public Sensor(long b, String n, float min, float max, String mod) {
        bit = b;
        name = n;
        minValue = min;
        maxValue = max;
        modifier = mod;
    }
}
