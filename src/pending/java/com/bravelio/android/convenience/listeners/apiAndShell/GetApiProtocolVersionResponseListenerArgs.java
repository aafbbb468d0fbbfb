/*
 * Holds the major and minor version numbers from an API protocol version response, each a short,
 * and returns them unchanged through the two getters.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public class GetApiProtocolVersionResponseListenerArgs implements HasGetApiProtocolVersionResponseListenerArgs {

	public GetApiProtocolVersionResponseListenerArgs(short majorVersion, short minorVersion) {

		_majorVersion = majorVersion;
		_minorVersion = minorVersion;
	}

	/**
	 * Public and assignable, so a getter returns whatever was last stored here, not necessarily
	 * the constructor value.
	 */
	public short _majorVersion;
	public short _minorVersion;

	public short getMajorVersion() {

		return _majorVersion;
	}

	public short getMinorVersion() {

		return _minorVersion;
	}
}
