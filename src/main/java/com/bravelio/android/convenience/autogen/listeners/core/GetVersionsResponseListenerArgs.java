/*
 * Holds a versions reply made of a record version, a model number, a hardware code, a three-part
 * main app version and three further version strings. All nine values are set once in the
 * constructor, and each getter returns one field unchanged. No method combines or checks them, so
 * any formatting, such as joining major, minor and revision, is left to the caller.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

public class GetVersionsResponseListenerArgs implements HasGetVersionsResponseListenerArgs {

    private short _recordVersion;
    private short _modelNumber;
    private short _hardwareVersionCode;
    /**
     * Major, minor and revision are kept as three separate shorts rather than one combined value,
     * so a version such as 1.2.3 comes back as 1, 2 and 3 from three getters.
     */
    private short _mainAppVersionMajor;
    private short _mainAppVersionMinor;
    private short _mainAppVersionRevision;
    /**
     * The remaining three versions are stored as Strings exactly as passed, with no parsing, so a
     * null argument is returned as null.
     */
    private String _bootloaderVersion;
    private String _orbBasicVersion;
    private String _overlayVersion;

    /**
     * Takes six shorts and then three Strings in a fixed order. Any two same-typed parameters can
     * be swapped without a compile error, so callers must match this order exactly. A short holds
     * only values from -32768 to 32767.
     */
    public GetVersionsResponseListenerArgs(short recordVersion, short modelNumber,
                                           short hardwareVersionCode, short mainAppVersionMajor,
                                           short mainAppVersionMinor, short mainAppVersionRevision,
                                           String bootloaderVersion,
                                           String orbBasicVersion, String overlayVersion) {
        _recordVersion = recordVersion;
        _modelNumber = modelNumber;
        _hardwareVersionCode = hardwareVersionCode;
        _mainAppVersionMajor = mainAppVersionMajor;
        _mainAppVersionMinor = mainAppVersionMinor;
        _mainAppVersionRevision = mainAppVersionRevision;
        _bootloaderVersion = bootloaderVersion;
        _orbBasicVersion = orbBasicVersion;
        _overlayVersion = overlayVersion;
    }

    /**
     * The getters are in alphabetical order rather than constructor order, so match each one to
     * its field by name and not by position when editing.
     */
    @Override
    public String getBootloaderVersion() {
        return _bootloaderVersion;
    }

    @Override
    public short getHardwareVersionCode() {
        return _hardwareVersionCode;
    }

    @Override
    public short getMainAppVersionMajor() {
        return _mainAppVersionMajor;
    }

    @Override
    public short getMainAppVersionMinor() {
        return _mainAppVersionMinor;
    }

    @Override
    public short getMainAppVersionRevision() {
        return _mainAppVersionRevision;
    }

    @Override
    public short getModelNumber() {
        return _modelNumber;
    }

    @Override
    public String getOrbBasicVersion() {
        return _orbBasicVersion;
    }

    @Override
    public String getOverlayVersion() {
        return _overlayVersion;
    }

    @Override
    public short getRecordVersion() {
        return _recordVersion;
    }



}
