/*
 * Lays out child widgets as a flow inside a constraint layout. It measures match-constraint
 * children when asked, and when added to the solver it connects them either line by line or as an
 * aligned grid. Measurement goes through applyMeasure, which fills one shared MeasureParams,
 * passes it to a measurer borrowed from the parent container and copies the result back onto the
 * widget. addToSolver chooses its strategy from wrapStyle, uses the parent's isRtl flag to mirror
 * column order, and clears needsLayout at the end.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintFlow extends VirtualLayoutWidget
{
    /**
     * A single params object reused by every applyMeasure call, so its measured fields hold only
     * the latest result.
     */
    public MeasureParams measurer;
    /**
     * Measurer that does the work in applyMeasure, copied from the parent container the first time
     * it is needed.
     */
    public WidgetMeasurer measurePool;
    /**
     * Bias given to the first row head in the grid.
     */
    public float verticalBias;
    /**
     * Bias for the first column head; in right-to-left layouts the grid uses 1 minus this value
     * instead.
     */
    public float horizontalBias;
    public int horizontalStyle;
    public int verticalStyle;
    public int wrapRows;
    public int horizontalAlign;
    public int verticalAlign;
    public int horizontalGap;
    public int verticalGap;
    public int maxElementsWrap;
    public int firstMargin;
    public int verticalFirstMargin;
    public float horizontalWeight;
    public float verticalWeight;
    public float chainWeight;
    public float chainBias;
    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * Selects the addToSolver strategy: 0 gives constraints to the first line only, 1 and 3 to
     * every line, 2 builds the aligned grid, and any other value adds nothing.
     */
    public int wrapStyle;
    /**
     * In the grid, 1 means allChildren is stored column by column; any other value means row by
     * row.
     */
    public int orientation;
    /**
     * FlowLine entries, which addToSolver tells to create their constraints in list order.
     */
    public ArrayList helperList;
    /**
     * Row heads: verticalChain[row] is the widget whose top and bottom every cell in that row
     * copies.
     */
    public LayoutWidget[] verticalChain;
    /**
     * Column heads: horizontalChain[column] is the widget whose left and right every cell in that
     * column copies.
     */
    public LayoutWidget[] horizontalChain;
    /**
     * Grid shape as [columns, rows]; null turns off the grid path.
     */
    public int[] chainSizes;
    /**
     * Grid cells, indexed according to orientation; indices past its length are skipped.
     */
    public LayoutWidget[] allChildren;
    /**
     * Number of leading allChildren entries whose anchors are reset before the grid is rebuilt.
     */
    public int childLimit;
    public int topPadding;
    public int bottomPadding;
    public int leftPadding;
    public int rightPadding;
    public int topMargin;
    public int bottomMargin;
    public int gravity;
    /**
     * Cleared every time addToSolver finishes.
     */
    public boolean needsLayout;
    
    /**
     * Flags each non-null widget among the first widgetsCount entries so it is measured again;
     * null slots are skipped.
     */
    @Override
    public final void markWidgetsForMeasure() {
        for (int i = 0; i < this.widgetsCount; ++i) {
            final LayoutWidget widget = this.widgets[i];
            if (widget != null) {
                widget.measureRequested = true;
            }
        }
    }
    
    /**
     * Returns the height to use for a widget in the given available space, or 0 for a null widget.
     * Only vertical behaviour 3 is special: matchDefault 0 gives 0, 1 gives the current height, 2
     * a percentage of available, and 3 the width times dimensionRatio. Every other case returns
     * the current height.
     */
    public final int measureHeight(final LayoutWidget widget, final int available) {
        if (widget == null) {
            return 0;
        }
        final int behaviour = widget.dimensionBehaviour[1];
        if (behaviour == 3) {
            final int matchDefault = widget.matchDefaultHeight;
            if (matchDefault == 0) {
                return 0;
            }
            if (matchDefault == 2) {
                // Percent case: matchPercentHeight 0.5 with 300 available gives 150, and the cast
                // truncates any fraction.
                final int height = (int)(widget.matchPercentHeight * available);
                // Only a changed height triggers a remeasure, which keeps the current width and
                // its behaviour and passes vertical behaviour 1 with the new height.
                if (height != widget.getHeight()) {
                    widget.measured = true;
                    this.applyMeasure(widget.dimensionBehaviour[0], widget.getWidth(), 1, height, widget);
                }
                return height;
            }
            if (matchDefault == 1) {
                return widget.getHeight();
            }
            if (matchDefault == 3) {
                // Adding 0.5 before the cast rounds positive values to nearest: width 201 at ratio
                // 0.75 gives 150.75 + 0.5, so 151.
                return (int)(widget.getWidth() * widget.dimensionRatio + 0.5f);
            }
        }
        return widget.getHeight();
    }
    
    /**
     * Mirror of measureHeight on the horizontal axis. It reads dimensionBehaviour[0],
     * matchDefaultWidth and matchPercentWidth, and derives a ratio width from the height times
     * dimensionRatio.
     */
    public final int measureWidth(final LayoutWidget widget, final int available) {
        if (widget == null) {
            return 0;
        }
        final int behaviour = widget.dimensionBehaviour[0];
        if (behaviour == 3) {
            final int matchDefault = widget.matchDefaultWidth;
            if (matchDefault == 0) {
                return 0;
            }
            if (matchDefault == 2) {
                final int width = (int)(widget.matchPercentWidth * available);
                if (width != widget.getWidth()) {
                    widget.measured = true;
                    // The remeasure keeps the current height and its vertical behaviour, passing
                    // horizontal behaviour 1 with the new width.
                    this.applyMeasure(1, width, widget.dimensionBehaviour[1], widget.getHeight(), widget);
                }
                return width;
            }
            if (matchDefault == 1) {
                return widget.getWidth();
            }
            if (matchDefault == 3) {
                return (int)(widget.getHeight() * widget.dimensionRatio + 0.5f);
            }
        }
        return widget.getWidth();
    }
    
    /**
     * Runs one measurement. It writes both behaviours and sizes into the shared params, has
     * measurePool measure the widget, then copies the measured width, height and baseline onto the
     * widget. Because the params object is shared, calls must not overlap.
     */
    public final void applyMeasure(final int horizontalBehaviour, final int width, final int verticalBehaviour, final int height, final LayoutWidget widget) {
        final MeasureParams measurer = this.measurer;
        // Take the measurer from the parent container while none is set.
        while (this.measurePool == null && this.parent != null) {
            this.measurePool = this.parent.measurer;
        }
        measurer.horizontalBehaviour = horizontalBehaviour;
        measurer.verticalBehaviour = verticalBehaviour;
        measurer.horizontalDimension = width;
        measurer.verticalDimension = height;
        this.measurePool.measure(widget, measurer);
        widget.setWidth(measurer.measuredWidth);
        widget.setHeight(measurer.measuredHeight);
        widget.hasBaseline = measurer.measuredHasBaseline;
        widget.setBaselineDistance(measurer.measuredBaseline);
    }
    
    /**
     * The superclass adds the flow's own constraints first, then children are connected according
     * to wrapStyle. With wrapStyle 1, for example, FlowLine j creates its constraints from its
     * index, the right-to-left flag and whether j is the last line.
     */
    @Override
    public final void addToSolver(final ConstraintSolver solver, final boolean optimize) {
        final ArrayList helperList = this.helperList;
        super.addToSolver(solver, optimize);
        final WidgetContainer container = this.parent;
        // With no parent, the layout is treated as left-to-right.
        final boolean rtl = container != null && container.isRtl;
        final int wrapStyle = this.wrapStyle;
        styleSwitch: {
            if (wrapStyle != 0) {
                if (wrapStyle != 1) {
                    if (wrapStyle != 2) {
                        if (wrapStyle == 3) {
                            // wrapStyle 3 handles lines the same way as wrapStyle 1.
                            for (int size = helperList.size(), j = 0; j < size; ++j) {
                                ((FlowLine)helperList.get(j)).createConstraints(j, rtl, j == size - 1);
                            }
                        }
                    }
                    else if (this.chainSizes != null) {
                        // The grid needs chainSizes and both head arrays; if any of them is null
                        // no cell is connected, but needsLayout is still cleared below.
                        final LayoutWidget[] horizontalChain = this.horizontalChain;
                        if (horizontalChain != null) {
                            if (this.verticalChain != null) {
                                // Aligned grid: chain the first row and column, then pin every cell to them.
                                for (int k = 0; k < this.childLimit; ++k) {
                                    // Old anchors are cleared first so connections from an earlier
                                    // pass do not mix with the new ones.
                                    this.allChildren[k].resetAnchors();
                                }
                                final int[] chainSizes = this.chainSizes;
                                final int columns = chainSizes[0];
                                final int rows = chainSizes[1];
                                final float bias = this.horizontalBias;
                                LayoutWidget previous = null;
                                for (int column = 0; column < columns; ++column) {
                                    int index;
                                    float columnBias;
                                    // In right-to-left layouts the heads are visited from the last
                                    // column back and the bias is mirrored: 3 columns visit
                                    // indices 2, 1, 0, and bias 0.2 becomes 0.8.
                                    if (rtl) {
                                        index = columns - column - 1;
                                        columnBias = 1.0f - this.horizontalBias;
                                    }
                                    else {
                                        index = column;
                                        columnBias = bias;
                                    }
                                    final LayoutWidget widget = horizontalChain[index];
                                    if (widget != null) {
                                        final WidgetAnchor left = widget.leftAnchor;
                                        // Widgets with visibility 8 get no constraints and are not
                                        // kept as previous, so the next visible head links to the
                                        // last visible one.
                                        if (widget.visibility != 8) {
                                            // The first head visited attaches to the flow's left
                                            // edge and carries the chain's style and bias.
                                            if (column == 0) {
                                                widget.connect(left, this.leftAnchor, this.topMargin);
                                                widget.horizontalChainStyle = this.firstMargin;
                                                widget.horizontalBiasPercent = columnBias;
                                            }
                                            // The last head attaches to the flow's right edge.
                                            if (column == columns - 1) {
                                                widget.connect(widget.rightAnchor, this.rightAnchor, this.bottomMargin);
                                            }
                                            // Neighbours are linked both ways: the current left
                                            // edge to the previous right edge with
                                            // horizontalSpacing, and the previous right edge back
                                            // to the current left edge with 0.
                                            if (column > 0 && previous != null) {
                                                final WidgetAnchor previousRight = previous.rightAnchor;
                                                widget.connect(left, previousRight, this.horizontalSpacing);
                                                previous.connect(previousRight, left, 0);
                                            }
                                            previous = widget;
                                        }
                                    }
                                }
                                // Rows follow the same pattern from top to bottom, using
                                // verticalSpacing, the top and bottom padding, verticalFirstMargin
                                // and verticalBias. Rows are never mirrored.
                                for (int row = 0; row < rows; ++row) {
                                    final LayoutWidget widget = this.verticalChain[row];
                                    if (widget != null) {
                                        final WidgetAnchor top = widget.topAnchor;
                                        if (widget.visibility != 8) {
                                            if (row == 0) {
                                                widget.connect(top, this.topAnchor, this.topPadding);
                                                widget.verticalChainStyle = this.verticalFirstMargin;
                                                widget.verticalBiasPercent = this.verticalBias;
                                            }
                                            if (row == rows - 1) {
                                                widget.connect(widget.bottomAnchor, this.bottomAnchor, this.bottomPadding);
                                            }
                                            if (row > 0 && previous != null) {
                                                final WidgetAnchor previousBottom = previous.bottomAnchor;
                                                widget.connect(top, previousBottom, this.verticalSpacing);
                                                previous.connect(previousBottom, top, 0);
                                            }
                                            previous = widget;
                                        }
                                    }
                                }
                                for (int column = 0; column < columns; ++column) {
                                    for (int row = 0; row < rows; ++row) {
                                        int index;
                                        // Cell index for 3 columns and 2 rows at column 1, row 1:
                                        // orientation 1 gives 1 + 1*2 = 3, any other orientation
                                        // gives 1 + 1*3 = 4.
                                        if (this.orientation == 1) {
                                            index = row + column * rows;
                                        }
                                        else {
                                            index = column + row * columns;
                                        }
                                        final LayoutWidget[] children = this.allChildren;
                                        // When the grid has more slots than there are children,
                                        // the trailing cells stay empty.
                                        if (index < children.length) {
                                            final LayoutWidget widget = children[index];
                                            if (widget != null && widget.visibility != 8) {
                                                final LayoutWidget columnWidget = this.horizontalChain[column];
                                                final LayoutWidget rowWidget = this.verticalChain[row];
                                                // A head is not pinned to itself; every other cell
                                                // takes its head's left and right edges with zero
                                                // margin, so it spans the column exactly.
                                                if (widget != columnWidget) {
                                                    widget.connect(widget.leftAnchor, columnWidget.leftAnchor, 0);
                                                    widget.connect(widget.rightAnchor, columnWidget.rightAnchor, 0);
                                                }
                                                if (widget != rowWidget) {
                                                    widget.connect(widget.topAnchor, rowWidget.topAnchor, 0);
                                                    widget.connect(widget.bottomAnchor, rowWidget.bottomAnchor, 0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break styleSwitch;
                }
                // Reached for wrapStyle 1: every line creates its constraints, and only the last
                // line receives true as its final argument.
                for (int size = helperList.size(), j = 0; j < size; ++j) {
                    ((FlowLine)helperList.get(j)).createConstraints(j, rtl, j == size - 1);
                }
            }
            else if (helperList.size() > 0) {
                ((FlowLine)helperList.get(0)).createConstraints(0, rtl, true);
            }
        }
        // Runs after every branch, including wrapStyles that add nothing.
        this.needsLayout = false;
    }
}
