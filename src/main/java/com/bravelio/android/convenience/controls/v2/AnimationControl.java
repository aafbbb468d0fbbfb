/*
 * Saves a list of animations to a toy and tells registered listeners when each frame, each
 * animation and the whole set are confirmed. The constructor subscribes this object to the toy's
 * save and assign responses, and destroy undoes that subscription. saveAnimation first clears the
 * toy when it can. It then sends each frame as packed bit planes, assigns the frame indices to the
 * animation, and sends the animation's palette and settings. Indices are queued in send order, and
 * each response takes the oldest one, so the queues depend on responses arriving in the order the
 * commands were sent.
 */
package com.bravelio.android.convenience.controls.v2;

import com.bravelio.android.convenience.Animation;
import com.bravelio.android.convenience.Color;
import com.bravelio.android.convenience.Frame;
import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.io.HasAssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs;
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener;
import com.bravelio.android.convenience.controls.AnimationSavedListener;
import com.bravelio.android.convenience.controls.AnimationSetSavedListener;
import com.bravelio.android.convenience.controls.HasAnimationControl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

/**
 * Convenience control for saving animations, and letting listeners know when they are saved
 */
public class AnimationControl implements
        HasAnimationControl,
        HasSaveCompressedFramePlayer16BitFrameResponseListener,
        HasSaveCompressedFramePlayer64BitFrameResponseListener,
        HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener,
        HasAssignCompressedFramePlayerFramesToAnimationResponseListener {
    private List<AnimationSavedListener> _animationSavedListeners;
    private List<AnimationFrameSavedListener> _animationFrameSavedListeners;
    private List<AnimationSetSavedListener> _animationSetSavedListeners;
    /**
     * Animation indices in the order their save commands were sent; an empty queue after a poll
     * marks the end of the set.
     */
    private Queue<Byte> _pendingSavedAnimationIndices;
    /**
     * Frame indices in send order, filled by saveAnimation and drained by both frame response
     * handlers.
     */
    private Queue<Integer> _pendingSavedFrameIndices;
    private Toy _toy;

    /**
     * Registers this object only for the response kinds the toy's interfaces expose, so a toy
     * without a capability never calls the matching handler.
     */
    public AnimationControl(Toy toy) {
        _toy = toy;

        _pendingSavedAnimationIndices = new ArrayDeque<>();
        _pendingSavedFrameIndices = new ArrayDeque<>();
        _animationSavedListeners = new ArrayList<>();
        _animationFrameSavedListeners = new ArrayList<>();
        _animationSetSavedListeners = new ArrayList<>();

        if (_toy instanceof HasSaveCompressedFramePlayerAnimationWithoutFramesCommand) {
            ((HasSaveCompressedFramePlayerAnimationWithoutFramesCommand) _toy).addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(this);
        }

        if (_toy instanceof HasSaveCompressedFramePlayer16BitFrameCommand) {
            ((HasSaveCompressedFramePlayer16BitFrameCommand) _toy).addSaveCompressedFramePlayer16BitFrameResponseListener(this);
        }

        if (_toy instanceof HasSaveCompressedFramePlayer64BitFrameCommand) {
            ((HasSaveCompressedFramePlayer64BitFrameCommand) _toy).addSaveCompressedFramePlayer64BitFrameResponseListener(this);
        }

        if (_toy instanceof HasAssignCompressedFramePlayerFramesToAnimationCommand) {
            ((HasAssignCompressedFramePlayerFramesToAnimationCommand) _toy).addAssignCompressedFramePlayerFramesToAnimationResponseListener(this);
        }
    }

    @Override
    public void addAnimationSavedListener(AnimationSavedListener listener) {
        // The contains check makes adding the same listener twice a no-op, so each listener is
        // notified once per event.
        if (!_animationSavedListeners.contains(listener)) {
            _animationSavedListeners.add(listener);
        }
    }

    @Override
    public void removeAnimationSavedListener(AnimationSavedListener listener) {
        if (_animationSavedListeners.contains(listener)) {
            _animationSavedListeners.remove(listener);
        }
    }

    @Override
    public void addAnimationSetSavedListener(AnimationSetSavedListener listener) {
        if (!_animationSetSavedListeners.contains(listener)) {
            _animationSetSavedListeners.add(listener);
        }
    }

    @Override
    public void removeAnimationSetSavedListener(AnimationSetSavedListener listener) {
        if (_animationSetSavedListeners.contains(listener)) {
            _animationSetSavedListeners.remove(listener);
        }
    }

    @Override
    public void addAnimationFrameSavedListener(AnimationFrameSavedListener listener) {
        if (!_animationFrameSavedListeners.contains(listener)) {
            _animationFrameSavedListeners.add(listener);
        }
    }

    @Override
    public void removeAnimationFrameSavedListener(AnimationFrameSavedListener listener) {
        if (_animationFrameSavedListeners.contains(listener)) {
            _animationFrameSavedListeners.remove(listener);
        }
    }

    @Override
    public void saveCompressedFramePlayer16BitFrameResponse(HasResponseStatus status, HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs args) {
        // A failed response notifies no listener. Every response drops the oldest queued frame index.
        _pendingSavedFrameIndices.poll();
        if (status.getIsSuccessful()) {
            int frameIndex = args.getFrameIndex();

            for (AnimationFrameSavedListener l : _animationFrameSavedListeners) {
                l.animationFrameSaved(status, frameIndex);
            }
        }
    }

    /**
     * Takes the frame index from the queue rather than the response. The poll happens before the
     * status check, so a failed response still consumes its index and later responses stay matched
     * to their frames.
     */
    @Override
    public void saveCompressedFramePlayer64BitFrameResponse(HasResponseStatus status) {
        Integer frameIndex = _pendingSavedFrameIndices.poll();
        if (status.getIsSuccessful()) {
            // An empty queue yields null, for example when the response follows a save not issued
            // through saveAnimation; then no listener is notified.
            if (frameIndex != null) {
                for (AnimationFrameSavedListener l : _animationFrameSavedListeners) {
                    l.animationFrameSaved(status, frameIndex);
                }
            }
        }
    }

    @Override
    public void saveCompressedFramePlayerAnimationWithoutFramesResponse(HasResponseStatus status, HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs args) {
        // The poll comes before the status check, so a failed animation response still removes its
        // index and keeps later responses matched.
        Byte animationIndex = _pendingSavedAnimationIndices.poll();
        if (status.getIsSuccessful()) {
            if (animationIndex != null) {

                for (AnimationSavedListener l : _animationSavedListeners) {
                    l.animationSaved(status, animationIndex);
                }

                // Fires set-saved only when this response emptied the queue. With animations 0, 1
                // and 2 queued, only the third successful response triggers it. If the last
                // response fails, the set listeners are not notified.
                if (_pendingSavedAnimationIndices.size() == 0) {
                    // We've finished saving all of the pending animations
                    for (AnimationSetSavedListener l : _animationSetSavedListeners) {
                        l.animationSetSaved(status);
                    }
                }
            }
        }
    }

    @Override
    public void assignCompressedFramePlayerFramesToAnimationResponse(HasResponseStatus status) {

    }

    /**
     * Removes the same response subscriptions the constructor added, checked against the same
     * interfaces.
     */
    public void destroy() {
        if (_toy instanceof HasSaveCompressedFramePlayerAnimationWithoutFramesCommand) {
            ((HasSaveCompressedFramePlayerAnimationWithoutFramesCommand) _toy).removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(this);
        }

        if (_toy instanceof HasSaveCompressedFramePlayer16BitFrameCommand) {
            ((HasSaveCompressedFramePlayer16BitFrameCommand) _toy).removeSaveCompressedFramePlayer16BitFrameResponseListener(this);
        }

        if (_toy instanceof HasSaveCompressedFramePlayer64BitFrameCommand) {
            ((HasSaveCompressedFramePlayer64BitFrameCommand) _toy).removeSaveCompressedFramePlayer64BitFrameResponseListener(this);
        }

        if (_toy instanceof HasAssignCompressedFramePlayerFramesToAnimationCommand) {
            ((HasAssignCompressedFramePlayerFramesToAnimationCommand) _toy).removeAssignCompressedFramePlayerFramesToAnimationResponseListener(this);
        }
    }

    @Override
    public void saveAnimation(List<Animation> animations) {
        // Clearing the toy first means the animation and frame indices below, both starting at
        // zero, do not overlap anything already stored.
        if (_toy instanceof HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand) {
            ((HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand) _toy).deleteAllCompressedFramePlayerAnimationsAndFrames();
        }

        // the frame index keeps counting across animations so that we can assign every
        // animation with its corresponding frames.
        int frameIndex = 0;

        // The animation index is a short because it is passed directly to the assign and
        // save-animation commands.
        for (short animation = 0; animation < animations.size(); animation++) {
            List<Color> palette = animations.get(animation).getPalette();
            List<Frame> frames = animations.get(animation).getFrames();

            // each frame is saved on its own, then the list of frames is assigned to the animation.
            int[] animationFrameIndices = new int[frames.size()];

            // When the toy supports both frame formats, the 64-bit form is used and the 16-bit
            // branch is skipped. If it supports neither, no frames are sent and
            // animationFrameIndices stays all zeros.
            if (_toy instanceof HasSaveCompressedFramePlayer64BitFrameCommand) {
                for (int frame = 0; frame < frames.size(); frame++) {
                    byte[][] pixels = frames.get(frame).getPixels();

                    // reconstruct the collection of pixels into 4 arrays of 64 bits each [BitPlane][PixelIndex]
                    byte[][] bitPlanes = new byte[4][64];

                    // x is the linear pixel position. Columns are walked left to right and, within
                    // each column, the row index runs from last to first. Indexing pixels[k][j]
                    // with k bounded by pixels[j].length expects a square grid of 64 cells here.
                    int x = 0;
                    for (int j = 0; j < pixels.length; j++) {
                        for (int k = pixels[j].length - 1; k >= 0; k--) {
                            // bit z of each pixel goes into bit plane z
                            for (int z = 0; z < 4; z++) {
                                // A 4-bit pixel value of 5 (binary 0101) sets position x to 1 in
                                // planes 0 and 2 and to 0 in planes 1 and 3.
                                bitPlanes[z][x] = (byte) ((pixels[k][j] >> z) & 1);
                            }
                            x++;
                        }
                    }

                    long[] bp = new long[4];

                    for (int i = 0; i < bitPlanes.length; i++) {
                        bp[i] = 0;
                        for (int j = 0; j < bitPlanes[i].length; j++) {
                            // Position j of a plane becomes bit j of a long, so 64 positions fill
                            // it exactly. The cast to long keeps shifts past 31 from wrapping.
                            bp[i] |= ((long) bitPlanes[i][j]) << j;
                        }
                    }

                    // The index is queued before the command is sent, so a response arriving
                    // during the call still finds it.
                    _pendingSavedFrameIndices.add(frameIndex);

                    animationFrameIndices[frame] = frameIndex;
                    ((HasSaveCompressedFramePlayer64BitFrameCommand) _toy).saveCompressedFramePlayer64BitFrame(frameIndex, bp[0], bp[1], bp[2], bp[3]);
                    frameIndex++;
                }
            } else if (_toy instanceof HasSaveCompressedFramePlayer16BitFrameCommand) {
                for (int frame = 0; frame < frames.size(); frame++) {
                    byte[][] pixels = frames.get(frame).getPixels();

                    // reconstruct the collection of pixels into 4 arrays of 16 bits each [BitPlane][PixelIndex]
                    byte[][] bitPlanes = new byte[4][16];

                    // Same traversal as the 64-bit case, but it expects a 16-cell square grid.
                    int x = 0;
                    for (int j = 0; j < pixels.length; j++) {
                        for (int k = pixels[j].length - 1; k >= 0; k--) {
                            // bit z of each pixel goes into bit plane z
                            for (int z = 0; z < 4; z++) {
                                bitPlanes[z][x] = (byte) ((pixels[k][j] >> z) & 1);
                            }
                            x++;
                        }
                    }

                    short[] bp = new short[4];

                    for (int i = 0; i < bitPlanes.length; i++) {
                        bp[i] = 0;
                        for (int j = 0; j < bitPlanes[i].length; j++) {
                            // The shift is done in int. The compound assignment narrows the result
                            // back to short, so setting bit 15 gives a negative short but keeps
                            // the bit pattern.
                            bp[i] |= ((short) bitPlanes[i][j]) << j;
                        }
                    }

                    _pendingSavedFrameIndices.add(frameIndex);

                    animationFrameIndices[frame] = frameIndex;
                    ((HasSaveCompressedFramePlayer16BitFrameCommand) _toy).saveCompressedFramePlayer16BitFrame(frameIndex, bp[0], bp[1], bp[2], bp[3]);
                    frameIndex++;
                }
            }

            // Frame indices are sent to the toy in chunks of at most this many per assign command.
            int maxNumberOfFrameIndicesPerAssign = 150;

            if (_toy instanceof HasAssignCompressedFramePlayerFramesToAnimationCommand) {
                short startingPosition = 0;

                // For 320 frames this sends positions 0 to 149, then 150 to 299, and the remainder
                // step sends 300 to 319. For exactly 300 frames there is no remainder call. For
                // zero frames no assign is sent at all.
                for (short frameRangeEnd = (short) maxNumberOfFrameIndicesPerAssign; frameRangeEnd <= animationFrameIndices.length; frameRangeEnd += maxNumberOfFrameIndicesPerAssign) {
                    ((HasAssignCompressedFramePlayerFramesToAnimationCommand) _toy).assignCompressedFramePlayerFramesToAnimation(animation, startingPosition, Arrays.copyOfRange(animationFrameIndices, startingPosition, frameRangeEnd));
                    startingPosition += maxNumberOfFrameIndicesPerAssign;
                }

                // now get the remainder
                if (startingPosition != animationFrameIndices.length) {
                    ((HasAssignCompressedFramePlayerFramesToAnimationCommand) _toy).assignCompressedFramePlayerFramesToAnimation(animation, startingPosition, Arrays.copyOfRange(animationFrameIndices, startingPosition, animationFrameIndices.length));
                }
            }

            // The palette is flattened to red, green, blue per color. Two colors give six entries,
            // filled at c = 0 and c = 3. An empty palette gives an empty array and the loop does
            // not run.
            short[] paletteRGB = new short[palette.size() * 3];

            for (int c = 0; c < paletteRGB.length - 2; c += 3) {
                int colorIndex = c / 3;

                paletteRGB[c] = palette.get(colorIndex).getRed();
                paletteRGB[c + 1] = palette.get(colorIndex).getGreen();
                paletteRGB[c + 2] = palette.get(colorIndex).getBlue();
            }

            if (_toy instanceof HasSaveCompressedFramePlayerAnimationWithoutFramesCommand) {
                // Queued as a byte because the response handler reports bytes. The command also
                // carries the speed cast to short, the palette size and the frame count of this
                // animation.
                _pendingSavedAnimationIndices.add((byte) animation);
                ((HasSaveCompressedFramePlayerAnimationWithoutFramesCommand) _toy).saveCompressedFramePlayerAnimationWithoutFrames(animation, (short) animations.get(animation).getSpeed(), animations.get(animation).getTransition(), (short) (palette.size()), paletteRGB, frames.size());
            }
        }
    }
}
