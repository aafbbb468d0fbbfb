/*
 * Runs a state machine whose states and event signatures come from a MachineDefinition. The
 * current state lives in one ChartHelper built in the constructor: getState reads it through
 * stateHolder.value, and fireWithArgs writes it through triggerHolder.target. Firing an event
 * first checks its arguments against any registered signature and then looks up a transition in
 * the current state's representation. The event is then either passed to dispatcher as unhandled,
 * ignored, or used to move to the new state and run that state's transition handling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateMachineHost {

    /**
     * Receives events that have no transition from the current state. The field is public and
     * reassignable, so callers can swap in other handling.
     */
    public EventSink dispatcher = new ComponentB((byte) 0x9);
    public final MachineDefinition definition;
    public final TaggedAdapter stateHolder;
    public final ActionConsumer triggerHolder;

    public StateMachineHost(RobotConnectionState state, MachineDefinition machineDefinition) {
        definition = machineDefinition;
        ChartHelper helper = new ChartHelper(false, (byte) 14);
        helper.state = state;
        stateHolder = new TaggedAdapter(helper, (byte) 0x12);
        triggerHolder = new ActionConsumer(helper, (byte) 0x3);
    }

    public final void fire(Object event) {
        fireWithArgs(event, new Object[0]);
    }

    public final StateRepresentation getCurrentState() {
        Object state = getState();
        StateRepresentation representation = (StateRepresentation) definition.states.get(state);
        // A state missing from the definition gets a representation built on each call, which is
        // never stored in the definition.
        return representation == null ? new StateRepresentation(getState()) : representation;
    }

    public final Object getState() {
        return ((ChartHelper) stateHolder.value).state;
    }

    public final boolean canFire(Object event) {
        return getCurrentState().permits(event);
    }

    public final void fireWithArgs(Object event, Object[] args) {
        // Events must be ToyEvent; anything else throws ClassCastException before any check runs.
        ToyEvent toyEvent = (ToyEvent) event;
        MethodSignature signature = (MethodSignature) definition.signatures.get(toyEvent);
        // When no signature is registered for the event, the arguments are not checked at all.
        if (signature != null) {
            Class<?>[] expected = signature.parameterTypes;
            if (args.length > expected.length) {
                throw new IllegalStateException("Too many parameters have been supplied. Expecting " + expected.length + " but got " + args.length + ".");
            }
            // For example, a signature (String, Integer) with args ["a"] fails at position 1. With
            // ["a", null] it passes, because a null argument matches any type.
            for (int i = 0; i < expected.length; i++) {
                Class<?> expectedType = expected[i];
                if (args.length <= i) {
                    throw new IllegalStateException("An argument of type " + expectedType + " is required in position " + i + ".");
                }
                Object argument = args[i];
                if (argument != null && !expectedType.isAssignableFrom(argument.getClass())) {
                    throw new IllegalStateException("The argument in position " + i + " is of type " + argument.getClass() + " but must be of type " + expectedType + ".");
                }
            }
        }
        TriggerBehaviour transform = getCurrentState().findTransition(toyEvent);
        if (transform == null) {
            // An unhandled event does not throw here; what happens is up to dispatcher.
            dispatcher.dispatchUnhandled(getCurrentState().state, toyEvent, args);
            return;
        }
        if (transform instanceof IgnoreBehaviour) {
            return;
        }
        Object fromState = getState();
        Object toState = transform.transform(fromState);
        ResultValue resultValue = new ResultValue(fromState, toState, toyEvent);
        // Recorded before the state changes, so it goes to the from-state's representation.
        getCurrentState().addTransition(resultValue);
        transform.reset();
        ((ChartHelper) triggerHolder.target).state = toState;
        getCurrentState().executeTransition(resultValue, args);
    }

    @Override
    public final String toString() {
        ArrayList<Object> permittedTriggers = getCurrentState().getPermittedTriggers();
        List<String> list = new ArrayList<>();
        for (Object obj : permittedTriggers) {
            list.add(obj.toString());
        }
        StringBuilder result = new StringBuilder();
        String delimiter = "";
        for (String s : list) {
            result.append(delimiter);
            result.append(s);
            delimiter = ", ";
        }
        String joined = result.toString();
        // String.format leaves the doubled braces as written, giving for example "StateMachine {{
        // State = IDLE, PermittedTriggers = {{ A, B }}}}".
        return String.format("StateMachine {{ State = %s, PermittedTriggers = {{ %s }}}}", getState(), joined);
    }
}
