/*
 * Lookup tables that map SyncStatus and ProgramType ordinals to case numbers, 1 to 4 and 1 to 3,
 * for switch statements; a constant not listed stays 0. Each entry is written in its own try
 * block, so a constant missing at run time skips only that entry.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$unnamed$SyncStatus = new int[SyncStatus.values().length];
    public static final int[] $SwitchMap$unnamed$ProgramType;

    static {
        try {
            $SwitchMap$unnamed$SyncStatus[SyncStatus.PENDING_UPLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SyncStatus[SyncStatus.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SyncStatus[SyncStatus.PENDING_DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SyncStatus[SyncStatus.SYNCED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from ProgramType.values(), so every ordinal has a slot.
        $SwitchMap$unnamed$ProgramType = new int[ProgramType.values().length];
        try {
            $SwitchMap$unnamed$ProgramType[ProgramType.DRAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProgramType[ProgramType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProgramType[ProgramType.BLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
