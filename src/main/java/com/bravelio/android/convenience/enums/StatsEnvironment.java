/*
 * Two stats environments keyed by integer code, 0 for Production and 1 for Staging; valueFrom maps
 * a code back through a static map and returns null for any other code, such as 2.
 */
package com.bravelio.android.convenience.enums;

import java.util.HashMap;
import java.util.Map;

public enum StatsEnvironment
{
    Production(0),
    Staging(1),
    ;

    private Integer value;
    private static Map<Integer, StatsEnvironment> map = new HashMap<>();

    StatsEnvironment (Integer value) {
        this.value = value;
    }

    static {
        for (StatsEnvironment s : StatsEnvironment.values()){
            map.put(s.value, s);
        }
    }

    public static StatsEnvironment valueFrom(Integer value) {
        return map.get(value);
    }

    public Integer getValue() {
        return value;
    }
}
