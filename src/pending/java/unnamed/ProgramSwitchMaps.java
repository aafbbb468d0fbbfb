/*
 * Tables that map enum ordinals to fixed case numbers, so switch statements over ProgramCanvas and
 * SyncStatus can branch on small integers. Each entry is filled in its own try block, so a
 * constant missing at run time leaves its slot at 0 instead of failing class setup.
 */
package unnamed;

public abstract class ProgramSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ProgramCanvas;
    public static final int[] $SwitchMap$unnamed$SyncStatus;

    static {
        // Sized from the enum's current constant count. A constant not listed keeps 0, which
        // matches no case; if TEXT had ordinal 1, canvasMap[1] would become 2.
        int[] canvasMap = new int[ProgramCanvas.values().length];
        try {
            canvasMap[ProgramCanvas.DRAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            canvasMap[ProgramCanvas.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            canvasMap[ProgramCanvas.BLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProgramCanvas = canvasMap;
        int[] statusMap = new int[SyncStatus.values().length];
        try {
            statusMap[SyncStatus.PENDING_UPLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncStatus.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncStatus.PENDING_DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncStatus.SYNCED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SyncStatus = statusMap;
    }
}
