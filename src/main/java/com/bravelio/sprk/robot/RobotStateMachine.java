/*
 * Drives the robot connection and program lifecycle as a hierarchical stateless4j machine whose
 * transitions call methods on one RobotManager. The machine starts in DISCONNECTED, and callers
 * fire triggers through publicFire. Each permitted transition runs the old state's exit actions,
 * then the new state's entry actions, in the order they were added. Connection, update and
 * querying states sit under NOT_INITIALIZED, while READY and the program states sit under
 * INITIALIZED, so a trigger that a state does not configure falls back to its superstate. Triggers
 * that nothing in that chain handles are logged and otherwise dropped.
 */
package com.bravelio.sprk.robot;

import com.bravelio.android.convenience.Toy;
import com.github.oxo42.stateless4j.StateConfiguration;
import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.github.oxo42.stateless4j.triggers.TriggerWithParameters1;
import com.github.oxo42.stateless4j.triggers.TriggerWithParameters2;
import com.github.oxo42.stateless4j.triggers.TriggerWithParameters3;
import com.bravelio.sprk.util.ContextUtils;

public class RobotStateMachine extends StateMachine<RobotState, RobotTrigger> {

    /**
     * Wraps the library's firing with two warning logs in dev builds: one shows the trigger and
     * the machine before it fires, the other shows the machine afterward. The arguments pass
     * through unchanged, so parameterized triggers such as ON_TOY_SELECTED must still be given
     * values of their registered types.
     */
    @Override
    public void publicFire(RobotTrigger trigger, Object... args) {

        if (ContextUtils.isDevBuild()) {
            timber.log.Timber.w("Triggering: %s - %s", trigger, RobotStateMachine.this.toString());
        }

        // Exit and entry actions run inside this call, so every RobotManager action for the
        // transition has finished before the second log line is written.
        super.publicFire(trigger, args);

        if (ContextUtils.isDevBuild()) {
            timber.log.Timber.w("Triggered: %s", RobotStateMachine.this.toString());
        }
    }

    public RobotStateMachine(RobotManager robotManager) {
        // getConfig has to be static because arguments to a super constructor call cannot use the
        // instance. The initial state is assigned rather than entered, so no DISCONNECTED entry
        // action runs at construction.
        super(RobotState.DISCONNECTED, getConfig(robotManager));
        // Installs an error log as the handler for triggers that the current state and its
        // superstate neither permit nor ignore, so such a trigger changes nothing beyond the log
        // line.
        onUnhandledTrigger(RobotStateMachine::logUnexpectedTriggerMessage);
    }

    /**
     * Gives other code the same message format used for unhandled triggers, for logging a state
     * and trigger pair the same way.
     */
    public static void logUnexpectedTrigger(RobotState state, RobotTrigger trigger) {
        logUnexpectedTriggerMessage(state, trigger);
    }

    /**
     * Builds the whole transition table for one machine. One path through it runs from
     * DISCONNECTED or SCANNING to CONNECTING on ON_TOY_SELECTED, then VALIDATING on ON_TOY_READY,
     * FIRMWARE_UPDATE_CHECK on ON_VALIDATED, QUERYING on ON_NO_UPDATE and READY on ON_QUERIED.
     * From READY it continues through PROGRAM_STARTING, PROGRAM_EXECUTING and PROGRAM_STOPPING and
     * back to READY. The order of the configure calls does not matter; only the order of actions
     * within one state does.
     */
    private static StateMachineConfig<RobotState, RobotTrigger> getConfig(RobotManager robotManager) {

        StateMachineConfig<RobotState, RobotTrigger> config = new StateMachineConfig<>();

        //NOT INITIALIZED
        StateConfiguration<RobotState, RobotTrigger> notInitializedConfig = config.configure(RobotState.NOT_INITIALIZED);
        // Every substate of NOT_INITIALIZED inherits these two rules unless it configures the
        // trigger itself: ON_DISCONNECTED leads to DISCONNECTED and DO_STOP_PROGRAM is dropped.
        // For example, ON_DISCONNECTED in SCANNING runs onStopScanning on exit, then only
        // onRobotDisconnected on entering DISCONNECTED, since no onEntryFrom there matches that
        // trigger.
        notInitializedConfig
                .permit(RobotTrigger.ON_DISCONNECTED, RobotState.DISCONNECTED)
                .ignore(RobotTrigger.DO_STOP_PROGRAM);

        //INITIALIZED
        StateConfiguration<RobotState, RobotTrigger> initializedConfig = config.configure(RobotState.INITIALIZED);
        // READY and the three program states inherit this rule, so ON_DISCONNECTED during a
        // program moves straight to DISCONNECTED. From PROGRAM_EXECUTING that runs
        // resetPreviousDataPoint and stopCapturingSensorData on exit, and from PROGRAM_STOPPING it
        // runs didStopProgram. Unlike NOT_INITIALIZED, this superstate does not ignore
        // DO_STOP_PROGRAM, so READY ignores it itself.
        initializedConfig
                .permit(RobotTrigger.ON_DISCONNECTED, RobotState.DISCONNECTED);

        //DISCONNECTED
        StateConfiguration<RobotState, RobotTrigger> disconnectedConfig = config.configure(RobotState.DISCONNECTED);
        // Each action is a RobotManager method. The same method appears in several states; for
        // example, didStopProgram is used here and in PROGRAM_STOPPING.
        disconnectedConfig.substateOf(RobotState.NOT_INITIALIZED)
                .onEntryFrom(RobotTrigger.ON_CONNECT_FAILED, robotManager::onRobotConnectFailed)
                .onEntryFrom(RobotTrigger.ON_CONNECT_FAILED_IN_CHARGER, robotManager::onRobotConnectFailedInCharger)
                .onEntryFrom(RobotTrigger.ON_UPDATE_FAILED, robotManager::onRobotUpdateFailed)
                .onEntryFrom(RobotTrigger.DID_STOP_PROGRAM, robotManager::didStopProgram)
                .onEntry(robotManager::onRobotDisconnected)
                .permit(RobotTrigger.ON_START_SCANNING, RobotState.SCANNING)
                .permit(RobotTrigger.ON_TOY_SELECTED, RobotState.CONNECTING)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.ON_UPDATE_FOUND)
                .ignore(RobotTrigger.ON_QUERIED)
                .ignore(RobotTrigger.ON_DISCONNECTED)
                .ignore(RobotTrigger.ON_CONNECT_FAILED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);
        // ON_FORCE_FIRMWARE_UPDATE and DID_STOP_PROGRAM re-enter the state and are added outside the
        // chain. DID_STOP_PROGRAM therefore appears both here and with didStopProgram above.
        disconnectedConfig.permitReentry(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE);
        // Entry actions run in the order added, and each onEntryFrom action runs only for its own
        // trigger, whether the machine arrives from another state or re-enters. So
        // ON_CONNECT_FAILED from CONNECTION_FAILED runs onRobotConnectFailed and then
        // onRobotDisconnected. DID_STOP_PROGRAM while already here re-enters and runs
        // didStopProgram and then onRobotDisconnected again. The ignore of ON_CONNECT_FAILED
        // covers that trigger only once the machine is already in this state.
        disconnectedConfig.permitReentry(RobotTrigger.DID_STOP_PROGRAM);

        //SCANNING
        StateConfiguration<RobotState, RobotTrigger> scanningConfig = config.configure(RobotState.SCANNING);
        // Scanning stops on every exit, whichever trigger causes it: ON_TOY_SELECTED,
        // ON_STOP_SCANNING, ON_FORCE_FIRMWARE_UPDATE or the inherited ON_DISCONNECTED. A repeated
        // ON_START_SCANNING is ignored, so onStartScanning does not run a second time while
        // scanning. DISCONNECTED can also go to CONNECTING directly on ON_TOY_SELECTED, without
        // passing through here.
        scanningConfig
                .substateOf(RobotState.NOT_INITIALIZED)
                .onEntry(robotManager::onStartScanning)
                .onExit(robotManager::onStopScanning)
                .permit(RobotTrigger.ON_TOY_SELECTED, RobotState.CONNECTING)
                .permit(RobotTrigger.ON_STOP_SCANNING, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .ignore(RobotTrigger.ON_START_SCANNING)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_CONNECT_FAILED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //TOY SELECTED
        TriggerWithParameters1<String, RobotState, RobotTrigger> toySelectedTrigger = config.setTriggerParameters(RobotTrigger.ON_TOY_SELECTED, String.class);

        //CONNECTING
        StateConfiguration<RobotState, RobotTrigger> connectingConfig = config.configure(RobotState.CONNECTING);
        // CONNECTING uses ON_TOY_SELECTED, the trigger registered at config level just above, to
        // hand the toy name to onConnectToToy. PROGRAM_STARTING hands its program the same way.
        connectingConfig
                .substateOf(RobotState.NOT_INITIALIZED);
        // ON_TOY_SELECTED, from DISCONNECTED or SCANNING, is the only way into CONNECTING. Entry
        // therefore always runs onConnectToToy with the fired String, then startConnectionTimer,
        // which is added afterward. Every exit cancels the timer; on ON_CONNECTING_TIMEOUT, for
        // example, it is cancelled here and RECONNECTING starts it again. A second ON_TOY_SELECTED
        // while connecting is ignored and does not restart the connection.
        connectingConfig.onEntryFrom(
                toySelectedTrigger,
                robotManager::onConnectToToy,
                String.class
        );
        // startConnectionTimer and cancelConnectionTimer are shared with RECONNECTING. A change to
        // either affects both states.
        connectingConfig
                .onEntry(
                        robotManager::startConnectionTimer
                )
                .onExit(
                        robotManager::cancelConnectionTimer
                )
                .permit(RobotTrigger.ON_READY_FAILED, RobotState.CONNECTION_FAILED)
                .permit(RobotTrigger.ON_READY_FAILED_IN_CHARGER, RobotState.CONNECTION_FAILED_IN_CHARGE)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.CONNECTION_FAILED)
                .permit(RobotTrigger.ON_CONNECTING_TIMEOUT, RobotState.RECONNECTING)
                .permit(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .permit(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //RECONNECTING
        StateConfiguration<RobotState, RobotTrigger> reconnectingConfig = config.configure(RobotState.RECONNECTING);
        // Entry runs onReconnectToToy, then startConnectionTimer. Because ON_CONNECTING_TIMEOUT
        // re-enters, each timeout cancels the timer on exit, reconnects and starts the timer
        // again. No retry count is kept here, so the loop continues until a permitted trigger or
        // the inherited ON_DISCONNECTED moves the machine on.
        reconnectingConfig
                .substateOf(RobotState.NOT_INITIALIZED)
                .onEntry(robotManager::onReconnectToToy)
                .onEntry(robotManager::startConnectionTimer)
                .onExit(robotManager::cancelConnectionTimer);

        // ON_CONNECTING_TIMEOUT re-enters the state, outside the chain. It does not appear in
        // the chain below, unlike in CONNECTING, where it leads to RECONNECTING.
        reconnectingConfig.permitReentry(RobotTrigger.ON_CONNECTING_TIMEOUT);
        // ON_TOY_READY, for example, cancels the connection timer on exit. VALIDATING's entry then
        // runs onRobotFound with the fired Toy and Boolean, followed by
        // startFirmwareVersionCheckTimer. ON_CONNECT_FAILED and ON_READY_FAILED both lead to
        // CONNECTION_FAILED.
        reconnectingConfig
                .permit(RobotTrigger.ON_READY_FAILED, RobotState.CONNECTION_FAILED)
                .permit(RobotTrigger.ON_READY_FAILED_IN_CHARGER, RobotState.CONNECTION_FAILED_IN_CHARGE)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.CONNECTION_FAILED)
                .permit(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .permit(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //CONNECTION FAILED
        StateConfiguration<RobotState, RobotTrigger> connectionFailedConfig = config.configure(RobotState.CONNECTION_FAILED);
        // A first ON_CONNECT_FAILED or ON_READY_FAILED in CONNECTING or RECONNECTING lands here
        // and runs onConnectionFailed. A further ON_CONNECT_FAILED moves on to DISCONNECTED, whose
        // entry adds onRobotConnectFailed before onRobotDisconnected. ON_DISCONNECTED is ignored,
        // overriding the superstate, so only ON_CONNECT_FAILED, ON_FORCE_FIRMWARE_UPDATE or
        // ON_TOY_READY leaves this state.
        connectionFailedConfig
                .substateOf(RobotState.NOT_INITIALIZED)
                .onEntry(robotManager::onConnectionFailed)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .permit(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_START_SCANNING)
                .ignore(RobotTrigger.ON_DISCONNECTED)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //CONNECTION FAILED IN CHARGE
        StateConfiguration<RobotState, RobotTrigger> connectionFailedInChargeConfig = config.configure(RobotState.CONNECTION_FAILED_IN_CHARGE);
        // Reached through ON_READY_FAILED_IN_CHARGER. The failure trigger that leaves this state
        // decides DISCONNECTED's extra entry action: ON_CONNECT_FAILED_IN_CHARGER runs
        // onRobotConnectFailedInCharger and ON_CONNECT_FAILED runs onRobotConnectFailed, each
        // before onRobotDisconnected. As in CONNECTION_FAILED, ON_DISCONNECTED is ignored here.
        connectionFailedInChargeConfig
                .substateOf(RobotState.NOT_INITIALIZED)
                .onEntry(robotManager::onConnectionFailedInCharger)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_CONNECT_FAILED_IN_CHARGER, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .permit(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_START_SCANNING)
                .ignore(RobotTrigger.ON_DISCONNECTED)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //ROBOT READY
        TriggerWithParameters2<Toy, Boolean, RobotState, RobotTrigger> toyReadyTrigger = config.setTriggerParameters(RobotTrigger.ON_TOY_READY, Toy.class, Boolean.class);

        //VALIDATING
        StateConfiguration<RobotState, RobotTrigger> validatingConfig = config.configure(RobotState.VALIDATING);
        validatingConfig.substateOf(RobotState.NOT_INITIALIZED);
        // ON_TOY_READY, registered above with Toy.class and Boolean.class, hands both to
        // onRobotFound in VALIDATING.
        validatingConfig.onEntryFrom(
                toyReadyTrigger,
                robotManager::onRobotFound,
                Toy.class, Boolean.class
        );
        // ON_TOY_READY is the only way into VALIDATING, so onRobotFound, added earlier, always
        // runs before startFirmwareVersionCheckTimer. ON_DISCONNECTED is overridden to go to
        // QUERYING instead of DISCONNECTED; there onDisconnectedValidating runs and the
        // initialization timer starts. ON_VALIDATED continues to FIRMWARE_UPDATE_CHECK and
        // ON_NOT_SUPPORTED to NOT_SUPPORTED. Each of these exits cancels the version check timer.
        validatingConfig
                .onEntry(robotManager::startFirmwareVersionCheckTimer)
                .onExit(robotManager::cancelFirmwareVersionCheckTimer)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_DISCONNECTED, RobotState.QUERYING)
                .permit(RobotTrigger.ON_VALIDATED, RobotState.FIRMWARE_UPDATE_CHECK)
                .permit(RobotTrigger.ON_NOT_SUPPORTED, RobotState.NOT_SUPPORTED)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.ON_UPDATE_FOUND)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);


        //FIRMWARE UPDATE CHECK
        StateConfiguration<RobotState, RobotTrigger> firmwareUpdateConfig = config.configure(RobotState.FIRMWARE_UPDATE_CHECK);
        // Runs doFirmwareUpdateCheck then startInitializationTimer. The initialization timer
        // actions also appear in QUERYING.
        firmwareUpdateConfig.substateOf(RobotState.NOT_INITIALIZED)
                .onEntry(robotManager::doFirmwareUpdateCheck)
                .onEntry(robotManager::startInitializationTimer)
                .onExit(robotManager::cancelInitializationTimer)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_DISCONNECTED, RobotState.QUERYING)
                .permit(RobotTrigger.ON_UPDATE_FOUND, RobotState.UPDATING_FIRMWARE)
                .permit(RobotTrigger.ON_NO_UPDATE, RobotState.QUERYING)
                .permit(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, RobotState.QUERYING)
                .ignore(RobotTrigger.ON_QUERIED)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //UPDATING FIRMWARE
        StateConfiguration<RobotState, RobotTrigger> updatingFirmwareConfig = config.configure(RobotState.UPDATING_FIRMWARE);
        // Entered on ON_FORCE_FIRMWARE_UPDATE from SCANNING, CONNECTING, RECONNECTING, the two
        // connection-failed states or READY. It is also entered on ON_UPDATE_FOUND from
        // FIRMWARE_UPDATE_CHECK, whose exit first cancels the initialization timer.
        // ON_UPDATE_FAILED goes to DISCONNECTED, running onRobotUpdateFailed and then
        // onRobotDisconnected. ON_DISCONNECTED is ignored here, so it does not leave this state
        // during the update.
        updatingFirmwareConfig.substateOf(RobotState.NOT_INITIALIZED)
                .onEntry(robotManager::doUpdateFirmware)
                .permit(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE, RobotState.UPDATED_FIRMWARE)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED)
                .permit(RobotTrigger.ON_UPDATE_FAILED, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .permit(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, RobotState.QUERYING)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_UPDATE_FOUND)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_DISCONNECTED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT);

        //UPDATED FIRMWARE
        StateConfiguration<RobotState, RobotTrigger> updatedFirmwareConfig = config.configure(RobotState.UPDATED_FIRMWARE);
        // Has no entry action and leaves only on ON_TOY_READY, which restarts validation through
        // onRobotFound, or on ON_CONNECT_FAILED, which goes to FIRMWARE_UPDATE_CONNECTION_FAILED.
        // ON_UPDATE_FAILED and ON_FIRMWARE_VERSION_TOO_LOW are ignored here, unlike in
        // UPDATING_FIRMWARE, where both move the machine.
        updatedFirmwareConfig.substateOf(RobotState.NOT_INITIALIZED)
                .permit(RobotTrigger.ON_CONNECT_FAILED, RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED)
                .permit(RobotTrigger.ON_TOY_READY, RobotState.VALIDATING)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_UPDATE_FOUND)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_DISCONNECTED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW);

        //FIRMWARE UPDATE CONNECTION FAILED
        StateConfiguration<RobotState, RobotTrigger> firmwareUpdateConnectionFailedConfig = config.configure(RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED);
        // ON_UPDATE_FAILED is the only trigger that leaves this state; it goes to DISCONNECTED and
        // runs onRobotUpdateFailed, then onRobotDisconnected. ON_DISCONNECTED,
        // ON_FORCE_FIRMWARE_UPDATE and DID_STOP_PROGRAM are all dropped, the first overriding the
        // superstate rule.
        firmwareUpdateConnectionFailedConfig.substateOf(RobotState.NOT_INITIALIZED)
                .onEntry(robotManager::onRobotConnectionFailedFirmwareUpdate)
                .permit(RobotTrigger.ON_UPDATE_FAILED, RobotState.DISCONNECTED)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.ON_UPDATE_FOUND)
                .ignore(RobotTrigger.ON_QUERIED)
                .ignore(RobotTrigger.ON_DISCONNECTED)
                .ignore(RobotTrigger.ON_CONNECT_FAILED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE)
                .ignore(RobotTrigger.DID_STOP_PROGRAM);

        //QUERYING
        StateConfiguration<RobotState, RobotTrigger> queryingConfig = config.configure(RobotState.QUERYING);
        // ON_DISCONNECTED and ON_FIRMWARE_VERSION_TOO_LOW each appear twice here: once with a
        // RobotManager action and once with DISCONNECTED.
        queryingConfig
                .substateOf(RobotState.NOT_INITIALIZED)
                .onEntryFrom(RobotTrigger.ON_NO_UPDATE, robotManager::onRobotUpToDate)
                .onEntryFrom(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, robotManager::onFirmwareVersionTooLow)
                .onEntryFrom(RobotTrigger.ON_DISCONNECTED, robotManager::onDisconnectedValidating)
                .onEntry(robotManager::startInitializationTimer)
                .onExit(robotManager::cancelInitializationTimer)
                .permit(RobotTrigger.ON_DISCONNECTED, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW, RobotState.DISCONNECTED)
                .permit(RobotTrigger.ON_QUERIED, RobotState.READY)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_UPDATE_FOUND)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_CONNECT_FAILED)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //NOT SUPPORTED
        StateConfiguration<RobotState, RobotTrigger> notSupportedConfig = config.configure(RobotState.NOT_SUPPORTED);
        // Runs onRobotUnsupported on entry and has no permit of its own, so the inherited
        // ON_DISCONNECTED, leading to DISCONNECTED, is the only trigger that leaves it;
        // ON_CONNECT_FAILED is dropped.
        notSupportedConfig.substateOf(RobotState.NOT_INITIALIZED)
                .ignore(RobotTrigger.ON_CONNECT_FAILED)
                .onEntry(robotManager::onRobotUnsupported);


        //READY
        StateConfiguration<RobotState, RobotTrigger> readyConfig = config.configure(RobotState.READY);
        // READY is entered from QUERYING on ON_QUERIED, which cancels the initialization timer and
        // then runs onInitialized. It is also entered from PROGRAM_STOPPING on DID_STOP_PROGRAM,
        // which runs didStopProgram but not onInitialized. Each way into QUERYING restarts that
        // timer; from FIRMWARE_UPDATE_CHECK on ON_NO_UPDATE, the exit cancels it, then
        // onRobotUpToDate and startInitializationTimer run. The ignores here keep late connection
        // and program triggers from being logged as unexpected.
        readyConfig.substateOf(RobotState.INITIALIZED)
                .onEntryFrom(RobotTrigger.ON_QUERIED, robotManager::onInitialized)
                .permit(RobotTrigger.ON_FORCE_FIRMWARE_UPDATE, RobotState.UPDATING_FIRMWARE)
                .permit(RobotTrigger.ON_START_PROGRAM, RobotState.PROGRAM_STARTING)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_UPDATE_FOUND)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.ON_UPDATE_FAILED)
                .ignore(RobotTrigger.DID_STOP_PROGRAM)
                .ignore(RobotTrigger.ON_START_PROGRAM_SUCCESS)
                .ignore(RobotTrigger.ON_START_PROGRAM_FAILED)
                .ignore(RobotTrigger.ON_CONNECT_FAILED)
                .ignore(RobotTrigger.DO_STOP_PROGRAM)
                .ignore(RobotTrigger.ON_START_SCANNING)
                .ignore(RobotTrigger.ON_TOY_SELECTED)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //START PROGRAM
        TriggerWithParameters1<String, RobotState, RobotTrigger> startProgramTrigger = config.setTriggerParameters(RobotTrigger.ON_START_PROGRAM, String.class);

        //PROGRAM STARTING
        StateConfiguration<RobotState, RobotTrigger> programStartingConfig = config.configure(RobotState.PROGRAM_STARTING);
        programStartingConfig
                .substateOf(RobotState.INITIALIZED);
        // ON_START_PROGRAM from READY is the only way into PROGRAM_STARTING, so
        // startJavaScriptController always receives the fired String.
        programStartingConfig.onEntryFrom(
                startProgramTrigger,
                robotManager::startJavaScriptController,
                String.class
        );
        // A repeated ON_START_PROGRAM is ignored, so a second start request cannot restart the
        // controller. ON_START_PROGRAM_SUCCESS goes to PROGRAM_EXECUTING, which runs
        // notifyListenersOfStartProgramSuccess on entry. DO_STOP_PROGRAM and
        // ON_START_PROGRAM_FAILED both go to PROGRAM_STOPPING, and only the latter adds
        // onStartProgramFailed there.
        programStartingConfig
                .permit(RobotTrigger.DO_STOP_PROGRAM, RobotState.PROGRAM_STOPPING)
                .permit(RobotTrigger.ON_START_PROGRAM_FAILED, RobotState.PROGRAM_STOPPING)
                .permit(RobotTrigger.ON_START_PROGRAM_SUCCESS, RobotState.PROGRAM_EXECUTING)
                .ignore(RobotTrigger.ON_START_PROGRAM)
                .ignore(RobotTrigger.ON_START_SCANNING)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.DID_STOP_PROGRAM)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //PROGRAM EXECUTING
        StateConfiguration<RobotState, RobotTrigger> programExecutingConfig = config.configure(RobotState.PROGRAM_EXECUTING);
        // resetPreviousDataPoint and stopCapturingSensorData are both exit actions, in that order.
        programExecutingConfig
                .substateOf(RobotState.INITIALIZED)
                .onEntryFrom(RobotTrigger.ON_START_PROGRAM_SUCCESS, robotManager::notifyListenersOfStartProgramSuccess)
                .onExit(robotManager::resetPreviousDataPoint)
                .onExit(robotManager::stopCapturingSensorData)
                .permit(RobotTrigger.ON_PROGRAM_ERROR, RobotState.PROGRAM_STOPPING)
                .permit(RobotTrigger.DO_STOP_PROGRAM, RobotState.PROGRAM_STOPPING)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.ON_START_PROGRAM_SUCCESS)
                .ignore(RobotTrigger.ON_START_PROGRAM_FAILED)
                .ignore(RobotTrigger.DID_STOP_PROGRAM)
                .ignore(RobotTrigger.ON_START_SCANNING)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        //PROGRAM FAILED
        TriggerWithParameters3<Integer, Integer, String, RobotState, RobotTrigger> startProgramFailedTrigger = config.setTriggerParameters(RobotTrigger.ON_START_PROGRAM_FAILED, Integer.class, Integer.class, String.class);

        //PROGRAM STOPPING
        StateConfiguration<RobotState, RobotTrigger> programStoppingConfig = config.configure(RobotState.PROGRAM_STOPPING);
        // Entry first runs stopJavaScriptController and stopPlayingSound. It then runs
        // onStartProgramFailed with the fired codes and message, but only when the trigger was
        // ON_START_PROGRAM_FAILED. Coming from PROGRAM_EXECUTING on ON_PROGRAM_ERROR or
        // DO_STOP_PROGRAM, the exit actions resetPreviousDataPoint and stopCapturingSensorData run
        // before all of these.
        programStoppingConfig
                .substateOf(RobotState.INITIALIZED)
                .onEntry(robotManager::stopJavaScriptController)
                .onEntry(robotManager::stopPlayingSound);
        // ON_START_PROGRAM_FAILED, registered above with two Integer.class entries and the message,
        // hands them to onStartProgramFailed here.
        programStoppingConfig.onEntryFrom(
                startProgramFailedTrigger,
                robotManager::onStartProgramFailed,
                Integer.class, Integer.class, String.class
        );
        // didStopProgram runs on every exit. On DID_STOP_PROGRAM the machine returns to READY. On
        // the inherited ON_DISCONNECTED it goes to DISCONNECTED, where only onRobotDisconnected
        // runs. Stop requests, program errors and start results that arrive while stopping are
        // dropped.
        programStoppingConfig
                .onExit(robotManager::didStopProgram)
                .permit(RobotTrigger.DID_STOP_PROGRAM, RobotState.READY)
                .ignore(RobotTrigger.ON_NO_UPDATE)
                .ignore(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
                .ignore(RobotTrigger.ON_START_PROGRAM_SUCCESS)
                .ignore(RobotTrigger.DO_STOP_PROGRAM)
                .ignore(RobotTrigger.ON_PROGRAM_ERROR)
                .ignore(RobotTrigger.ON_START_PROGRAM_FAILED)
                .ignore(RobotTrigger.ON_START_SCANNING)
                .ignore(RobotTrigger.ON_CONNECTING_TIMEOUT)
                .ignore(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE);

        // The configuration goes to the superclass constructor. The RobotManager method references
        // are bound now but run only when later triggers fire.
        return config;
    }


    /**
     * Serves both the unhandled-trigger handler and logUnexpectedTrigger. The parameters take
     * state before trigger, while the message prints the trigger first.
     */
    private static void logUnexpectedTriggerMessage(RobotState state, RobotTrigger trigger) {
        timber.log.Timber.e("Unexpected state machine trigger '%s' received while in state '%s', ignoring...", trigger, state);
    }
}
