/*
 * Read-only view of a versions reply. Its getters are declared in the same order as the
 * GetVersionsResponseListenerArgs constructor parameters, which makes this interface a guide to
 * that constructor's argument order.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

public interface HasGetVersionsResponseListenerArgs {


    public short getRecordVersion();

    public short getModelNumber();

    public short getHardwareVersionCode();

    public short getMainAppVersionMajor();

    public short getMainAppVersionMinor();

    public short getMainAppVersionRevision();

    public String getBootloaderVersion();

    public String getOrbBasicVersion();

    public String getOverlayVersion();



}
