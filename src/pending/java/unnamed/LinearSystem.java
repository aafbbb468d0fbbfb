/*
 * Keeps a simplex-style tableau of linear rows over solver variables; each stored row names one
 * basic variable whose rowIndex points back at that row. Builders such as addEquality or
 * addCenteringConstraint take a row from createRow, fill its coefficients and constant, and pass
 * it to addRow, which substitutes known variables, picks or creates a basic variable and stores
 * the row through insertRow. minimize pivots away negative constants, optimizes the goal row fed
 * by error variables and copies row constants into variable values. Rows and variables come from
 * pools in cache and are indexed by id in cache.mCache, and reset hands them back so the system
 * can be reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LinearSystem {
    /**
     * Holds the row pool, the variable pool and mCache, the id-indexed table of registered
     * variables that increaseTableSize grows.
     */
    public final ArrayRowPool cache;
    /**
     * Set when addRow makes a row simple; the next insertRow then sweeps simple rows out and
     * clears it.
     */
    public boolean hasOptimizedRows;
    /**
     * Highest id handed out; ids start at 1, and numVariables always stays one above this value.
     */
    public int lastVariableId;
    public int maxVariables;
    /**
     * Starts at 32 and doubles in increaseTableSize; rows, mCache and variableVisited all take
     * this length.
     */
    public int rowCapacity = 32;
    public int variableCapacity;
    public boolean needsRowRefresh;
    /**
     * Per-id flags that stop optimizeFromRow from choosing the same pivot twice.
     */
    public boolean[] variableVisited;
    public int numVariables;
    /**
     * Count of stored rows; slots 0 to numRows - 1 of rows are in use.
     */
    public int numRows;
    public int variableLimit;
    /**
     * Every variable handed out by acquireSolverVariable since the last reset, kept so reset can
     * return them to the pool; it is separate from the id table.
     */
    public SolverVariable[] variables;
    public int variableCount;
    public LinearRow[] rows;
    public final PriorityGoalRow goalRow;
    /**
     * Scratch row that addRow reuses to run optimizeFromRow on a copy of a newly inserted row.
     */
    public LinearRow tempRow;
    public static boolean debug;

    public LinearSystem() {
        this.maxVariables = 1000;
        this.hasOptimizedRows = false;
        this.lastVariableId = 0;
        this.rowCapacity = 32;
        this.variableCapacity = this.rowCapacity;
        this.needsRowRefresh = false;
        this.variableVisited = new boolean[this.variableCapacity];
        this.numVariables = 1;
        this.numRows = 0;
        this.variableLimit = this.rowCapacity;
        this.variables = new SolverVariable[1000];
        this.variableCount = 0;
        this.rows = new LinearRow[this.rowCapacity];
        this.releaseRows();
        ArrayRowPool rowPoolHolder = new ArrayRowPool(false, (byte) 13);
        rowPoolHolder.rowPool = new ObjectPoolManager();
        rowPoolHolder.variablePool = new ObjectPoolManager();
        rowPoolHolder.mCache = new SolverVariable[32];
        this.cache = rowPoolHolder;
        // The goal row shares the same pools and starts empty, with 128-slot goal arrays.
        PriorityGoalRow priorityGoalRow = new PriorityGoalRow(this.cache);
        priorityGoalRow.goals = new SolverVariable[128];
        priorityGoalRow.sortedGoals = new SolverVariable[128];
        priorityGoalRow.size = 0;
        priorityGoalRow.accessor = new GoalVariableAccessor(priorityGoalRow, (byte) 4);
        this.goalRow = priorityGoalRow;
        this.tempRow = new LinearRow(this.cache);
    }

    /**
     * Rounds by adding 0.5 and truncating toward zero, so 12.6 gives 13 but -2.6 gives -2. A
     * widget with no variable reads as 0, and an argument that is not a ConstraintWidget fails the
     * cast.
     */
    public static int getVariableValue(Object object) {
        SolverVariable solverVariable = ((ConstraintWidget) object).solverVariable;
        if (solverVariable != null) {
            return (int) (solverVariable.computedValue + 0.5f);
        }
        return 0;
    }

    /**
     * Reuses the most recently pooled variable, reset and retyped, or builds a new one, then
     * records it in variables, doubling that list when full (1000 to 2000 slots). No id is
     * assigned here; callers set id and mCache themselves.
     */
    public final SolverVariable acquireSolverVariable(int type) {
        ObjectPoolManager pool = (ObjectPoolManager) this.cache.variablePool;
        int poolSize = pool.size;
        Object pooled = null;
        if (poolSize > 0) {
            poolSize--;
            Object[] pooledItems = pool.mPool;
            pooled = pooledItems[poolSize];
            pooledItems[poolSize] = null;
            pool.size = poolSize;
        }
        SolverVariable solverVariable = (SolverVariable) pooled;
        if (solverVariable == null) {
            solverVariable = new SolverVariable(type);
            solverVariable.type = type;
        } else {
            solverVariable.reset();
            solverVariable.type = type;
        }
        if (this.variableCount >= this.maxVariables) {
            this.maxVariables *= 2;
            this.variables = Arrays.copyOf(this.variables, this.maxVariables);
        }
        SolverVariable[] solverVariableArray = this.variables;
        int n = this.variableCount;
        this.variableCount = n + 1;
        solverVariableArray[n] = solverVariable;
        return solverVariable;
    }

    /**
     * Encodes a centering relation among four variables in one row, with n and n2 as offsets, f as
     * the bias and n3 as the error strength.
     */
    public final void addCenteringConstraint(SolverVariable solverVariable, SolverVariable solverVariable2, int n, float f, SolverVariable solverVariable3, SolverVariable solverVariable4, int n2, int n3) {
        LinearRow linearRow = this.createRow();
        // When the two middle variables are the same, the row a + d - 2b puts b midway between a
        // and d, ignoring offsets and bias.
        if (solverVariable2 == solverVariable3) {
            linearRow.variables.put(solverVariable, 1.0f);
            linearRow.variables.put(solverVariable4, 1.0f);
            linearRow.variables.put(solverVariable2, -2.0f);
        } else if (f == 0.5f) {
            linearRow.variables.put(solverVariable, 1.0f);
            linearRow.variables.put(solverVariable2, -1.0f);
            linearRow.variables.put(solverVariable3, -1.0f);
            linearRow.variables.put(solverVariable4, 1.0f);
            if (n > 0 || n2 > 0) {
                linearRow.constantValue = -n + n2;
            }
        } else if (f <= 0.0f) {
            linearRow.variables.put(solverVariable, -1.0f);
            linearRow.variables.put(solverVariable2, 1.0f);
            linearRow.constantValue = n;
        } else if (f >= 1.0f) {
            linearRow.variables.put(solverVariable4, -1.0f);
            linearRow.variables.put(solverVariable3, 1.0f);
            linearRow.constantValue = -n2;
        } else {
            // Weighted form: f = 0.25 gives coefficients 0.75, -0.75, -0.25 and 0.25 and, with
            // offsets 10 and 20, a constant of -7.5 + 5 = -2.5.
            float f2 = (1.0f - f) * 1.0f;
            linearRow.variables.put(solverVariable, f2);
            linearRow.variables.put(solverVariable2, -1.0f * f2);
            linearRow.variables.put(solverVariable3, -1.0f * f);
            linearRow.variables.put(solverVariable4, 1.0f * f);
            if (n > 0 || n2 > 0) {
                linearRow.constantValue = -n * f2 + n2 * f;
            }
        }
        // Strength 8 leaves the row without an error term; any other strength adds one through
        // addSingleError.
        if (n3 != 8) {
            linearRow.addSingleError(this, n3);
        }
        this.addRow(linearRow);
    }

    /**
     * Reduces a row against the current tableau before storing it; a row that ends up empty, or
     * keeps a negative constant on a basic variable not of type 1, is dropped. The tables grow
     * first so one more row and one more variable fit.
     */
    public final void addRow(LinearRow linearRow) {
        if (this.numRows + 1 >= this.variableLimit || this.numVariables + 1 >= this.variableCapacity) {
            this.increaseTableSize();
        }
        boolean added;
        // Simple rows skip substitution and pivot choice and go straight to insertRow.
        if (!linearRow.isSimple) {
            ArrayList pendingVariables = linearRow.pendingVariables;
            if (this.rows.length != 0) {
                // Substitute variables that are already defined by a row or have a final value
                boolean substituted = false;
                // Loops until a pass finds nothing to substitute, since replacing a variable by
                // its row can bring in other basic or restricted variables.
                while (!substituted) {
                    int n = linearRow.variables.size();
                    for (int i2 = 0; i2 < n; ++i2) {
                        SolverVariable solverVariable = linearRow.variables.getVariable(i2);
                        if (solverVariable.rowIndex != -1 || solverVariable.restricted) {
                            pendingVariables.add(solverVariable);
                        }
                    }
                    int n3 = pendingVariables.size();
                    if (n3 > 0) {
                        for (int i3 = 0; i3 < n3; ++i3) {
                            SolverVariable solverVariable = (SolverVariable) pendingVariables.get(i3);
                            if (solverVariable.restricted) {
                                linearRow.updateFromFinalVariable(this, solverVariable, true);
                            } else {
                                linearRow.updateFromRow(this, this.rows[solverVariable.rowIndex], true);
                            }
                        }
                        // The list belongs to the row and is reused, so it is emptied before the
                        // next pass collects again.
                        pendingVariables.clear();
                        continue;
                    }
                    substituted = true;
                }
                // A row that kept its basic variable but lost every term now just fixes that
                // variable, so it is marked simple and insertRow is told to sweep.
                if (linearRow.variable != null && linearRow.variables.size() == 0) {
                    linearRow.isSimple = true;
                    this.hasOptimizedRows = true;
                }
            }
            if (linearRow.isEmpty()) {
                return;
            }
            float constantValue = linearRow.constantValue;
            // Keeps the constant non-negative by negating the whole row: constant -5 with x at 2
            // becomes constant 5 with x at -2.
            if (constantValue < 0.0f) {
                linearRow.constantValue = constantValue * -1.0f;
                LinkedVariableList rowVariables = linearRow.variables;
                int index = rowVariables.head;
                // Walks the row's linked entries from head, capped at currentSize.
                for (int count = 0; index != -1 && count < rowVariables.currentSize; index = rowVariables.nextIndices[index], count++) {
                    rowVariables.values[index] *= -1.0f;
                }
            }
            int n = linearRow.variables.size();
            float f = 0.0f;
            float f2 = 0.0f;
            SolverVariable candidate = null;
            SolverVariable negativeCandidate = null;
            boolean candidateIsNew = false;
            boolean negativeCandidateIsNew = false;
            // Prefer an unrestricted variable, otherwise the most negative restricted one
            for (int i4 = 0; i4 < n; ++i4) {
                float f3 = linearRow.variables.getValue(i4);
                SolverVariable solverVariable3 = linearRow.variables.getVariable(i4);
                // Type 1 is the type addWidget assigns. Among those the smallest coefficient wins;
                // for a coefficient no smaller, a variable with usageCount at most 1 replaces a
                // current pick whose count is higher.
                if (solverVariable3.type == 1) {
                    if (candidate == null) {
                        candidateIsNew = solverVariable3.usageCount <= 1;
                    } else if (!(f > f3)) {
                        if (candidateIsNew || solverVariable3.usageCount > 1) {
                            continue;
                        }
                        candidateIsNew = true;
                    } else {
                        candidateIsNew = solverVariable3.usageCount <= 1;
                    }
                    candidate = solverVariable3;
                    f = f3;
                } else if (candidate == null && f3 < 0.0f) {
                    if (negativeCandidate == null) {
                        negativeCandidateIsNew = solverVariable3.usageCount <= 1;
                    } else if (!(f2 > f3)) {
                        if (negativeCandidateIsNew || solverVariable3.usageCount > 1) {
                            continue;
                        }
                        negativeCandidateIsNew = true;
                    } else {
                        negativeCandidateIsNew = solverVariable3.usageCount <= 1;
                    }
                    negativeCandidate = solverVariable3;
                    f2 = f3;
                }
            }
            // Falls back to the negative pick; with neither, the row gets a fresh slack variable
            // as its basic variable.
            if (candidate == null) {
                candidate = negativeCandidate;
            }
            boolean needsSlack;
            if (candidate == null) {
                needsSlack = true;
            } else {
                linearRow.pivot(candidate);
                needsSlack = false;
            }
            if (linearRow.variables.size() == 0) {
                linearRow.isSimple = true;
            }
            if (needsSlack) {
                if (this.numVariables + 1 >= this.variableCapacity) {
                    this.increaseTableSize();
                }
                // Type 3 and the id and mCache bookkeeping match createSlackVariable.
                SolverVariable solverVariable = this.acquireSolverVariable(3);
                ++this.lastVariableId;
                ++this.numVariables;
                solverVariable.id = this.lastVariableId;
                ArrayRowPool rowPoolHolder = this.cache;
                ((SolverVariable[]) rowPoolHolder.mCache)[this.lastVariableId] = solverVariable;
                linearRow.variable = solverVariable;
                int n4 = this.numRows;
                this.insertRow(linearRow);
                // insertRow grew numRows by one, so the row is stored; a copy in tempRow is
                // optimized to try to move the slack out of its row.
                if (this.numRows == n4 + 1) {
                    LinearRow row = this.tempRow;
                    row.variable = null;
                    row.variables.clear();
                    for (int i5 = 0; i5 < linearRow.variables.size(); ++i5) {
                        SolverVariable solverVariable5 = linearRow.variables.getVariable(i5);
                        float value = linearRow.variables.getValue(i5);
                        row.variables.add(solverVariable5, value, true);
                    }
                    this.optimizeFromRow(this.tempRow);
                    // The slack lost its row: if linearRow still names it, pivot to another
                    // candidate, link a non-simple row to its basic variable, then return the row
                    // to the pool and drop one from numRows.
                    if (solverVariable.rowIndex == -1) {
                        if (linearRow.variable == solverVariable) {
                            SolverVariable solverVariable6 = linearRow.getPivotCandidate(null, solverVariable);
                            if (solverVariable6 != null) {
                                linearRow.pivot(solverVariable6);
                            }
                        }
                        if (!linearRow.isSimple) {
                            linearRow.variable.addToRow(this, linearRow);
                        }
                        ((ObjectPoolManager) rowPoolHolder.rowPool).release(linearRow);
                        --this.numRows;
                    }
                    // Marks the slack path as handled so the final insertRow is skipped.
                    added = true;
                } else {
                    added = false;
                }
            } else {
                added = false;
            }
            SolverVariable rowVariable = linearRow.variable;
            if (rowVariable == null || rowVariable.type != 1 && linearRow.constantValue < 0.0f) {
                return;
            }
        } else {
            added = false;
        }
        if (!added) {
            this.insertRow(linearRow);
        }
    }

    /**
     * Fixes a variable to n. A variable with no row takes the value directly; a basic one whose
     * row is simple or has no terms just gets n as that row's constant.
     */
    public final void setVariableValue(SolverVariable solverVariable, int n) {
        if (solverVariable.rowIndex == -1) {
            solverVariable.setValue(this, n);
            for (int i2 = 0; i2 < this.lastVariableId + 1; ++i2) {
                SolverVariable solverVariable2 = ((SolverVariable[]) this.cache.mCache)[i2];
            }
            return;
        }
        LinearRow linearRow = null;
        if (solverVariable.rowIndex != -1) {
            linearRow = this.rows[solverVariable.rowIndex];
            if (linearRow.isSimple) {
                linearRow.constantValue = n;
                return;
            }
            if (linearRow.variables.size() == 0) {
                linearRow.isSimple = true;
                linearRow.constantValue = n;
                return;
            }
            linearRow = this.createRow();
            // Otherwise a new row is added whose sign keeps the constant non-negative: n = -3
            // gives constant 3 with coefficient +1, and n = 5 gives constant 5 with -1.
            if (n < 0) {
                linearRow.constantValue = n * -1;
                linearRow.variables.put(solverVariable, 1.0f);
            } else {
                linearRow.constantValue = n;
                linearRow.variables.put(solverVariable, -1.0f);
            }
            this.addRow(linearRow);
            return;
        }
        linearRow = this.createRow();
        linearRow.variable = solverVariable;
        linearRow.constantValue = solverVariable.computedValue = n;
        linearRow.isSimple = true;
        this.addRow(linearRow);
    }

    public final void addEquality(SolverVariable solverVariable, SolverVariable solverVariable2, int n, int n2) {
        // Strength 8 with a restricted second variable and a first variable that has no row skips
        // the row: the first is set to the second's value plus n, e.g. 40 + 8 = 48.
        if (n2 == 8 && solverVariable2.restricted && solverVariable.rowIndex == -1) {
            solverVariable.setValue(this, solverVariable2.computedValue + n);
            return;
        }
        LinearRow linearRow = this.createRow();
        boolean negate = false;
        // A negative offset is stored positive with both signs flipped: n = -4 gives constant 4
        // with a at +1 and b at -1, while n = 4 gives constant 4 with a at -1 and b at +1.
        if (n != 0) {
            if (n < 0) {
                n *= -1;
                negate = true;
            }
            linearRow.constantValue = n;
        }
        if (!negate) {
            linearRow.variables.put(solverVariable, -1.0f);
            linearRow.variables.put(solverVariable2, 1.0f);
        } else {
            linearRow.variables.put(solverVariable, 1.0f);
            linearRow.variables.put(solverVariable2, -1.0f);
        }
        if (n2 != 8) {
            linearRow.addSingleError(this, n2);
        }
        this.addRow(linearRow);
    }

    /**
     * Builds the row through createRowGreaterThan with a new slack variable at index 0; for any
     * strength but 8 an error variable is added with the slack's coefficient negated and truncated
     * to int, so 1.0 becomes -1.
     */
    public final void addLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2, int n, int n2) {
        LinearRow linearRow = this.createRow();
        SolverVariable solverVariable3 = this.createSlackVariable();
        solverVariable3.index = 0;
        linearRow.createRowGreaterThan(solverVariable, solverVariable2, solverVariable3, n);
        if (n2 != 8) {
            int n3 = (int)(linearRow.variables.get(solverVariable3) * -1.0f);
            solverVariable3 = this.createErrorVariable(n2);
            linearRow.variables.put(solverVariable3, n3);
        }
        this.addRow(linearRow);
    }

    /**
     * Mirrors addLowerThan but builds through createRowLowerThan; the error term is derived the
     * same way.
     */
    public final void addGreaterThan(SolverVariable solverVariable, SolverVariable solverVariable2, int n, int n2) {
        LinearRow linearRow = this.createRow();
        SolverVariable solverVariable3 = this.createSlackVariable();
        solverVariable3.index = 0;
        linearRow.createRowLowerThan(solverVariable, solverVariable2, solverVariable3, n);
        if (n2 != 8) {
            int n3 = (int)(linearRow.variables.get(solverVariable3) * -1.0f);
            solverVariable3 = this.createErrorVariable(n2);
            linearRow.variables.put(solverVariable3, n3);
        }
        this.addRow(linearRow);
    }

    /**
     * A simple row only sets its variable's value and is not stored; any other row is appended and
     * linked to its basic variable through rowIndex and addToRow, which substitution in addRow
     * relies on.
     */
    public final void insertRow(LinearRow linearRow) {
        LinearRow linearRow2 = null;
        if (linearRow.isSimple) {
            linearRow2 = linearRow;
            linearRow2.variable.setValue(this, linearRow.constantValue);
        } else {
            this.rows[this.numRows] = linearRow;
            linearRow.variable.rowIndex = this.numRows;
            ++this.numRows;
            linearRow.variable.addToRow(this, linearRow);
        }
        int n = 0;
        if (this.hasOptimizedRows) {
            // Drop rows that became simple and shift the remaining rows down
            while (n < this.numRows) {
                if (this.rows[n] == null) {
                    System.out.println("WTF");
                }
                linearRow2 = this.rows[n];
                if (linearRow2 != null && linearRow2.isSimple) {
                    // The simple row's constant becomes the variable's value before the row goes
                    // back to the pool.
                    linearRow2.variable.setValue(this, linearRow2.constantValue);
                    ((ObjectPoolManager) this.cache.rowPool).release(linearRow2);
                    this.rows[n] = null;
                    int n3 = n + 1;
                    // Shifting keeps rows packed, and a variable whose rowIndex pointed at the old
                    // slot follows its row: [A, S, B] with S simple becomes [A, B], and B's
                    // variable moves from 2 to 1.
                    for (int i2 = n + 1; i2 < this.numRows; ++i2) {
                        this.rows[i2 - 1] = this.rows[i2];
                        if (this.rows[i2 - 1].variable.rowIndex == i2) {
                            this.rows[i2 - 1].variable.rowIndex = i2 - 1;
                        }
                        n3 = i2;
                    }
                    if (n3 < this.numRows) {
                        this.rows[n3] = null;
                    }
                    --this.numRows;
                    // Rechecks the same slot, which now holds the next row.
                    --n;
                }
                ++n;
            }
            this.hasOptimizedRows = false;
        }
    }

    /**
     * Copies each stored row's constant into its basic variable's computedValue; variables without
     * a row keep their values.
     */
    public final void updateAllVariables() {
        for (int i2 = 0; i2 < this.numRows; ++i2) {
            LinearRow linearRow = this.rows[i2];
            linearRow.variable.computedValue = linearRow.constantValue;
        }
    }

    /**
     * Creates a type 4 variable at strength level n whose goalStrengthVector is all zeros except a
     * 1 at slot n, so n must lie within that vector, and adds it to the goal row.
     */
    public final SolverVariable createErrorVariable(int n) {
        if (this.numVariables + 1 >= this.variableCapacity) {
            this.increaseTableSize();
        }
        SolverVariable solverVariable = this.acquireSolverVariable(4);
        float[] goalStrengthVector = solverVariable.goalStrengthVector;
        ++this.lastVariableId;
        ++this.numVariables;
        solverVariable.id = this.lastVariableId;
        solverVariable.index = n;
        ((SolverVariable[]) this.cache.mCache)[this.lastVariableId] = solverVariable;
        PriorityGoalRow priorityGoalRow = this.goalRow;
        priorityGoalRow.accessor.variable = solverVariable;
        Arrays.fill(goalStrengthVector, 0.0f);
        goalStrengthVector[solverVariable.index] = 1.0f;
        priorityGoalRow.addToGoal(solverVariable);
        return solverVariable;
    }

    /**
     * Returns the widget's variable, registering it when needed; null or a non-ConstraintWidget
     * gives null, though capacity is still checked.
     */
    public final SolverVariable addWidget(Object object) {
        if (object != null) {
            if (this.numVariables + 1 >= this.variableCapacity) {
                this.increaseTableSize();
            }
            if (object instanceof ConstraintWidget) {
                SolverVariable solverVariable;
                ConstraintWidget constraintWidget = (ConstraintWidget)object;
                SolverVariable solverVariable2 = solverVariable = constraintWidget.solverVariable;
                SolverVariable solverVariable3 = solverVariable;
                if (solverVariable == null) {
                    constraintWidget.createSolverVariable();
                    solverVariable2 = constraintWidget.solverVariable;
                    solverVariable3 = solverVariable2;
                }
                SolverVariable[] cachedVariables = (SolverVariable[]) this.cache.mCache;
                // Registration happens when the variable has no id, an id past lastVariableId or
                // an empty mCache slot; a variable that had an id is reset first, then gets the
                // next id and type 1.
                if (solverVariable2.id == -1 || solverVariable2.id > this.lastVariableId || cachedVariables[solverVariable2.id] == null) {
                    if (solverVariable2.id != -1) {
                        solverVariable2.reset();
                    }
                    ++this.lastVariableId;
                    ++this.numVariables;
                    solverVariable2.id = this.lastVariableId;
                    solverVariable2.type = 1;
                    cachedVariables[this.lastVariableId] = solverVariable2;
                    return solverVariable2;
                }
                return solverVariable3;
            }
        }
        return null;
    }

    /**
     * Pops the last pooled row and clears its basic variable, terms, constant and simple flag, or
     * builds a new row on the shared pools when the pool is empty.
     */
    public final LinearRow createRow() {
        ArrayRowPool rowPoolHolder = this.cache;
        ObjectPoolManager pool = (ObjectPoolManager) rowPoolHolder.rowPool;
        int poolSize = pool.size;
        Object pooled;
        if (poolSize > 0) {
            poolSize--;
            Object[] pooledItems = pool.mPool;
            pooled = pooledItems[poolSize];
            pooledItems[poolSize] = null;
            pool.size = poolSize;
        } else {
            pooled = null;
        }
        LinearRow linearRow = (LinearRow) pooled;
        if (linearRow == null) {
            return new LinearRow(rowPoolHolder);
        }
        linearRow.variable = null;
        linearRow.variables.clear();
        linearRow.constantValue = 0.0f;
        linearRow.isSimple = false;
        return linearRow;
    }

    /**
     * Registers a type 3 variable under the next id; unlike createErrorVariable it leaves the goal
     * row alone.
     */
    public final SolverVariable createSlackVariable() {
        if (this.numVariables + 1 >= this.variableCapacity) {
            this.increaseTableSize();
        }
        SolverVariable solverVariable = this.acquireSolverVariable(3);
        ++this.lastVariableId;
        ++this.numVariables;
        solverVariable.id = this.lastVariableId;
        ((SolverVariable[]) this.cache.mCache)[this.lastVariableId] = solverVariable;
        return solverVariable;
    }

    /**
     * Doubles capacity, e.g. 32 to 64, copying rows and mCache; variableVisited starts blank
     * because optimizeFromRow clears it before each use anyway.
     */
    public final void increaseTableSize() {
        this.rowCapacity *= 2;
        this.rows = Arrays.copyOf(this.rows, this.rowCapacity);
        this.cache.mCache = (SolverVariable[])Arrays.copyOf((SolverVariable[]) this.cache.mCache, this.rowCapacity);
        this.variableVisited = new boolean[this.rowCapacity];
        this.variableCapacity = this.rowCapacity;
        this.variableLimit = this.rowCapacity;
    }

    /**
     * With an empty goal only values are copied. With needsRowRefresh set, minimizeGoal runs only
     * if some row is not simple.
     */
    public final void minimize() {
        PriorityGoalRow priorityGoalRow = this.goalRow;
        if (priorityGoalRow.isEmpty()) {
            this.updateAllVariables();
            return;
        }
        if (this.needsRowRefresh) {
            for (int i2 = 0; i2 < this.numRows; ++i2) {
                if (!this.rows[i2].isSimple) {
                    this.minimizeGoal(priorityGoalRow);
                    return;
                }
            }
            this.updateAllVariables();
            return;
        }
        this.minimizeGoal(priorityGoalRow);
    }

    /**
     * First, if any row whose basic variable is not type 1 has a negative constant, pivots to
     * repair the tableau; then optimizes the goal row and copies values out.
     */
    public final void minimizeGoal(PriorityGoalRow linearRow) {
        int n2 = 0;
        while (n2 < this.numRows) {
            LinearRow linearRow2 = this.rows[n2];
            if (linearRow2.variable.type == 1 || !(linearRow2.constantValue < 0.0f)) {
                ++n2;
                continue;
            }
            // Some row is infeasible: pivot until all constants are non-negative
            boolean done = false;
            int n3 = 0;
            while (!done) {
                ++n3;
                float f = Float.MAX_VALUE;
                int n6 = -1;
                int n5 = -1;
                int n4 = 0;
                // Candidates come from non-simple rows with negative constants and basic variables
                // not of type 1, taking only positive coefficients; each is scored as
                // strengthVector[level] / coefficient over 9 levels.
                for (int n7 = 0; n7 < this.numRows; ++n7) {
                    LinearRow linearRow3 = this.rows[n7];
                    if (linearRow3.variable.type != 1 && !linearRow3.isSimple && linearRow3.constantValue < 0.0f) {
                        int n10 = linearRow3.variables.size();
                        for (int n8 = 0; n8 < n10; ++n8) {
                            SolverVariable solverVariable = linearRow3.variables.getVariable(n8);
                            float f3 = linearRow3.variables.get(solverVariable);
                            if (!(f3 <= 0.0f)) {
                                for (int i2 = 0; i2 < 9; ++i2) {
                                    float f4 = solverVariable.strengthVector[i2] / f3;
                                    // A higher level always wins, so after the first candidate the
                                    // level reaches 8 and later ones replace it only with a
                                    // smaller ratio at level 8.
                                    if (f4 < f && i2 == n4 || i2 > n4) {
                                        n5 = solverVariable.id;
                                        n4 = i2;
                                        n6 = n7;
                                        f = f4;
                                    }
                                }
                            }
                        }
                    }
                }
                if (n6 != -1) {
                    // The old basic variable loses its row (rowIndex -1) and the chosen variable
                    // from mCache takes the row and its index.
                    LinearRow linearRow4 = this.rows[n6];
                    linearRow4.variable.rowIndex = -1;
                    linearRow4.pivot(((SolverVariable[]) this.cache.mCache)[n5]);
                    SolverVariable pivotVariable = linearRow4.variable;
                    pivotVariable.rowIndex = n6;
                    pivotVariable.addToRow(this, linearRow4);
                } else {
                    done = true;
                }
                // Caps the passes: with 10 variables the loop ends after 6.
                if (n3 > this.numVariables / 2) {
                    done = true;
                }
            }
            // The pivot loop already covers every negative row, so the outer scan stops after the
            // first.
            break;
        }
        this.optimizeFromRow(linearRow);
        this.updateAllVariables();
    }

    /**
     * Lets the row pick an unvisited entering variable and pivots it into the row with the
     * tightest ratio; stops when none is offered, a pick repeats, or after 2 * numVariables
     * passes.
     */
    public final void optimizeFromRow(LinearRow linearRow) {
        int n;
        // Clearing ids 0 to numVariables - 1 covers every id, since numVariables stays
        // lastVariableId + 1.
        for (n = 0; n < this.numVariables; ++n) {
            this.variableVisited[n] = false;
        }
        boolean done = false;
        int n2 = 0;
        while (!done) {
            ++n2;
            if (n2 >= this.numVariables * 2) break;
            if (linearRow.variable != null) {
                this.variableVisited[linearRow.variable.id] = true;
            }
            SolverVariable solverVariable = linearRow.pickPivot(this.variableVisited);
            if (solverVariable == null) {
                done = true;
                continue;
            }
            if (this.variableVisited[solverVariable.id]) break;
            this.variableVisited[solverVariable.id] = true;
            float f = Float.MAX_VALUE;
            n = -1;
            // Ratio test over non-simple rows, with basic variables not of type 1, that hold the
            // pivot at a negative coefficient: constants 6 and 4 with coefficients -2 and -1 give
            // 3 and 4, so the first row is chosen.
            for (int i2 = 0; i2 < this.numRows; ++i2) {
                LinearRow linearRow2 = this.rows[i2];
                if (linearRow2.variable.type == 1 || linearRow2.isSimple) continue;
                LinkedVariableList rowVariables = linearRow2.variables;
                boolean containsPivot = false;
                int index = rowVariables.head;
                // Membership is checked on the linked list first, so get is used only once the id
                // is found.
                for (int count = 0; index != -1 && count < rowVariables.currentSize; index = rowVariables.nextIndices[index], count++) {
                    if (rowVariables.variableIds[index] == solverVariable.id) {
                        containsPivot = true;
                        break;
                    }
                }
                if (!containsPivot) continue;
                float f2 = linearRow2.variables.get(solverVariable);
                if (!(f2 < 0.0f)) continue;
                float ratio = -linearRow2.constantValue / f2;
                if (!(ratio < f)) continue;
                f = ratio;
                n = i2;
            }
            // When no row limits the pivot, the variable stays marked and the next pass asks for
            // another.
            if (n <= -1) continue;
            LinearRow linearRow3 = this.rows[n];
            linearRow3.variable.rowIndex = -1;
            linearRow3.pivot(solverVariable);
            SolverVariable pivotVariable = linearRow3.variable;
            pivotVariable.rowIndex = n;
            pivotVariable.addToRow(this, linearRow3);
        }
    }

    /**
     * Empties the system for reuse while keeping pooled objects.
     */
    public final void reset() {
        SolverVariable[] cachedVariables = (SolverVariable[]) this.cache.mCache;
        int n = cachedVariables.length;
        for (int i2 = 0; i2 < n; ++i2) {
            SolverVariable solverVariable = cachedVariables[i2];
            if (solverVariable == null) continue;
            solverVariable.reset();
        }
        ObjectPoolManager pool = (ObjectPoolManager) this.cache.variablePool;
        SolverVariable[] solverVariableArray = this.variables;
        int n2 = this.variableCount;
        if (n2 > solverVariableArray.length) {
            n2 = solverVariableArray.length;
        }
        // Returns acquired variables to the pool while it has room; any beyond that are not kept.
        for (int i3 = 0; i3 < n2; ++i3) {
            SolverVariable solverVariable = solverVariableArray[i3];
            int poolSize = pool.size;
            Object[] pooledItems = pool.mPool;
            if (poolSize < pooledItems.length) {
                pooledItems[poolSize] = solverVariable;
                poolSize++;
                pool.size = poolSize;
            }
        }
        this.variableCount = 0;
        Arrays.fill((SolverVariable[]) this.cache.mCache, null);
        this.lastVariableId = 0;
        this.goalRow.size = 0;
        this.goalRow.constantValue = 0.0f;
        this.numVariables = 1;
        for (int i4 = 0; i4 < this.numRows; ++i4) {
            LinearRow linearRow = this.rows[i4];
        }
        // Must run before numRows is zeroed, since releaseRows walks only the first numRows slots.
        this.releaseRows();
        this.numRows = 0;
        this.tempRow = new LinearRow(this.cache);
    }

    /**
     * Returns stored rows to the row pool and nulls their slots.
     */
    public final void releaseRows() {
        for (int i2 = 0; i2 < this.numRows; ++i2) {
            LinearRow linearRow = this.rows[i2];
            if (linearRow != null) {
                ((ObjectPoolManager) this.cache.rowPool).release(linearRow);
            }
            this.rows[i2] = null;
        }
    }
}
