/*
 * Script function value holding parameter names, body statements and the scope it was defined in.
 * A call makes a child of that defining scope, binds each parameter, then evaluates the body in
 * order. The first ReturnSignal supplies the result, and undefined is returned if none appears.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class FunctionValue extends ScriptObject {
    public final ArrayList bodyStatements;
    public final ArrayList paramNames;
    public final Interpreter parentScope;

    /**
     * Copies into new lists, so changing one function's lists leaves the other's alone. The
     * statements, names and parent scope objects themselves are shared.
     */
    public FunctionValue(FunctionValue original) {
        super(original.name);
        this.paramNames = new ArrayList(original.paramNames.size());
        this.paramNames.addAll(original.paramNames);
        this.bodyStatements = new ArrayList(original.bodyStatements.size());
        this.bodyStatements.addAll(original.bodyStatements);
        this.parentScope = original.parentScope;
    }

    public FunctionValue(String name, @NonNull ArrayList paramValues, @NonNull List bodyStatements, @NonNull Interpreter parentScope) {
        super(name);
        this.paramNames = new ArrayList();
        this.parentScope = parentScope;
        if (!paramValues.isEmpty()) {
            for (Object paramValue : paramValues) {
                // Each parameter value is stored as its asString text; an empty list leaves the
                // function with no parameters.
                this.paramNames.add(((JsValue) paramValue).asString());
            }
        }
        this.bodyStatements = new ArrayList(bodyStatements);
    }

    @Override
    public final JsValue callFunction(@NonNull Interpreter context, @NonNull List arguments) {
        Interpreter functionScope = this.parentScope.createChildScope();
        InsetsAnimationResult evaluator = (InsetsAnimationResult) functionScope.evaluator;

        // Missing arguments bind to UNDEFINED and extra ones are ignored. Example: with params (a,
        // b) and one argument, b is UNDEFINED.
        for (int index = 0; index < this.paramNames.size(); ++index) {
            if (index < arguments.size()) {
                String paramName = (String) this.paramNames.get(index);
                JsValue argValue = (JsValue) arguments.get(index);
                // Arguments are evaluated in the caller's context with the caller's evaluator
                // before binding, not in the new scope.
                functionScope.assign(paramName, ((InsetsAnimationResult) context.evaluator).evaluate(context, argValue));
            } else {
                functionScope.assign((String) this.paramNames.get(index), JsValue.UNDEFINED);
            }
        }

        for (Object statement : this.bodyStatements) {
            JsValue result = evaluator.evaluate(functionScope, (JsValue) statement);
            // A RepeatSignal makes the same statement run once more, and only that second result
            // is checked for a return.
            if (result instanceof RepeatSignal) {
                result = evaluator.evaluate(functionScope, (JsValue) statement);
            }

            if (result instanceof ReturnSignal) {
                return ((ReturnSignal) result).value;
            }
        }

        return JsValue.UNDEFINED;
    }

    @Override
    public final JsValue copy() {
        return new FunctionValue(this);
    }
}
