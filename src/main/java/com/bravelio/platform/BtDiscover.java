/*
 * Empty marker type; a non-null instance in BtClassic.discoverCurDiscover means discovery should
 * keep restarting.
 */
package com.bravelio.platform;

class BtDiscover {
    public BtDiscover() { 
    }
}
