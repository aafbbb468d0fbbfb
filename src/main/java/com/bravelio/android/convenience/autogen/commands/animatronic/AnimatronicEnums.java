/*
 * Defines three enums that map numeric protocol codes to named constants and back. Each enum keeps
 * its code in index, fills a static HashMap from code to constant when the class initializes, and
 * offers valueOf(int) for decoding and getIndex() for encoding. GetLegActionCommand decodes its
 * response byte through R2DoLegActions.valueOf.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import java.util.HashMap;
import java.util.Map;

public class AnimatronicEnums {

    public enum R2DoLegActions {
        
UNKNOWN (0),
        
THREE_LEGS (1),
        
TWO_LEGS (2),
        
WADDLE (3),
        
TRANSITIONING (4)
;
        
        private final int index;       
        private R2DoLegActions(int index) {
            this.index = index;
        }
        /**
         * The map must be declared before the static block below, because static initializers run
         * in textual order and the block would otherwise put into a null map.
         */
        private static Map<Integer, R2DoLegActions> map = new HashMap<Integer, R2DoLegActions>();
        static {
            for (R2DoLegActions enumeration : R2DoLegActions.values()) {
                map.put(enumeration.index, enumeration);
            }
        }
        /**
         * Overloads Enum.valueOf(String); a code with no constant, such as 7, returns null rather
         * than throwing.
         */
        public static R2DoLegActions valueOf(int index) {
            return map.get(index);
        }
        public int getIndex() { return index; }
    }    
    

    public enum SuspensionAnimationModes {
        
NON_ACTIVE (0),
        
ACTIVE (1)
;
        
        private final int index;       
        private SuspensionAnimationModes(int index) {
            this.index = index;
        }
        private static Map<Integer, SuspensionAnimationModes> map = new HashMap<Integer, SuspensionAnimationModes>();
        static {
            for (SuspensionAnimationModes enumeration : SuspensionAnimationModes.values()) {
                map.put(enumeration.index, enumeration);
            }
        }
        public static SuspensionAnimationModes valueOf(int index) {
            return map.get(index);
        }
        public int getIndex() { return index; }
    }    
    

    /**
     * Shares codes 1 to 3 with R2DoLegActions but names 0 STOP and has no code 4, so valueOf(4)
     * returns null here.
     */
    public enum R2LegActions {
        
STOP (0),
        
THREE_LEGS (1),
        
TWO_LEGS (2),
        
WADDLE (3)
;
        
        private final int index;       
        private R2LegActions(int index) {
            this.index = index;
        }
        private static Map<Integer, R2LegActions> map = new HashMap<Integer, R2LegActions>();
        static {
            for (R2LegActions enumeration : R2LegActions.values()) {
                map.put(enumeration.index, enumeration);
            }
        }
        public static R2LegActions valueOf(int index) {
            return map.get(index);
        }
        public int getIndex() { return index; }
    }    
    

    
    
}
