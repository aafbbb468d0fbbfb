/*
 * Holds an animation's speed byte, transition flag, color palette and frame list, set once in the
 * constructor and read back through getters. The lists are stored and returned as the same
 * references the caller passed in.
 */
package com.bravelio.android.convenience;

import java.util.List;

public class Animation
{
    private byte speed;
    private boolean transition;
    private List<Color> palette;
    private List<Frame> frames;

    public Animation(byte speed, boolean transition, List<Color> palette, List<Frame> frames)
    {
        this.speed = speed;
        this.transition = transition;
        this.palette = palette;
        this.frames = frames;
    }

    public List<Frame> getFrames()
    {
        return frames;
    }

    public List<Color> getPalette()
    {
        return palette;
    }

    public byte getSpeed()
    {
        return speed;
    }

    public boolean getTransition()
    {
        return transition;
    }
}
