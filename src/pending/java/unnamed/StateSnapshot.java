/*
 * Accumulates two sets of field references from a Chronology: twenty-three DateTimeField slots and
 * twelve DurationField slots. copyFrom reads every slot from the given state and overwrites the
 * matching field only when the value is non-null and reports itself supported, so absent or
 * unsupported values leave the previous contents in place. Calling copyFrom on several states in
 * turn layers them, with later states winning slot by slot. A fresh snapshot starts with every
 * slot null.
 */
package unnamed;

public final class StateSnapshot {
    /**
     * Each flagSlotN mirrors getFlagSlotN on the source state and stays null until a supported
     * value is copied in.
     */
    public DateTimeField flagSlot1;
    public DateTimeField flagSlot10;
    public DateTimeField flagSlot11;
    public DateTimeField flagSlot12;
    public DateTimeField flagSlot13;
    public DateTimeField flagSlot14;
    public DateTimeField flagSlot15;
    public DateTimeField flagSlot16;
    public DateTimeField flagSlot17;
    public DateTimeField flagSlot18;
    public DateTimeField flagSlot19;
    public DateTimeField flagSlot2;
    public DateTimeField flagSlot20;
    public DateTimeField flagSlot21;
    public DateTimeField flagSlot22;
    public DateTimeField flagSlot23;
    public DateTimeField flagSlot3;
    public DateTimeField flagSlot4;
    public DateTimeField flagSlot5;
    public DateTimeField flagSlot6;
    public DateTimeField flagSlot7;
    public DateTimeField flagSlot8;
    public DateTimeField flagSlot9;
    /**
     * Each vectorSlotN mirrors getVectorSlotN and follows the same copy rule as the flag slots.
     */
    public DurationField vectorSlot1;
    public DurationField vectorSlot10;
    public DurationField vectorSlot11;
    public DurationField vectorSlot12;
    public DurationField vectorSlot2;
    public DurationField vectorSlot3;
    public DurationField vectorSlot4;
    public DurationField vectorSlot5;
    public DurationField vectorSlot6;
    public DurationField vectorSlot7;
    public DurationField vectorSlot8;
    public DurationField vectorSlot9;

    /**
     * Present means non-null and supported; a null field short-circuits before isSupported is
     * called, so it never throws here.
     */
    public static boolean isFlagPresent(DateTimeField field) {
        return field != null && field.isSupported();
    }

    /**
     * Same test as isFlagPresent, applied to duration fields.
     */
    public static boolean isVectorPresent(DurationField field) {
        return field != null && field.isSupported();
    }

    /**
     * Nothing is ever cleared: a slot set by an earlier call keeps its value when this state's
     * slot is unsupported. E.g. copyFrom(a) then copyFrom(b), where b's vector slot 3 is
     * unsupported, keeps a's vectorSlot3.
     */
    public final void copyFrom(Chronology state) {
        // Each getter is called once, and the same reference is both tested and stored.
        DurationField field = state.getVectorSlot1();
        if (isVectorPresent(field)) {
            this.vectorSlot1 = field;
        }
        DurationField field2 = state.getVectorSlot2();
        if (isVectorPresent(field2)) {
            this.vectorSlot2 = field2;
        }
        DurationField field3 = state.getVectorSlot3();
        if (isVectorPresent(field3)) {
            this.vectorSlot3 = field3;
        }
        DurationField field4 = state.getVectorSlot4();
        if (isVectorPresent(field4)) {
            this.vectorSlot4 = field4;
        }
        DurationField field5 = state.getVectorSlot5();
        if (isVectorPresent(field5)) {
            this.vectorSlot5 = field5;
        }
        DurationField field6 = state.getVectorSlot6();
        if (isVectorPresent(field6)) {
            this.vectorSlot6 = field6;
        }
        DurationField field7 = state.getVectorSlot7();
        if (isVectorPresent(field7)) {
            this.vectorSlot7 = field7;
        }
        DurationField field8 = state.getVectorSlot8();
        if (isVectorPresent(field8)) {
            this.vectorSlot8 = field8;
        }
        DurationField field9 = state.getVectorSlot9();
        if (isVectorPresent(field9)) {
            this.vectorSlot9 = field9;
        }
        DurationField field10 = state.getVectorSlot10();
        if (isVectorPresent(field10)) {
            this.vectorSlot10 = field10;
        }
        DurationField field11 = state.getVectorSlot11();
        if (isVectorPresent(field11)) {
            this.vectorSlot11 = field11;
        }
        DurationField field12 = state.getVectorSlot12();
        if (isVectorPresent(field12)) {
            this.vectorSlot12 = field12;
        }
        // All duration slots are copied before the date-time slots; the two groups share no
        // fields, so this order does not change the result.
        DateTimeField fieldType = state.getFlagSlot1();
        if (isFlagPresent(fieldType)) {
            this.flagSlot1 = fieldType;
        }
        DateTimeField fieldType2 = state.getFlagSlot2();
        if (isFlagPresent(fieldType2)) {
            this.flagSlot2 = fieldType2;
        }
        DateTimeField fieldType3 = state.getFlagSlot3();
        if (isFlagPresent(fieldType3)) {
            this.flagSlot3 = fieldType3;
        }
        DateTimeField fieldType4 = state.getFlagSlot4();
        if (isFlagPresent(fieldType4)) {
            this.flagSlot4 = fieldType4;
        }
        DateTimeField fieldType5 = state.getFlagSlot5();
        if (isFlagPresent(fieldType5)) {
            this.flagSlot5 = fieldType5;
        }
        DateTimeField fieldType6 = state.getFlagSlot6();
        if (isFlagPresent(fieldType6)) {
            this.flagSlot6 = fieldType6;
        }
        DateTimeField fieldType7 = state.getFlagSlot7();
        if (isFlagPresent(fieldType7)) {
            this.flagSlot7 = fieldType7;
        }
        DateTimeField fieldType8 = state.getFlagSlot8();
        if (isFlagPresent(fieldType8)) {
            this.flagSlot8 = fieldType8;
        }
        DateTimeField fieldType9 = state.getFlagSlot9();
        if (isFlagPresent(fieldType9)) {
            this.flagSlot9 = fieldType9;
        }
        // Slot numbers match one to one between getter and field, so slot 10 is copied only into
        // flagSlot10, whatever order the fields are declared in.
        DateTimeField fieldType10 = state.getFlagSlot10();
        if (isFlagPresent(fieldType10)) {
            this.flagSlot10 = fieldType10;
        }
        DateTimeField fieldType11 = state.getFlagSlot11();
        if (isFlagPresent(fieldType11)) {
            this.flagSlot11 = fieldType11;
        }
        DateTimeField fieldType12 = state.getFlagSlot12();
        if (isFlagPresent(fieldType12)) {
            this.flagSlot12 = fieldType12;
        }
        DateTimeField fieldType13 = state.getFlagSlot13();
        if (isFlagPresent(fieldType13)) {
            this.flagSlot13 = fieldType13;
        }
        DateTimeField fieldType14 = state.getFlagSlot14();
        if (isFlagPresent(fieldType14)) {
            this.flagSlot14 = fieldType14;
        }
        DateTimeField fieldType15 = state.getFlagSlot15();
        if (isFlagPresent(fieldType15)) {
            this.flagSlot15 = fieldType15;
        }
        DateTimeField fieldType16 = state.getFlagSlot16();
        if (isFlagPresent(fieldType16)) {
            this.flagSlot16 = fieldType16;
        }
        DateTimeField fieldType17 = state.getFlagSlot17();
        if (isFlagPresent(fieldType17)) {
            this.flagSlot17 = fieldType17;
        }
        DateTimeField fieldType18 = state.getFlagSlot18();
        if (isFlagPresent(fieldType18)) {
            this.flagSlot18 = fieldType18;
        }
        DateTimeField fieldType19 = state.getFlagSlot19();
        if (isFlagPresent(fieldType19)) {
            this.flagSlot19 = fieldType19;
        }
        DateTimeField fieldType20 = state.getFlagSlot20();
        if (isFlagPresent(fieldType20)) {
            this.flagSlot20 = fieldType20;
        }
        DateTimeField fieldType21 = state.getFlagSlot21();
        if (isFlagPresent(fieldType21)) {
            this.flagSlot21 = fieldType21;
        }
        DateTimeField fieldType22 = state.getFlagSlot22();
        if (isFlagPresent(fieldType22)) {
            this.flagSlot22 = fieldType22;
        }
        // Last date-time slot; after it, every slot the state supports has been copied and the
        // rest keep their old values.
        DateTimeField fieldType23 = state.getFlagSlot23();
        if (isFlagPresent(fieldType23)) {
            this.flagSlot23 = fieldType23;
        }
    }
}
