/*
 * Declares a drive contract for a toy in which heading and speed travel as shorts and aiming is a
 * start-and-stop pair with a query. Raw motor calls pair each side's power with a mode from the
 * nested enum.
 */
package com.bravelio.android.convenience.controls;

@SuppressWarnings({"BooleanMethodIsAlwaysInverted","UnusedDeclaration"})
public interface HasDriveControl {
    void aimStart();

    void aimStop();

    boolean isAiming();

    void resetHeading();

    void rollStart(short heading, short speed);

    void rollStop(short heading);

    void setHeading(short heading);

    void setRawMotors(rawMotorModes leftMode, short leftPower, rawMotorModes rightMode, short rightPower);

    void setStabilization(boolean stabilize);

    enum rawMotorModes
    {
        OFF,
        FORWARD,
        REVERSE,
        BRAKE,
        IGNORE
    }
}
