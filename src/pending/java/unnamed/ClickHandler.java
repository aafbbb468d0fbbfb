package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final byte kind;
    public final SwitchInvoker handler;

    public ClickHandler(SwitchInvoker invoker, byte b) {
        this.kind = b;
        this.handler = invoker;
    }

    /**
     * Both kinds make the same call, so kind has no effect on behaviour here.
     */
    public final void onClick(View it) {
        byte kind2 = this.kind;
        SwitchInvoker invoker = this.handler;
        switch (kind2) {
            case 0:
                invoker.invoke(it);
                return;
            default:
                invoker.invoke(it);
                return;
        }
    }
}
