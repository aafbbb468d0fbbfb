/*
 * Builds and sends self-level requests and passes replies and failures on to registered listeners.
 * The constructor binds the object to the pair (2, 9). Both selfLevel overloads send a payload of
 * one flag byte followed by settleTime, tiltTimeout and tiltAngle, with either a caller's sequence
 * number or -1. The four booleans are packed into the flag byte by bit position. The reply path
 * ignores its payload and reports only a status.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSelfLevelResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSelfLevelWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SelfLevelCommand implements HasSelfLevelCommand, HasSelfLevelWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

    public SelfLevelCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 2, (byte) 9, this);
    }

    @Override
    public void selfLevel(final boolean applyOneTime, final boolean applyReverseFlagInOneTime, final boolean performWarmup, final boolean performResetCount, final short settleTime, final short tiltTimeout, final short tiltAngle, final byte sequenceNumber) {
        // Inline copy of toByteList's packing; both must change together so the two overloads send
        // the same bytes.
        byte[] parameters = null;
        {
            List<Byte> bParameters= new ArrayList<Byte>();

            short optionsFlagTotal = 0;
            // Bit 0 is applyOneTime, bit 1 applyReverseFlagInOneTime, bit 2 performWarmup and bit
            // 3 performResetCount; the compound |= narrows the long back to short implicitly. With
            // only applyOneTime and performWarmup set, the total is 1 + 4 = 5.
            if (applyOneTime)
                optionsFlagTotal |= (long)1 << 0;

            if (applyReverseFlagInOneTime)
                optionsFlagTotal |= (long)1 << 1;

            if (performWarmup)
                optionsFlagTotal |= (long)1 << 2;

            if (performResetCount)
                optionsFlagTotal |= (long)1 << 3;

            // The largest possible total is 15, so the cast to byte loses nothing.
            byte eOptionsFlagTotal = (byte)optionsFlagTotal;

            bParameters.addAll(PrivateUtilities.wrapByteArray(PrivateUtilities.toByteArray(eOptionsFlagTotal)));

            // The three shorts follow the flag byte in this fixed order, each passed through
            // convertShortToByte.
            bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(settleTime)));

            bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(tiltTimeout)));

            bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(tiltAngle)));

            parameters = PrivateUtilities.unwrapByteList(bParameters);
        }
        this._toy.sendApiCommand((byte) 2, (byte) 9, parameters, sequenceNumber);
    }

    @Override
    public void selfLevel(final boolean applyOneTime, final boolean applyReverseFlagInOneTime, final boolean performWarmup, final boolean performResetCount, final short settleTime, final short tiltTimeout, final short tiltAngle) {
        byte[] parameters = PrivateUtilities.unwrapByteList(toByteList(applyOneTime, applyReverseFlagInOneTime, performWarmup, performResetCount, settleTime, tiltTimeout, tiltAngle));
        // Reuses the static builder and sends with the fixed sequence value -1.
        this._toy.sendApiCommand((byte) 2, (byte) 9, parameters, (byte) -1);
    }

    /**
     * Single listener list read by both notification paths; add blocks any entry equal to one
     * already present.
     */
    private List<HasSelfLevelResponseListener> _selfLevelResponseListeners = new ArrayList<HasSelfLevelResponseListener>();

    @Override
    public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
        // contains uses equals, so re-adding the same listener leaves the list unchanged.
        if (!_selfLevelResponseListeners.contains(listener)) {
            this.
            _selfLevelResponseListeners
            .add(listener);
        }
    }

    @Override
    public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
        // Removes the first equal entry; an unknown listener leaves the list unchanged.
        this.
        _selfLevelResponseListeners
        .remove(listener);
    }

    private void handleSelfLevelResponse(byte[] parameters, long numFailedBytes, byte seq) {
        List<HasSelfLevelResponseListener> listeners;
        // Copy taken first so that callbacks may add or remove listeners without disturbing the
        // loop.
        listeners = new ArrayList<HasSelfLevelResponseListener>(_selfLevelResponseListeners);
        for (HasSelfLevelResponseListener listener : listeners) {
            // The reply payload is not decoded; each listener receives only a status built from
            // seq.
            listener.selfLevelResponse(new ResponseStatus(seq));
        }
    }
    /**
     * Public static builder used by the overload without a sequence number; it produces the flag
     * byte, settleTime, tiltTimeout and tiltAngle in that order.
     */
    public static List<Byte> toByteList(boolean applyOneTime,  boolean applyReverseFlagInOneTime,  boolean performWarmup,  boolean performResetCount,  short settleTime,  short tiltTimeout,  short tiltAngle) {
        List<Byte> bParameters= new ArrayList<Byte>();

        short optionsFlagTotal = 0;
        if (applyOneTime)
            optionsFlagTotal |= (long)1 << 0;

        if (applyReverseFlagInOneTime)
            optionsFlagTotal |= (long)1 << 1;

        if (performWarmup)
            optionsFlagTotal |= (long)1 << 2;

        if ( performResetCount)
            optionsFlagTotal |= (long)1 << 3;

        byte eOptionsFlagTotal = (byte)optionsFlagTotal;

        bParameters.addAll(PrivateUtilities.wrapByteArray(PrivateUtilities.toByteArray(eOptionsFlagTotal)));

        bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(settleTime)));

        bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(tiltTimeout)));

        bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(tiltAngle)));

        return bParameters;
    }
    
    @Override
    public void handleFailure(byte retCode, String message, byte seq) {
        List<HasSelfLevelResponseListener> listeners;
        listeners = new ArrayList<HasSelfLevelResponseListener>(_selfLevelResponseListeners);
        for (HasSelfLevelResponseListener listener : listeners) {
            // Failures report false, the return code and the message; there is no reply data to
            // pass.
            listener.selfLevelResponse(new ResponseStatus(false, retCode, message, seq));
        }
    }


    @Override
    public void handleResponse(byte[] parameters, long numFailedBytes, byte seq) {
        // All replies go straight to the private handler without any check of parameters or
        // numFailedBytes.
        this.handleSelfLevelResponse(parameters, numFailedBytes, seq);
    }
}
