/*
 * Runnable that, for kind 0, has BtLe connect the Peripheral argument, and for any other kind
 * passes the List argument to BtLe$2's batch scan handler.
 */
package com.bravelio.platform;

import java.util.List;

public final class BtLeListTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;
    
    /**
     * Takes kind last, unlike BtLeDispatch, whose constructor takes it first.
     */
    public BtLeListTask(Object target, Object argument, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        byte kind = BtLeListTask.this.kind;
        Object argument = BtLeListTask.this.argument;
        Object target = BtLeListTask.this.target;
        if(kind == ((byte)0)) {
            BtLe.invokeConnectPeripheral(((BtLe)target), ((Peripheral)argument));
        } else {
            BtLe$2.invokeBatchScanResults(((BtLe$2)target), ((List)argument));
        }
    }
}
