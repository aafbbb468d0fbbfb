/*
 * Runnable that reports a characteristic write to BtLe for kind 0, or a descriptor write for any
 * other kind, passing the peripheral, the stored string and the code.
 */
package com.bravelio.platform;

public final class BtLePeripheralTask implements Runnable {
    public final BtLe btLe;
    public final byte kind;
    public final int code;
    public final String address;
    public final Peripheral peripheral;
    

    /**
     * The str argument is kept in address and forwarded unchanged.
     */
    public BtLePeripheralTask(BtLe btLe, Peripheral peripheral, String str, int code, byte kind) {
        super();
        this.kind = kind;
        this.btLe = btLe;
        this.peripheral = peripheral;
        this.address = str;
        this.code = code;
    }
    
    public final void run() {
        byte kind = this.kind;
        int code = this.code; 
        String address = this.address; 
        Peripheral peripheral = this.peripheral; 
        BtLe btLe = this.btLe;

        if (kind == 0) {
            BtLe.invokeNotifyCharacteristicWrite(btLe, peripheral, address, code); 
        } else {
            BtLe.invokeNotifyDescriptorWrite(btLe, peripheral, address, code); 
        }
    }
}
