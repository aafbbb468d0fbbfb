/*
 * Four package-private states: Unknown, Stop, Start and Restart.
 */
package com.bravelio.android.convenience.controls.v2;

enum StreamingServiceState {
	Unknown,
	Stop,
	Start,
	Restart,
}
