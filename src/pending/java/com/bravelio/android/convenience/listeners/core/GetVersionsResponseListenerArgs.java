package com.bravelio.android.convenience.listeners.core;

/**
 * Container for getVersions
 *
 *
 */
public class GetVersionsResponseListenerArgs implements HasGetVersionsResponseListenerArgs
{

    /**
     * All fields are public and non-final; the getters return the current values, which any caller
     * may reassign.
     */
    public short _recordVersion;
    /**
     * A short holds -32768 to 32767, so a wider source value has to fit this range or it wraps.
     */
    public short _modelNumber;
    public short _hardwareVersionCode;
    /**
     * Compare versions by major first, then minor: major 2 minor 9 is older than major 3 minor 0.
     */
    public short _mainAppVersionMajor;
    public short _mainAppVersionMinor;
    /**
     * The version texts are stored as passed; nothing here parses or validates them, and any may
     * be null.
     */
    public String _bootloaderVersion;
    public String _orbBasicVersion;
    public String _overlayVersion;

    /**
     * Constructor for getVersions call
     * @param aRecordVersion  the structure version of this record
     * @param aModelNumber    the model number of the hardware
     * @param aHardwareVersionCode  the revision code of the hardware
     * @param aMainAppVersionMajor the major rev number of the base bravelio app
     * @param aMainAppVersionMinor the minor rev number of the base bravelio app
     * @param aBootloaderVersion text describing the base Bravelio boot loader
     * @param aOrbBasicVersion text describing the OB-Basic user app
     * @param aOverlayVersion text describing the Overlay List user app
     */
    public GetVersionsResponseListenerArgs(short aRecordVersion,
            short aModelNumber,
            short aHardwareVersionCode,
            short aMainAppVersionMajor,
            short aMainAppVersionMinor,
            String aBootloaderVersion,
            String aOrbBasicVersion,
            String aOverlayVersion)
    {
        // Five shorts come first, in record, model, hardware, major, minor order; all share one
        // type, so a swapped argument still compiles.
        _recordVersion = aRecordVersion;
        _modelNumber = aModelNumber;
        _hardwareVersionCode = aHardwareVersionCode;
        _mainAppVersionMajor = aMainAppVersionMajor;
        _mainAppVersionMinor = aMainAppVersionMinor;
        _bootloaderVersion = aBootloaderVersion;
        _orbBasicVersion = aOrbBasicVersion;
        _overlayVersion = aOverlayVersion;
    }

    /**
     * Gets the text describing the Bravelio boot loader app
     */
    public String getBootloaderVersion()
    {
        return _bootloaderVersion;
    }

    /**
     * Gets the hardware version code of the underlying Bravelio
     * @return the hardware version code
     */
    public short getHardwareVersionCode()
    {
        return _hardwareVersionCode;
    }

    /**
     * Gets the main application major version number
     * @return the major version number
     */
    public short getMainAppVersionMajor()
    {
        return _mainAppVersionMajor;
    }

    /**
     * Gets the main application minor version number
     * @return the minor version number
     */
    public short getMainAppVersionMinor()
    {
        return _mainAppVersionMinor;
    }

    /**
     * Gets the model number of the Bravelio
     * @return the model number
     */
    public short getModelNumber()
    {
        return _modelNumber;
    }

    /**
     * Gets the text describing the OB-Basic version
     * @return the text describing the OB-Basic version
     */
    public String getOrbBasicVersion()
    {
        return _orbBasicVersion;
    }

    /**
     * Gets the text describing the Overlay List version
     * @return the overlay list version
     */
    public String getOverlayVersion()
    {
        return _overlayVersion;
    }

    /**
     * Gets the version number of the structure of this response
     * @return the version number of the structure of this response
     */
    public short getRecordVersion()
    {
        return _recordVersion;
    }
}
