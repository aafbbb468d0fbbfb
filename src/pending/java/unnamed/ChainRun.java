/*
 * Lays out one run of a flow's children, either a row (orientation 0) or a column (orientation 1),
 * over container.allChildren from firstPosition for widgetCount entries, never past
 * container.childLimit. addWidget sums sizes along the run, keeps the largest size across it and
 * picks a reference widget. applyMatchConstraints splits free space among widgets whose behaviour
 * on the run's axis is 3, then measures again. applyConstraints clears the children's anchors,
 * links them into a chain between the run's four bound anchors, and aligns the others to the
 * reference widget. The getters remove the trailing spacing from the totals.
 */
package unnamed;

public final class ChainRun {
    public final ConstraintFlow container;
    /**
     * Bounds the run attaches to: applyConstraints ties the end children and the reference widget
     * to these, and update() replaces them when the run is reused.
     */
    public ConstraintWidget leftAnchor;
    public ConstraintWidget topAnchor;
    public ConstraintWidget rightAnchor;
    public ConstraintWidget bottomAnchor;
    /**
     * Margins used against the matching bound anchors; applyConstraints also stores them as gone
     * margins at the ends of the visible range.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * Reference widget of the run: the one with the largest measure across the run. The comparison
     * is strict, so the earliest widget is kept on ties. applyConstraints does no chaining while
     * this is null.
     */
    public LayoutWidget firstVisibleWidget;
    /**
     * The largest cross measure seen so far, compared against each new widget.
     */
    public int maxWidgetSize;
    public int orientation;
    public int measureSpec;
    /**
     * For orientation 0, the sum of measures plus spacings along the row. For orientation 1, the
     * reference widget's measureHeight result.
     */
    public int totalLength;
    /**
     * The mirror of totalLength: the reference widget's thickness for orientation 0, and the
     * running sum for orientation 1.
     */
    public int totalThickness;
    /**
     * Index in container.allChildren of the run's first child; the run covers firstPosition to
     * firstPosition + widgetCount - 1.
     */
    public int firstPosition;
    public int widgetCount;
    /**
     * Number of widgets with behaviour 3 on the run's axis; applyMatchConstraints divides the free
     * space by this count.
     */
    public int matchConstraintCount;

    public ChainRun(ConstraintFlow flow, int orientation, ConstraintWidget left, ConstraintWidget top, ConstraintWidget right, ConstraintWidget bottom, int measureSpec) {
        this.firstVisibleWidget = null;
        this.container = flow;
        this.maxWidgetSize = 0;
        this.totalLength = 0;
        this.totalThickness = 0;
        this.firstPosition = 0;
        this.widgetCount = 0;
        this.matchConstraintCount = 0;
        this.orientation = orientation;
        this.leftAnchor = left;
        this.topAnchor = top;
        this.rightAnchor = right;
        this.bottomAnchor = bottom;
        this.paddingLeft = flow.topMargin;
        this.paddingTop = flow.topPadding;
        this.paddingRight = flow.bottomMargin;
        this.paddingBottom = flow.bottomPadding;
        this.measureSpec = measureSpec;
    }

    public final void addWidget(LayoutWidget widget) {
        int orientation = this.orientation;
        int measureSpec = this.measureSpec;
        ConstraintFlow flow = this.container;
        if (orientation == 0) {
            int length = flow.measureHeight(widget, measureSpec);
            // A behaviour of 3 on axis 0 counts the widget for applyMatchConstraints and adds no
            // length now, because its size is set later.
            if (widget.dimensionBehaviors[0] == 3) {
                this.matchConstraintCount++;
                length = 0;
            }
            // Spacing is added after every widget not at visibility 8, including the last one, and
            // getTotalLength takes that last spacing back off. E.g. visible widgets of 40 and 60
            // with spacing 8 give 116 here and 108 from getTotalLength.
            this.totalLength = length + (widget.visibility != 8 ? flow.horizontalSpacing : 0) + this.totalLength;
            int thickness = flow.measureWidth(widget, this.measureSpec);
            LayoutWidget current = this.firstVisibleWidget;
            // The first widget always becomes the reference. A later one replaces it only when
            // strictly thicker, which also sets totalThickness to the new maximum.
            if (current == null || this.maxWidgetSize < thickness) {
                this.firstVisibleWidget = widget;
                this.maxWidgetSize = thickness;
                this.totalThickness = thickness;
            }
        } else {
            int length = flow.measureHeight(widget, measureSpec);
            int thickness = flow.measureWidth(widget, this.measureSpec);
            // In a column the behaviour on axis 1 is checked, and the measureWidth result that
            // gets summed is the value zeroed.
            if (widget.dimensionBehaviors[1] == 3) {
                this.matchConstraintCount++;
                thickness = 0;
            }
            this.totalThickness = thickness + (widget.visibility != 8 ? flow.verticalSpacing : 0) + this.totalThickness;
            LayoutWidget current = this.firstVisibleWidget;
            if (current == null || this.maxWidgetSize < length) {
                this.firstVisibleWidget = widget;
                this.maxWidgetSize = length;
                this.totalLength = length;
            }
        }
        // The widget is counted even when it added nothing to the totals, so both later passes
        // still visit it.
        this.widgetCount++;
    }

    /**
     * rowIndex 0 marks the flow's first run and isLastRow its final one. In a row, reversed walks
     * the children from last to first and mirrors the bias; in a column, it makes the run attach
     * from the right bound.
     */
    public final void applyConstraints(int rowIndex, boolean reversed, boolean isLastRow) {
        int count = this.widgetCount;
        // Every child's anchors are reset first, even when the run is empty or has no reference
        // widget, so links from an earlier pass cannot survive.
        for (int index = 0; index < count && this.firstPosition + index < this.container.childLimit; index++) {
            LayoutWidget child = this.container.allChildren[this.firstPosition + index];
            if (child != null) {
                child.resetAnchors();
            }
        }
        if (count != 0 && this.firstVisibleWidget != null) {
            // True only when this run is both the first and the last one. The stretch cases then
            // attach to the run bounds instead of the reference widget.
            boolean singleRow = isLastRow && rowIndex == 0;
            int firstVisible = -1;
            int lastVisible = -1;
            // Finds the first and last children at visibility 0, counted in walk order, for the
            // gone margins set below; both stay -1 when no child is visible.
            for (int index = 0; index < count; index++) {
                int position = reversed ? (count - 1) - index : index;
                int childIndex = this.firstPosition + position;
                if (childIndex >= this.container.childLimit) {
                    break;
                }
                LayoutWidget child = this.container.allChildren[childIndex];
                if (child != null && child.visibility == 0) {
                    if (firstVisible == -1) {
                        firstVisible = index;
                    }
                    lastVisible = index;
                }
            }
            ConstraintFlow flow = this.container;
            LayoutWidget first = this.firstVisibleWidget;
            if (this.orientation == 0) {
                first.verticalChainStyle = flow.verticalFirstMargin;
                ConstraintWidget rowBottom = first.bottomAnchor;
                ConstraintWidget rowTop = first.topAnchor;
                // Rows after the first get an extra verticalSpacing. E.g. paddingTop 4 and spacing
                // 8 give a margin of 12 for row 1 and 4 for row 0.
                rowTop.connect(this.topAnchor, rowIndex > 0 ? this.paddingTop + flow.verticalSpacing : this.paddingTop);
                if (isLastRow) {
                    rowBottom.connect(this.bottomAnchor, this.paddingBottom);
                }
                if (rowIndex > 0) {
                    // Back link from the owner of topAnchor to this row's top. Together with the
                    // connection above, it connects neighbouring rows in both directions.
                    this.topAnchor.owner.bottomAnchor.connect(rowTop, 0);
                }
                // Widget whose baseline the other widgets of the row align to
                LayoutWidget baselineWidget = first;
                // In alignment mode 3, when the reference widget has no baseline, the first child
                // in walk order that has one becomes the target. If no child has one,
                // baselineWidget stays the reference widget.
                if (flow.startPadding == 3 && !first.hasBaseline) {
                    for (int index = 0; index < count; index++) {
                        int position = reversed ? (count - 1) - index : index;
                        int childIndex = this.firstPosition + position;
                        if (childIndex >= flow.childLimit) {
                            break;
                        }
                        LayoutWidget child = flow.allChildren[childIndex];
                        if (child.hasBaseline) {
                            baselineWidget = child;
                            break;
                        }
                    }
                }
                LayoutWidget previous = null;
                for (int index = 0; index < count; index++) {
                    int position = reversed ? (count - 1) - index : index;
                    int childIndex = this.firstPosition + position;
                    if (childIndex >= flow.childLimit) {
                        // Running past childLimit ends the whole method, so children after that
                        // point are not linked.
                        return;
                    }
                    LayoutWidget child = flow.allChildren[childIndex];
                    if (child != null) {
                        ConstraintWidget childTop = child.topAnchor;
                        ConstraintWidget childBottom = child.bottomAnchor;
                        ConstraintWidget childLeft = child.leftAnchor;
                        // index follows walk order, so the child met first is tied to leftAnchor
                        // even when the row is reversed.
                        if (index == 0) {
                            child.connect(childLeft, this.leftAnchor, this.paddingLeft);
                        }
                        // position follows storage order, so chain style and bias go to the run's
                        // first stored child. When reversed, that child sits at the right end and
                        // the bias is mirrored, e.g. 0.3 becomes 0.7.
                        if (position == 0) {
                            int style = flow.firstMargin;
                            float bias = flow.horizontalBias;
                            if (reversed) {
                                bias = 1.0f - bias;
                            }
                            // -1 in an override field means no override. The flow's first run uses
                            // horizontalGap and horizontalWeight when set; otherwise the last run
                            // uses wrapRows and chainWeight when set; otherwise firstMargin and
                            // horizontalBias stay.
                            if (this.firstPosition == 0 && flow.horizontalGap != -1) {
                                style = flow.horizontalGap;
                                bias = flow.horizontalWeight;
                                if (reversed) {
                                    bias = 1.0f - bias;
                                }
                            } else if (isLastRow && flow.wrapRows != -1) {
                                style = flow.wrapRows;
                                bias = flow.chainWeight;
                                if (reversed) {
                                    bias = 1.0f - bias;
                                }
                            }
                            child.horizontalChainStyle = style;
                            child.horizontalBias = bias;
                        }
                        // The child met last in walk order is tied to rightAnchor.
                        if (index == count - 1) {
                            child.connect(child.rightAnchor, this.rightAnchor, this.paddingRight);
                        }
                        // Neighbours are linked both ways: the child's left goes to the previous
                        // child's right with horizontalSpacing, and that right goes back to the
                        // child's left with 0.
                        if (previous != null) {
                            ConstraintWidget previousRight = previous.rightAnchor;
                            childLeft.connect(previousRight, flow.horizontalSpacing);
                            // The first visible child gets paddingLeft as its gone margin. The
                            // child just before index lastVisible + 1 gets paddingRight. Each is
                            // set only when that anchor is connected.
                            if (index == firstVisible) {
                                if (childLeft.isConnected()) {
                                    childLeft.goneMargin = this.paddingLeft;
                                }
                            }
                            previousRight.connect(childLeft, 0);
                            if (index == lastVisible + 1) {
                                if (previousRight.isConnected()) {
                                    previousRight.goneMargin = this.paddingRight;
                                }
                            }
                        }
                        // The reference widget is already placed, and each other child is aligned
                        // to it across the row.
                        if (child != first) {
                            // Baseline alignment applies only when both this child and
                            // baselineWidget have a baseline; otherwise the switch below decides.
                            if (flow.startPadding == 3 && baselineWidget.hasBaseline && child != baselineWidget && child.hasBaseline) {
                                child.baselineAnchor.connect(baselineWidget.baselineAnchor, 0);
                            } else {
                                // Mode 0 aligns tops and mode 1 aligns bottoms. Any other value,
                                // including 3 without baselines, ties both edges: normally to the
                                // reference widget's edges, or to the run bounds with padding when
                                // singleRow.
                                switch (flow.startPadding) {
                                    case 0:
                                        childTop.connect(rowTop, 0);
                                        break;
                                    case 1:
                                        childBottom.connect(rowBottom, 0);
                                        break;
                                    default:
                                        if (!singleRow) {
                                            childTop.connect(rowTop, 0);
                                            childBottom.connect(rowBottom, 0);
                                            break;
                                        } else {
                                            childTop.connect(this.topAnchor, this.paddingTop);
                                            childBottom.connect(this.bottomAnchor, this.paddingBottom);
                                            break;
                                        }
                                }
                            }
                        }
                        // Null children never become previous, so the chain joins the non-null
                        // children on either side of them.
                        previous = child;
                    }
                }
                return;
            }
            // Column branch: the reference widget decides where the column sits across the flow,
            // and columns after the first get an extra horizontalSpacing.
            first.horizontalChainStyle = flow.firstMargin;
            ConstraintWidget columnLeft = first.leftAnchor;
            ConstraintWidget columnRight = first.rightAnchor;
            int margin = rowIndex > 0 ? this.paddingLeft + flow.horizontalSpacing : this.paddingLeft;
            // A reversed flow stacks columns from the right: the reference widget's right goes to
            // rightAnchor with that margin and, in the last column, its left goes to leftAnchor.
            // The back link then runs from rightAnchor's owner.
            if (reversed) {
                columnRight.connect(this.rightAnchor, margin);
                if (isLastRow) {
                    columnLeft.connect(this.leftAnchor, this.paddingRight);
                }
                if (rowIndex > 0) {
                    this.rightAnchor.owner.leftAnchor.connect(columnRight, 0);
                }
            } else {
                columnLeft.connect(this.leftAnchor, margin);
                if (isLastRow) {
                    columnRight.connect(this.rightAnchor, this.paddingRight);
                }
                if (rowIndex > 0) {
                    this.leftAnchor.owner.rightAnchor.connect(columnLeft, 0);
                }
            }
            LayoutWidget previous = null;
            // Columns are always walked top to bottom; reversed only changes the side chosen above
            // and the alignment switch below.
            for (int index = 0; index < count; index++) {
                int childIndex = this.firstPosition + index;
                if (childIndex >= flow.childLimit) {
                    return;
                }
                LayoutWidget child = flow.allChildren[childIndex];
                if (child != null) {
                    ConstraintWidget childLeft = child.leftAnchor;
                    ConstraintWidget childTop = child.topAnchor;
                    ConstraintWidget childRight = child.rightAnchor;
                    // The top child carries the vertical chain style and bias. Overrides follow
                    // the same -1 rule as rows: verticalGap and verticalWeight for the flow's
                    // first run, lastMargin and chainBias for the last. The bias is never mirrored
                    // here.
                    if (index == 0) {
                        child.connect(childTop, this.topAnchor, this.paddingTop);
                        int style = flow.verticalFirstMargin;
                        float bias = flow.verticalBias;
                        if (this.firstPosition == 0 && flow.verticalGap != -1) {
                            style = flow.verticalGap;
                            bias = flow.verticalWeight;
                        } else if (isLastRow && flow.lastMargin != -1) {
                            style = flow.lastMargin;
                            bias = flow.chainBias;
                        }
                        child.verticalChainStyle = style;
                        child.verticalBias = bias;
                    }
                    if (index == count - 1) {
                        child.connect(child.bottomAnchor, this.bottomAnchor, this.paddingBottom);
                    }
                    // Same two-way link and gone margins as in rows, using verticalSpacing,
                    // paddingTop and paddingBottom.
                    if (previous != null) {
                        ConstraintWidget previousBottom = previous.bottomAnchor;
                        childTop.connect(previousBottom, flow.verticalSpacing);
                        if (index == firstVisible) {
                            if (childTop.isConnected()) {
                                childTop.goneMargin = this.paddingTop;
                            }
                        }
                        previousBottom.connect(childTop, 0);
                        if (index == lastVisible + 1) {
                            if (previousBottom.isConnected()) {
                                previousBottom.goneMargin = this.paddingBottom;
                            }
                        }
                    }
                    if (child != first) {
                        // flow.childCount picks the alignment across the column: 0 aligns to one
                        // side (right when reversed, left otherwise), 1 to the opposite side, and
                        // 2 to both. Any other value leaves the child unaligned across the column.
                        if (reversed) {
                            switch (flow.childCount) {
                                case 0:
                                    childRight.connect(columnRight, 0);
                                    break;
                                case 1:
                                    childLeft.connect(columnLeft, 0);
                                    break;
                                case 2:
                                    childLeft.connect(columnLeft, 0);
                                    childRight.connect(columnRight, 0);
                                    break;
                            }
                        } else {
                            switch (flow.childCount) {
                                case 0:
                                    childLeft.connect(columnLeft, 0);
                                    break;
                                case 1:
                                    childRight.connect(columnRight, 0);
                                    break;
                                case 2:
                                    // Only the unreversed case stretches the children of a single
                                    // run to the flow bounds with padding.
                                    if (!singleRow) {
                                        childLeft.connect(columnLeft, 0);
                                        childRight.connect(columnRight, 0);
                                        break;
                                    } else {
                                        childLeft.connect(this.leftAnchor, this.paddingLeft);
                                        childRight.connect(this.rightAnchor, this.paddingRight);
                                        break;
                                    }
                            }
                        }
                    }
                    previous = child;
                }
            }
        }
    }

    /**
     * addWidget adds verticalSpacing after each visible widget in a column, so one spacing is
     * taken off here. A row's thickness is a maximum and is returned as it is.
     */
    public final int getTotalSize() {
        return this.orientation == 1 ? this.totalThickness - this.container.verticalSpacing : this.totalThickness;
    }

    /**
     * Same correction along a row: one horizontalSpacing is removed from the summed length, while
     * a column's length is a maximum.
     */
    public final int getTotalLength() {
        return this.orientation == 0 ? this.totalLength - this.container.horizontalSpacing : this.totalLength;
    }

    public final void applyMatchConstraints(int available) {
        // With no match-constraint widgets nothing changes, which also avoids a division by zero
        // below.
        if (this.matchConstraintCount != 0) {
            int count = this.widgetCount;
            // Integer division drops the remainder; e.g. 100 free with 3 such widgets gives 33
            // each, and 1 is left unused.
            int share = available / this.matchConstraintCount;
            for (int index = 0; index < count && this.firstPosition + index < this.container.childLimit; index++) {
                LayoutWidget widget = this.container.allChildren[this.firstPosition + index];
                if (this.orientation == 0) {
                    // Only widgets with behaviour 3 on the run's axis and a match default of 0 are
                    // resized. applyMeasure gets behaviour 1 and the share for that axis, and the
                    // other axis is passed unchanged.
                    if (widget != null && widget.dimensionBehaviors[0] == 3 && widget.matchWidthDefault == 0) {
                        this.container.applyMeasure(1, share, widget.dimensionBehaviors[1], widget.getHeight(), widget);
                    }
                } else if (widget != null && widget.dimensionBehaviors[1] == 3 && widget.matchHeightDefault == 0) {
                    this.container.applyMeasure(widget.dimensionBehaviors[0], widget.getWidth(), 1, share, widget);
                }
            }
            // The totals and the reference widget are rebuilt from scratch, because the resized
            // widgets changed size.
            this.totalLength = 0;
            this.totalThickness = 0;
            this.firstVisibleWidget = null;
            this.maxWidgetSize = 0;
            int updatedCount = this.widgetCount;
            for (int index = 0; index < updatedCount; index++) {
                int childIndex = this.firstPosition + index;
                if (childIndex >= this.container.childLimit) {
                    return;
                }
                LayoutWidget widget = this.container.allChildren[childIndex];
                if (this.orientation == 0) {
                    // A row now sums widget.getWidth(), the size applyMeasure just set, instead of
                    // measuring again.
                    this.totalLength = widget.getWidth() + (widget.visibility != 8 ? this.container.horizontalSpacing : 0) + this.totalLength;
                    int thickness = this.container.measureWidth(widget, this.measureSpec);
                    if (this.firstVisibleWidget == null || this.maxWidgetSize < thickness) {
                        this.firstVisibleWidget = widget;
                        this.maxWidgetSize = thickness;
                        this.totalThickness = thickness;
                    }
                } else {
                    int length = this.container.measureHeight(widget, this.measureSpec);
                    int thickness = this.container.measureWidth(widget, this.measureSpec);
                    this.totalThickness = thickness + (widget.visibility != 8 ? this.container.verticalSpacing : 0) + this.totalThickness;
                    if (this.firstVisibleWidget == null || this.maxWidgetSize < length) {
                        this.firstVisibleWidget = widget;
                        this.maxWidgetSize = length;
                        this.totalLength = length;
                    }
                }
            }
        }
    }

    /**
     * Reuses the run with new bounds, margins, orientation and spec. firstPosition, widgetCount,
     * matchConstraintCount and the totals are left as they are.
     */
    public final void update(int orientation, ConstraintWidget left, ConstraintWidget top, ConstraintWidget right, ConstraintWidget bottom, int startPadding, int topPadding, int endPadding, int bottomPadding, int measureSpec) {
        this.orientation = orientation;
        this.leftAnchor = left;
        this.topAnchor = top;
        this.rightAnchor = right;
        this.bottomAnchor = bottom;
        this.paddingLeft = startPadding;
        this.paddingTop = topPadding;
        this.paddingRight = endPadding;
        this.paddingBottom = bottomPadding;
        this.measureSpec = measureSpec;
    }
}
