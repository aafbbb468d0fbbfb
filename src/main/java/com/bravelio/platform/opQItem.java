/*
 * Describes one queued GATT operation: its type (one of the three constants), an option value, a
 * characteristic UUID string and a byte payload.
 */
package com.bravelio.platform;

class opQItem {
    public static final int OPQITEMTYPE_WRITECHARACTERISTIC = 1;
    public static final int OPQITEMTYPE_READCHARACTERISTIC = 2;
    public static final int OPQITEMTYPE_SETCHARACTERISTICOPTION = 3;

    int opQItemType;
    int opt;

    String uuid;
    byte[] byteData;

    public opQItem() {
    }
}
