/*
 * Positions a widget that has a single anchor along one axis of its parent, and orientation
 * chooses that anchor. addConstraints turns a fixed value, a begin or end margin, or a bias into
 * solver rows for the anchor. applyMargins then reads the solved value back into x or y and spans
 * the parent's other dimension.
 */
package unnamed;

import java.util.ArrayList;

public final class GuidelineWidget extends WidgetContainer {
    /**
     * Set by setAnchorMargin; addConstraints clears it only after pinning an anchor that has a
     * final value.
     */
    public boolean dirty;
    /**
     * -1 marks this value and both margins as unset; addConstraints uses leftMargin first, then
     * rightMargin, then the bias.
     */
    public float biasValue = -1.0f;
    public int leftMargin = -1;
    public int rightMargin = -1;
    /**
     * The only anchor the solver moves: horizontalAnchor for orientation 0, verticalAnchor for
     * orientation 1.
     */
    public ConstraintAnchor anchor = this.horizontalAnchor;
    public int orientation;

    public GuidelineWidget() {
        this.orientation = 0;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        // Every anchorArray slot points at that one anchor, and setOrientation keeps it that way.
        int n = this.anchorArray.length;
        for (int i = 0; i < n; ++i) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean isDirty() {
        return this.dirty;
    }

    @Override
    public final boolean isDirtyCheck() {
        return this.dirty;
    }

    @Override
    public final void applyMargins(LinearSystem linearSystem, boolean bl) {
        if (this.parent == null) {
            return;
        }
        // Orientation 1 puts the solved value in x, with the parent's width and zero height; any
        // other orientation puts it in y, with the parent's height and zero width.
        int n = LinearSystem.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            this.x = n;
            this.y = 0;
            this.setWidth(this.parent.getWidth());
            this.setHeight(0);
            return;
        }
        this.x = 0;
        this.y = n;
        this.setHeight(this.parent.getHeight());
        this.setWidth(0);
    }

    public final void setAnchorMargin(int n) {
        this.anchor.setFinalValue(n);
        this.dirty = true;
    }

    public final void setOrientation(int n) {
        if (this.orientation == n) {
            return;
        }
        this.orientation = n;
        ArrayList list = this.anchors;
        list.clear();
        ConstraintAnchor constraintAnchor;
        if (this.orientation == 1) {
            constraintAnchor = this.verticalAnchor;
            this.anchor = constraintAnchor;
        } else {
            constraintAnchor = this.horizontalAnchor;
            this.anchor = constraintAnchor;
        }
        list.add(constraintAnchor);
        ConstraintAnchor[] constraintAnchorArray = this.anchorArray;
        int length = constraintAnchorArray.length;
        for (int i = 0; i < length; ++i) {
            constraintAnchorArray[i] = this.anchor;
        }
    }

    @Override
    public final void addConstraints(LinearSystem linearSystem, boolean bl) {
        WidgetContainer parent = this.parent;
        if (parent == null) {
            return;
        }
        // Anchors 2 and 4 with dimensionTypes[0] apply unless orientation is 0, which swaps in
        // anchors 3 and 5 with dimensionTypes[1].
        ConstraintAnchor begin = parent.getAnchor(2);
        ConstraintAnchor end = parent.getAnchor(4);
        WidgetContainer container = this.parent;
        // 1 when the parent matches its content along the guideline's axis
        int n = container != null && container.dimensionTypes[0] == 2 ? 1 : 0;
        if (this.orientation == 0) {
            begin = parent.getAnchor(3);
            end = parent.getAnchor(5);
            container = this.parent;
            n = container == null || container.dimensionTypes[1] != 2 ? 0 : 1;
        }
        if (this.dirty) {
            ConstraintAnchor constraintAnchor = this.anchor;
            // A fixed final value overrides the margins and the bias, and the guide is set equal
            // to it. For a parent sized by content, the strength-5 inequalities keep the guide no
            // later than end, and also no earlier than begin when only rightMargin is set.
            if (constraintAnchor.hasFinalValue) {
                SolverVariable guide = linearSystem.createObjectVariable(constraintAnchor);
                linearSystem.addEquality(guide, this.anchor.getFinalValue());
                if (this.leftMargin != -1) {
                    if (n != 0) {
                        linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), guide, 0, 5);
                    }
                } else if (this.rightMargin != -1 && n != 0) {
                    SolverVariable endVariable = linearSystem.createObjectVariable(end);
                    linearSystem.addGreaterThan(guide, linearSystem.createObjectVariable(begin), 0, 5);
                    linearSystem.addGreaterThan(endVariable, guide, 0, 5);
                }
                this.dirty = false;
                return;
            }
        }
        if (this.leftMargin != -1) {
            SolverVariable guide = linearSystem.createObjectVariable(this.anchor);
            // Example: leftMargin 16 gives guide = begin + 16 at strength 8.
            linearSystem.addEquality(guide, linearSystem.createObjectVariable(begin), this.leftMargin, 8);
            if (n != 0) {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), guide, 0, 5);
                return;
            }
        } else if (this.rightMargin != -1) {
            SolverVariable guide = linearSystem.createObjectVariable(this.anchor);
            SolverVariable endVariable = linearSystem.createObjectVariable(end);
            // Example: rightMargin 16 gives guide = end - 16.
            linearSystem.addEquality(guide, endVariable, -this.rightMargin, 8);
            if (n != 0) {
                linearSystem.addGreaterThan(guide, linearSystem.createObjectVariable(begin), 0, 5);
                linearSystem.addGreaterThan(endVariable, guide, 0, 5);
                return;
            }
        } else if (this.biasValue != -1.0f) {
            SolverVariable guide = linearSystem.createObjectVariable(this.anchor);
            SolverVariable endVariable = linearSystem.createObjectVariable(end);
            float bias = this.biasValue;
            // The row puts -1 on the guide and the bias on end, which ties the guide to that
            // fraction of end; bias 0.5 pairs it with half of end's value.
            ArrayRow row = linearSystem.createRow();
            row.variables.put(guide, -1.0f);
            row.variables.put(endVariable, bias);
            linearSystem.addConstraint(row);
        }
    }

    @Override
    public final boolean isSolvable() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(int n) {
        // Sides 1 and 3 return the anchor only for orientation 1, and sides 2 and 4 only for
        // orientation 0; any other side returns null.
        switch (SensorGroupSteps.anchorSide(n)) {
            default: {
                return null;
            }
            case 1: {
                if (this.orientation != 1) return null;
                return this.anchor;
            }
            case 2: 
            case 4: {
                if (this.orientation != 0) return null;
                return this.anchor;
            }
            case 3: 
        }
        if (this.orientation != 1) return null;
        return this.anchor;
    }
}
