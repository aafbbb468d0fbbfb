package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet that holds the live sensor cards under the editor: EXPANDED shows it whole,
 * COLLAPSED only its top strip (where the cards show their minimized label), HIDDEN not at all.
 * Listeners hear how far it is revealed, from 0 (collapsed) to 100 (expanded).
 */
public class RevealLayout extends FrameLayout {

    public enum State {
        HIDDEN,
        COLLAPSED,
        EXPANDED
    }

    public interface RevealListener {
        void onReveal(RevealLayout revealLayout, int percent);
    }

    private static final int COLLAPSED_HEIGHT_DP = 48;

    private final List<RevealListener> revealListeners = new ArrayList<>();
    private State state = State.EXPANDED;

    public RevealLayout(Context context) {
        super(context);
    }

    public RevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRevealListener(RevealListener listener) {
        if (!revealListeners.contains(listener)) {
            revealListeners.add(listener);
            listener.onReveal(this, getRevealPercent());
        }
    }

    public void removeRevealListener(RevealListener listener) {
        revealListeners.remove(listener);
    }

    public State getState() {
        return state;
    }

    public void setSheetState(State state) {
        this.state = state;
        setVisibility(state == State.HIDDEN ? GONE : VISIBLE);
        requestLayout();
        int percent = getRevealPercent();
        for (RevealListener listener : new ArrayList<>(revealListeners)) {
            listener.onReveal(this, percent);
        }
    }

    private int getRevealPercent() {
        return state == State.EXPANDED ? 100 : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (state == State.COLLAPSED) {
            int collapsedHeight = Math.round(COLLAPSED_HEIGHT_DP * getResources().getDisplayMetrics().density);
            setMeasuredDimension(getMeasuredWidth(), Math.min(getMeasuredHeight(), collapsedHeight));
        }
    }
}
