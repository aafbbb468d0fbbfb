package com.bravelio.sprk.robot;

import D2.l_2;

import androidx.annotation.NonNull;

import com.github.oxo42.stateless4j.c_2;
import com.github.oxo42.stateless4j.d_2;
import com.github.oxo42.stateless4j.e_2;
import com.github.oxo42.stateless4j.h_2;
import com.bravelio.sprk.util.ContextUtils;

/**
 * State table for robot connection, firmware update and program runs. The machine starts in
 * DISCONNECTED.
 */
public class RobotStateMachine extends d_2 {

    @Override
    public void publicFire(@NonNull Object trigger, @NonNull Object[] args) {
        // Bridge from the untyped overload. A trigger that is not a RobotTrigger throws
        // ClassCastException here.
        publicFire((RobotTrigger) trigger, args);
    }

    public void publicFire(RobotTrigger trigger, Object... args) {

        // toString runs only in dev builds. The two log lines bracket the super call, so each
        // firing appears as a before/after pair.
        if (ContextUtils.isDevBuild()) {
            timber.log.c_2.g("Triggering: %s - %s", trigger, RobotStateMachine.this.toString());
        }

        super.publicFire(trigger, args);

        if (ContextUtils.isDevBuild()) {
            timber.log.c_2.g("Triggered: %s", RobotStateMachine.this.toString());
        }
    }

    public RobotStateMachine(RobotManager robotManager) {
        super(RobotState.DISCONNECTED, getConfig(robotManager));
        // Registered after the super constructor, so it applies to every firing made through this
        // instance.
        onUnhandledTrigger(new UnhandledTriggerAction());
    }

    /**
     * Public entry to the private logger, so callers log unexpected triggers in the same wording.
     */
    public static void logUnexpectedTrigger(RobotState state, RobotTrigger trigger) {
        logUnexpectedTriggerMessage(state, trigger);
    }

    /**
     * Every state from NOT_INITIALIZED's children through NOT_SUPPORTED names NOT_INITIALIZED
     * first in its chain. READY and the program states name INITIALIZED. A new state should follow
     * the same pattern.
     */
    private static e_2 getConfig(RobotManager robotManager) {

        e_2 config = new e_2();

        //NOT INITIALIZED
        c_2 notInitializedConfig = config.a(RobotState.NOT_INITIALIZED);
        // ON_DISCONNECTED is paired with DISCONNECTED in both NOT_INITIALIZED and INITIALIZED.
        notInitializedConfig
                .e(RobotTrigger.ON_DISCONNECTED, RobotState.DISCONNECTED)
                .a(RobotTrigger.DO_STOP_PROGRAM);

        //INITIALIZED
        c_2 initializedConfig = config.a(RobotState.INITIALIZED);
        initializedConfig
                .e(RobotTrigger.ON_DISCONNECTED, RobotState.DISCONNECTED);

        //DISCONNECTED
        c_2 disconnectedConfig = config.a(RobotState.DISCONNECTED);
        // The numeric index of each ListResultRunnable selects its behaviour. The same index
        // appears in several states; for example, 19 is used here and in PROGRAM_STOPPING.
        disconnectedConfig.f(RobotState.NOT_INITIALIZED)
                .c(RobotTrigger.ON_CONNECT_FAILED, new ListResultRunnable(robotManager, 0))
                .c(RobotTrigger.ON_CONNECT_FAILED_IN_CHARGER, new ListResultRunnable(robotManager, 2))
                .c(RobotTrigger.ON_UPDATE_FAILED, new ListResultRunnable(robotManager, 12))
                .c(RobotTrigger.DID_STOP_PROGRAM, new ListResultRunnable(robotManager, 19))
                .b(new ListResultRunnable(robotManager, 20))
                .e(RobotTrigger.ON_START_SCANNING, RobotState.SCANNING)
                .e(RobotTrigger.ON_TOY_SELECTED, RobotState.CONNECTING)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.ON_UPDATE_FOUND)
                .a(RobotTrigger.ON_QUERIED)
                .a(RobotTrigger.ON_DISCONNECTED)
                .a(RobotTrigger.ON_CONNECT_FAILED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);
        // ON_FORCE_FIRMWARE_UPDATE and DID_STOP_PROGRAM are added through the representation and
        // not the chain. DID_STOP_PROGRAM therefore appears both here and with ListResultRunnable
        // 19 above.
        h_2 representation = disconnectedConfig.a;
        representation.b(new j4.b_2(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, representation.a));
        representation.b(new j4.b_2(RobotTrigger.DID_STOP_PROGRAM, representation.a));

        //SCANNING
        c_2 scanningConfig = config.a(RobotState.SCANNING);
        // SCANNING is left for CONNECTING on ON_TOY_SELECTED, for DISCONNECTED on
        // ON_STOP_SCANNING, and for UPDATING_FIRMWARE on a forced update.
        scanningConfig
                .f(RobotState.NOT_INITIALIZED)
                .b(new ListResultRunnable(robotManager, 22))
                .d(new ListResultRunnable(robotManager, 23))
                .e(RobotTrigger.ON_TOY_SELECTED, RobotState.CONNECTING)
                .e(RobotTrigger.ON_STOP_SCANNING, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .a(RobotTrigger.ON_START_SCANNING)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_CONNECT_FAILED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //TOY SELECTED
        config.b(new k4.c_2(RobotTrigger.ON_TOY_SELECTED));

        //CONNECTING
        c_2 connectingConfig = config.a(RobotState.CONNECTING);
        // CONNECTING uses ON_TOY_SELECTED, the trigger registered at config level just above, for
        // its EntryFromTriggerAction with index 1. PROGRAM_STARTING uses the same wrapping with
        // index 0.
        connectingConfig
                .f(RobotState.NOT_INITIALIZED);
        connectingConfig.a.a(
                RobotTrigger.ON_TOY_SELECTED,
                new com.github.oxo42.stateless4j.a_2(
                        new com.github.oxo42.stateless4j.a_2(
                                new EntryFromTriggerAction(robotManager, 1),
                                1),
                        2)
        );
        // ListResultRunnable 21 and 24 are shared with RECONNECTING. A change to either index
        // affects both states.
        connectingConfig
                .b(
                        new ListResultRunnable(robotManager, 21)
                )
                .d(
                        new ListResultRunnable(robotManager, 24)
                )
                .e(RobotTrigger.ON_READY_FAILED, RobotState.CONNECTION_FAILED)
                .e(RobotTrigger.ON_READY_FAILED_IN_CHARGER, RobotState.CONNECTION_FAILED_IN_CHARGE)
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.CONNECTION_FAILED)
                .e(RobotTrigger.ON_CONNECTING_TIMEOUT, RobotState.RECONNECTING)
                .e(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .e(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //RECONNECTING
        c_2 reconnectingConfig = config.a(RobotState.RECONNECTING);
        // RECONNECTING runs 11 before the 21 and 24 it shares with CONNECTING.
        reconnectingConfig
                .f(RobotState.NOT_INITIALIZED)
                .b(new ListResultRunnable(robotManager, 11))
                .b(new ListResultRunnable(robotManager, 21))
                .d(new ListResultRunnable(robotManager, 24));
        h_2 reconnectingRepresentation = reconnectingConfig.a;
        // ON_CONNECTING_TIMEOUT is added here through the representation. It does not appear in
        // the chain below, unlike in CONNECTING, where it leads to RECONNECTING.
        reconnectingRepresentation.b(new j4.b_2(RobotTrigger.ON_CONNECTING_TIMEOUT, reconnectingRepresentation.a));
        reconnectingConfig
                .e(RobotTrigger.ON_READY_FAILED, RobotState.CONNECTION_FAILED)
                .e(RobotTrigger.ON_READY_FAILED_IN_CHARGER, RobotState.CONNECTION_FAILED)
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.CONNECTION_FAILED)
                .e(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .e(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //CONNECTION FAILED
        c_2 connectionFailedConfig = config.a(RobotState.CONNECTION_FAILED);
        // Both connection-failed states pair ON_CONNECT_FAILED with DISCONNECTED and ON_TOY_READY
        // with VALIDATING.
        connectionFailedConfig
                .f(RobotState.NOT_INITIALIZED)
                .b(new ListResultRunnable(robotManager, 25))
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .e(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_START_SCANNING)
                .a(RobotTrigger.ON_DISCONNECTED)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //CONNECTION FAILED IN CHARGE
        c_2 connectionFailedInChargeConfig = config.a(RobotState.CONNECTION_FAILED_IN_CHARGE);
        connectionFailedInChargeConfig
                .f(RobotState.NOT_INITIALIZED)
                .b(new ListResultRunnable(robotManager, 26))
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_CONNECT_FAILED_IN_CHARGER, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .e(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_START_SCANNING)
                .a(RobotTrigger.ON_DISCONNECTED)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //ROBOT READY
        config.b(new k4.d_2(RobotTrigger.ON_TOY_READY, Boolean.class));

        //VALIDATING
        c_2 validatingConfig = config.a(RobotState.VALIDATING);
        validatingConfig.f(RobotState.NOT_INITIALIZED);
        // ON_TOY_READY, registered above with Boolean.class, is used for the ToyReadyAction
        // wrapper in VALIDATING.
        validatingConfig.a.a(
                RobotTrigger.ON_TOY_READY,
                new com.github.oxo42.stateless4j.a_2(
                        new l_2(new ToyReadyAction(robotManager), 22),
                        3
                ));
        // VALIDATING pairs ON_DISCONNECTED with QUERYING, not DISCONNECTED. FIRMWARE_UPDATE_CHECK
        // does the same.
        validatingConfig
                .b(new ListResultRunnable(robotManager, 27))
                .d(new ListResultRunnable(robotManager, 28))
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_DISCONNECTED, RobotState.QUERYING)
                .e(RobotTrigger.ON_VALIDATED, RobotState.FIRMWARE_UPDATE_CHECK)
                .e(RobotTrigger.ON_NOT_SUPPORTED, RobotState.NOT_SUPPORTED)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.ON_UPDATE_FOUND)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);


        //FIRMWARE UPDATE CHECK
        c_2 firmwareUpdateConfig = config.a(RobotState.FIRMWARE_UPDATE_CHECK);
        // Runs 29 then 1. ListResultRunnable 1 and 3 also appear in QUERYING.
        firmwareUpdateConfig.f(RobotState.NOT_INITIALIZED)
                .b(new ListResultRunnable(robotManager, 29))
                .b(new ListResultRunnable(robotManager, 1))
                .d(new ListResultRunnable(robotManager, 3))
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_DISCONNECTED, RobotState.QUERYING)
                .e(RobotTrigger.ON_UPDATE_FOUND, RobotState.UPDATING_FIRMWARE)
                .e(RobotTrigger.ON_NO_UPDATE, RobotState.QUERYING)
                .e(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, RobotState.QUERYING)
                .a(RobotTrigger.ON_QUERIED)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //UPDATING FIRMWARE
        c_2 updatingFirmwareConfig = config.a(RobotState.UPDATING_FIRMWARE);
        // UPDATING_FIRMWARE is the target for ON_FORCE_FIRMWARE_UPDATE in SCANNING, CONNECTING,
        // RECONNECTING, both connection-failed states and READY. It is also the target for
        // ON_UPDATE_FOUND in FIRMWARE_UPDATE_CHECK.
        updatingFirmwareConfig.f(RobotState.NOT_INITIALIZED)
                .b(new ListResultRunnable(robotManager, 4))
                .e(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE, RobotState.UPDATED_FIRMWARE)
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED)
                .e(RobotTrigger.ON_UPDATE_FAILED, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .e(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, RobotState.QUERYING)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_UPDATE_FOUND)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_DISCONNECTED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT);

        //UPDATED FIRMWARE
        c_2 updatedFirmwareConfig = config.a(RobotState.UPDATED_FIRMWARE);
        updatedFirmwareConfig.f(RobotState.NOT_INITIALIZED)
                .e(RobotTrigger.ON_CONNECT_FAILED, RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED)
                .e(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_UPDATE_FOUND)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_DISCONNECTED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW);

        //FIRMWARE UPDATE CONNECTION FAILED
        c_2 firmwareUpdateConnectionFailedConfig = config.a(RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED);
        // ON_UPDATE_FAILED is the only trigger this state pairs with a target.
        firmwareUpdateConnectionFailedConfig.f(RobotState.NOT_INITIALIZED)
                .b(new ListResultRunnable(robotManager, 5))
                .e(RobotTrigger.ON_UPDATE_FAILED, RobotState.DISCONNECTED)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.ON_UPDATE_FOUND)
                .a(RobotTrigger.ON_QUERIED)
                .a(RobotTrigger.ON_DISCONNECTED)
                .a(RobotTrigger.ON_CONNECT_FAILED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE)
                .a(RobotTrigger.DID_STOP_PROGRAM);

        //QUERYING
        c_2 queryingConfig = config.a(RobotState.QUERYING);
        // ON_DISCONNECTED and ON_FIRMWARE_VERSION_TOO_LOW each appear twice here: once with a
        // ListResultRunnable and once with DISCONNECTED.
        queryingConfig
                .f(RobotState.NOT_INITIALIZED)
                .c(RobotTrigger.ON_NO_UPDATE, new ListResultRunnable(robotManager, 6))
                .c(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, new ListResultRunnable(robotManager, 7))
                .c(RobotTrigger.ON_DISCONNECTED, new ListResultRunnable(robotManager, 8))
                .b(new ListResultRunnable(robotManager, 1))
                .d(new ListResultRunnable(robotManager, 3))
                .e(RobotTrigger.ON_DISCONNECTED, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, RobotState.DISCONNECTED)
                .e(RobotTrigger.ON_QUERIED, RobotState.READY)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_UPDATE_FOUND)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_CONNECT_FAILED)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //NOT SUPPORTED
        c_2 notSupportedConfig = config.a(RobotState.NOT_SUPPORTED);
        // Unlike every other state in this table, this chain names no target state.
        notSupportedConfig.f(RobotState.NOT_INITIALIZED)
                .a(RobotTrigger.ON_CONNECT_FAILED)
                .b(new ListResultRunnable(robotManager, 9));


        //READY
        c_2 readyConfig = config.a(RobotState.READY);
        // READY pairs ON_START_PROGRAM with PROGRAM_STARTING. Program runs then go READY →
        // PROGRAM_STARTING → PROGRAM_EXECUTING → PROGRAM_STOPPING → READY.
        readyConfig.f(RobotState.INITIALIZED)
                .c(RobotTrigger.ON_QUERIED, new ListResultRunnable(robotManager, 10))
                .e(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .e(RobotTrigger.ON_START_PROGRAM, RobotState.PROGRAM_STARTING)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_UPDATE_FOUND)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.ON_UPDATE_FAILED)
                .a(RobotTrigger.DID_STOP_PROGRAM)
                .a(RobotTrigger.ON_START_PROGRAM_SUCCESS)
                .a(RobotTrigger.ON_START_PROGRAM_FAILED)
                .a(RobotTrigger.ON_CONNECT_FAILED)
                .a(RobotTrigger.DO_STOP_PROGRAM)
                .a(RobotTrigger.ON_START_SCANNING)
                .a(RobotTrigger.ON_TOY_SELECTED)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //START PROGRAM
        config.b(new k4.c_2(RobotTrigger.ON_START_PROGRAM));

        //PROGRAM STARTING
        c_2 programStartingConfig = config.a(RobotState.PROGRAM_STARTING);
        programStartingConfig
                .f(RobotState.INITIALIZED);
        programStartingConfig.a.a(
                RobotTrigger.ON_START_PROGRAM,
                new com.github.oxo42.stateless4j.a_2(
                        new com.github.oxo42.stateless4j.a_2(
                                new EntryFromTriggerAction(robotManager, 0),
                                1),
                        2)
        );
        // A stop request and a failed start both lead to PROGRAM_STOPPING. Only
        // ON_START_PROGRAM_SUCCESS leads to PROGRAM_EXECUTING.
        programStartingConfig
                .e(RobotTrigger.DO_STOP_PROGRAM, RobotState.PROGRAM_STOPPING)
                .e(RobotTrigger.ON_START_PROGRAM_FAILED, RobotState.PROGRAM_STOPPING)
                .e(RobotTrigger.ON_START_PROGRAM_SUCCESS, RobotState.PROGRAM_EXECUTING)
                .a(RobotTrigger.ON_START_PROGRAM)
                .a(RobotTrigger.ON_START_SCANNING)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.DID_STOP_PROGRAM)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //PROGRAM EXECUTING
        c_2 programExecutingConfig = config.a(RobotState.PROGRAM_EXECUTING);
        // ListResultRunnable 14 and 15 are both added through d, in that order.
        programExecutingConfig
                .f(RobotState.INITIALIZED)
                .c(RobotTrigger.ON_START_PROGRAM_SUCCESS, new ListResultRunnable(robotManager, 13))
                .d(new ListResultRunnable(robotManager, 14))
                .d(new ListResultRunnable(robotManager, 15))
                .e(RobotTrigger.ON_PROGRAM_ERROR, RobotState.PROGRAM_STOPPING)
                .e(RobotTrigger.DO_STOP_PROGRAM, RobotState.PROGRAM_STOPPING)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.ON_START_PROGRAM_SUCCESS)
                .a(RobotTrigger.ON_START_PROGRAM_FAILED)
                .a(RobotTrigger.DID_STOP_PROGRAM)
                .a(RobotTrigger.ON_START_SCANNING)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //PROGRAM FAILED
        config.b(new k4.e_2(RobotTrigger.ON_START_PROGRAM_FAILED, Integer.class, Integer.class));

        //PROGRAM STOPPING
        c_2 programStoppingConfig = config.a(RobotState.PROGRAM_STOPPING);
        programStoppingConfig
                .f(RobotState.INITIALIZED)
                .b(new ListResultRunnable(robotManager, 16))
                .b(new ListResultRunnable(robotManager, 17));
        // ON_START_PROGRAM_FAILED, registered above with two Integer.class entries, is used here
        // to wrap ListResultRunnable 18.
        programStoppingConfig.a.a(
                RobotTrigger.ON_START_PROGRAM_FAILED,
                new com.github.oxo42.stateless4j.a_2(
                        new P2.c_2(new ListResultRunnable(robotManager, 18), 28),
                        4)
        );
        // DID_STOP_PROGRAM closes the program loop back to READY.
        programStoppingConfig
                .d(new ListResultRunnable(robotManager, 19))
                .e(RobotTrigger.DID_STOP_PROGRAM, RobotState.READY)
                .a(RobotTrigger.ON_NO_UPDATE)
                .a(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .a(RobotTrigger.ON_START_PROGRAM_SUCCESS)
                .a(RobotTrigger.DO_STOP_PROGRAM)
                .a(RobotTrigger.ON_PROGRAM_ERROR)
                .a(RobotTrigger.ON_START_PROGRAM_FAILED)
                .a(RobotTrigger.ON_START_SCANNING)
                .a(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .a(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        return config;
    }


    private static void logUnexpectedTriggerMessage(RobotState state, RobotTrigger trigger) {
        // Only logs the trigger and state.
        timber.log.c_2.b("Unexpected state machine trigger '%s' received while in state '%s', ignoring...", trigger, state);
    }
}
