/*
 * Keeps a goal row for a linear system as an array of goal variables, each with a nine-slot
 * strengths vector (indices 0 to 8). pickPivot chooses a variable by comparing those vectors from
 * the highest index down. updateFromRow substitutes a solved row into the goal by adding scaled
 * strength vectors and accumulating the constant. insertVariable and removeVariable keep the first
 * size slots of variables2 and each variable's inGoal flag in step. tempVariable is a scratch
 * holder shared by every method, so calls on one row must not overlap.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoalRow extends LinearRow {
    /**
     * Goal variables occupy slots 0 to size-1. Slots beyond size are spare capacity.
     */
    public SolverVariable[] variables2;
    /**
     * Scratch array used when reordering variables2, and resized together with it.
     */
    public SolverVariable[] sortedVariables;
    public int size;
    /**
     * Reusable holder whose first field is pointed at the variable currently being read or
     * written.
     */
    public TaggedHolder tempVariable;

    @Override
    public final SolverVariable pickPivot(boolean[] avoid) {
        int pivot = -1;
        candidates:
        for (int index = 0; index < size; index++) {
            SolverVariable[] variables = this.variables2;
            SolverVariable solverVariable = variables[index];
            if (!avoid[solverVariable.id]) {
                TaggedHolder taggedHolder = this.tempVariable;
                taggedHolder.first = solverVariable;
                int strength = 8;
                accept:
                {
                    if (pivot == -1) {
                        // Accept the first variable whose highest non-zero strength is negative.
                        for (; strength >= 0; strength--) {
                            float value = ((SolverVariable) taggedHolder.first).strengths[strength];
                            if (value > 0.0F) {
                                break;
                            }
                            if (value < 0.0F) {
                                break accept;
                            }
                        }
                        // Reached when the leading nonzero strength is positive or all nine slots
                        // are zero, so the variable is not a candidate.
                        continue;
                    }
                    // Slots are compared from index 8 down, and the first slot that differs
                    // decides. A tie in all nine slots keeps the earlier pivot. Example: pivot
                    // s8=0, s7=-1 and candidate s8=0, s7=-2 first differ at 7, and -2 < -1, so the
                    // candidate replaces it. Any accepted candidate therefore also leads with a
                    // negative strength.
                    SolverVariable current = variables[pivot];
                    // Accept a variable whose strengths compare lower than the current pivot.
                    while (true) {
                        if (strength >= 0) {
                            float currentValue = current.strengths[strength];
                            float value = ((SolverVariable) taggedHolder.first).strengths[strength];
                            if (value == currentValue) {
                                strength--;
                                continue;
                            }
                            if (value < currentValue) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                pivot = index;
            }
        }
        // Null means no variable outside avoid has a negative leading strength.
        if (pivot == -1) {
            return null;
        }
        return this.variables2[pivot];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem linearSystem, LinearRow row, boolean excludeVariable) {
        SolverVariable pivot = row.variable;
        if (pivot == null) {
            return;
        }
        float[] b = pivot.strengths;
        ArrayLinkedVariables currentVariables = row.variables;
        int count = currentVariables.size();
        for (int i = 0; i < count; i++) {
            SolverVariable columnVariable = currentVariables.getVariable(i);
            float value = currentVariables.getVariableValue(i);
            TaggedHolder taggedHolder = this.tempVariable;
            taggedHolder.first = columnVariable;
            // Already in the goal: slots are summed in place, and any result below 0.0001 in
            // magnitude is forced to 0. For example, 0.3 plus -0.29995 becomes 0. If all nine
            // slots end up 0, the variable drops out of the goal.
            if (columnVariable.inGoal) {
                boolean allZero = true;
                for (int goalStrength = 0; goalStrength < 9; goalStrength++) {
                    float[] strengths = ((SolverVariable) taggedHolder.first).strengths;
                    float previous = strengths[goalStrength];
                    if (Math.abs(strengths[goalStrength] = b[goalStrength] * value + previous) < 0.0001F) {
                        ((SolverVariable) taggedHolder.first).strengths[goalStrength] = 0.0F;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    ((PriorityGoalRow) taggedHolder.second).removeVariable((SolverVariable) taggedHolder.first);
                }
            } else {
                // New to the goal: all nine slots are overwritten with the scaled pivot strengths,
                // with tiny products zeroed, before the variable is inserted.
                for (int goalStrength = 0; goalStrength < 9; goalStrength++) {
                    float element = b[goalStrength];
                    if (element != 0.0F) {
                        float goalMultiplied = element * value;
                        if (Math.abs(goalMultiplied) < 0.0001F) {
                            goalMultiplied = 0.0F;
                        }
                        ((SolverVariable) taggedHolder.first).strengths[goalStrength] = goalMultiplied;
                    } else {
                        ((SolverVariable) taggedHolder.first).strengths[goalStrength] = 0.0F;
                    }
                }
                insertVariable(columnVariable);
            }
            // The constant term is added once per row entry, scaled by that entry's coefficient.
            float b2 = this.constantValue;
            this.constantValue = row.constantValue * value + b2;
        }
        // The pivot is removed only after its strengths have been applied to every other entry.
        removeVariable(pivot);
    }

    public final void insertVariable(SolverVariable variable) {
        // When full, variables2 doubles in length and sortedVariables is resized to twice the new
        // length.
        int newSize = this.size + 1;
        SolverVariable[] variables = this.variables2;
        if (newSize > variables.length) {
            SolverVariable[] solverVariableArr = Arrays.copyOf(variables, variables.length << 1);
            this.variables2 = solverVariableArr;
            this.sortedVariables = Arrays.copyOf(solverVariableArr, solverVariableArr.length << 1);
        }
        SolverVariable[] current = this.variables2;
        int last = this.size;
        current[last] = variable;
        if ((this.size = last + 1) > 1 && current[last].id > variable.id) {
            for (int a = 0; a < this.size; a++) {
                this.sortedVariables[a] = this.variables2[a];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new KindComparator((byte) 17));
            for (int a = 0; a < this.size; a++) {
                this.variables2[a] = this.sortedVariables[a];
            }
        }
        // Marks membership and notifies the variable through addToGoal. removeVariable clears
        // inGoal again.
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    public final void removeVariable(SolverVariable variable) {
        // Finds the variable by identity, shifts later entries left one slot to keep their order,
        // and shrinks size. A variable that is not present leaves the row unchanged.
        for (int i = 0; i < this.size; i++) {
            if (this.variables2[i] == variable) {
                while (i < this.size - 1) {
                    int i2 = i + 1;
                    this.variables2[i] = this.variables2[i2];
                    i = i2;
                }
                this.size--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        TaggedHolder taggedHolder = this.tempVariable;
        // Formats as " goal -> (constant) : " followed by each variable's holder text and a space.
        String str = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.size; i++) {
            taggedHolder.first = this.variables2[i];
            str = new StringBuilder(str).append(taggedHolder).append(" ").toString();
        }
        return str;
    }

    public PriorityGoalRow(SolverCache cache) {
        super(cache);
    }
}
