/*
 * Carries fields for a suspended PermissionGate.checkPermission call and resumes it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SuspendContinuation extends fj0 {
    public Context context;
    public String permissionName;
    public Function0 task;
    public Object result;
    public int resumeState;
    public final PermissionGate owner;

    public SuspendContinuation(PermissionGate pg, fj0 cc) {
        super(cc);
        this.owner = pg;
    }

    @Override  // fj0
    public final Object u(Object result) {
        // u stores the incoming result and sets the sign bit of resumeState. It then calls
        // checkPermission again with null arguments and this object, returning that call's result.
        this.result = result;
        this.resumeState |= 0x80000000;
        return this.owner.checkPermission(null, null, null, this);
    }
}
