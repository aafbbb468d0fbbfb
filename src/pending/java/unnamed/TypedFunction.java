package unnamed;

import java.util.List;

public final class TypedFunction extends ScriptObject {
    public final byte type;

    public TypedFunction(String name, byte type) {
        super(name);
        this.type = type;
    }

    /**
     * The arguments are ignored. Type 0 yields the number 0, types 2 and 3 yield this function,
     * and 1 or any other value yields undefined.
     */
    @Override
    public final JsValue callFunction(Interpreter interpreter, List args) {
        switch (type) {
            case 0:
                return new NumberValue(0.0d);
            case 1:
                return JsValue.UNDEFINED;
            case 2:
                return this;
            case 3:
                return this;
            default:
                return JsValue.UNDEFINED;
        }
    }
}
