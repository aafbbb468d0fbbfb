/*
 * Implements a script-callable require that takes exactly one argument, evaluates it to a module
 * name and returns that module. A module is looked up first in a per-instance cache, then built
 * from the registry's Callable factories. Names unknown to the registry yield UNDEFINED.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class RequireFunction extends ScriptObject {
    public final ProfileCache registry;
    public final HashMap moduleCache;

    public RequireFunction(ProfileCache registry) {
        super("require");
        this.moduleCache = new HashMap();
        this.registry = registry;
    }

    @Override
    public JsValue callFunction(Interpreter interpreter, List list) {
        ArgumentChecker.checkArgumentCount(1, "require", list);
        JsValue nameValue = (JsValue) list.get(0);
        String moduleName = ((InsetsAnimationResult) interpreter.evaluator).evaluate(interpreter, nameValue).asString();
        HashMap cache = moduleCache;
        if (cache.containsKey(moduleName)) {
            return (JsValue) cache.get(moduleName);
        }
        HashMap factories = registry.entries;
        JsValue module;
        if (factories.containsKey(moduleName)) {
            Callable callable = (Callable) factories.get(moduleName);
            try {
                // A factory that throws is turned into an IllegalStateException naming the module,
                // and nothing is cached for it.
                module = (JsValue) callable.call();
            } catch (Exception e) {
                Intrinsics.throwIllegalState(SensorGroupSteps.concat("Failed to create API implementation: ", moduleName));
                return null;
            }
        } else {
            // UNDEFINED is never cached, so a factory registered later under the same name is
            // still found on a later call.
            module = JsValue.UNDEFINED;
        }
        // Only object modules are cached for later calls
        if (module instanceof ScriptObject) {
            cache.put(moduleName, (ScriptObject) module);
        }
        return module;
    }
}
