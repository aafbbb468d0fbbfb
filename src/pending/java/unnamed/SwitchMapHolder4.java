/*
 * Builds lookup tables that map the ordinals of SyncState, ScriptLanguage and ProgramType to small
 * case numbers for switch statements. Each array is sized to values().length, so any constant not
 * listed maps to 0. For example, ProgramType.TEXT maps to 2.
 */
package unnamed;

public abstract class SwitchMapHolder4 {
    public static final int[] $SwitchMap$unnamed$SyncState;
    public static final int[] $SwitchMap$unnamed$ScriptLanguage;
    public static final int[] $SwitchMap$unnamed$ProgramType;

    static {
        int[] syncStates = new int[SyncState.values().length];
        try {
            // Catching NoSuchFieldError lets a constant that no longer exists leave its slot at 0
            // instead of failing class initialization.
            syncStates[SyncState.PENDING_DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            syncStates[SyncState.PENDING_UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$SyncState = syncStates;
        int[] languages = new int[ScriptLanguage.values().length];
        try {
            languages[ScriptLanguage.Python.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            languages[ScriptLanguage.JavaScript.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ScriptLanguage = languages;
        int[] programTypes = new int[ProgramType.values().length];
        try {
            programTypes[ProgramType.DRAW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            programTypes[ProgramType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            programTypes[ProgramType.BLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ProgramType = programTypes;
    }
}
