/*
 * Routes a click on a message item to a handler chosen by the action code given at construction.
 * Codes 1 and 2 both send the item's message to mReplyHandler, code 3 sends it to mDeleteHandler,
 * and any other code does nothing. The handler and message are read from the binding at click
 * time, so later changes to the binding take effect, and a null handler makes the click a no-op.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.messaging.models.Message;

public final class MessageClickListener implements View.OnClickListener {
    public final byte action;
    public final MessageItemBinding owner;

    public MessageClickListener(MessageItemBinding messageItemBinding, int i) {
        this.owner = messageItemBinding;
        this.action = (byte) i;
    }

    public final void onClick(View view) {
        MessageItemBinding messageItemBinding = this.owner;
        byte b = this.action;
        if (b != 1) {
            if (b != 2) {
                if (b == 3) {
                    OverflowBitSet deleteHandler = messageItemBinding.mDeleteHandler;
                    Message message = messageItemBinding.mMessage;
                    if (deleteHandler != null) {
                        deleteHandler.sendThrottledMessage(message);
                        return;
                    }
                    return;
                }
                return;
            }
            OverflowBitSet replyHandler = messageItemBinding.mReplyHandler;
            Message message2 = messageItemBinding.mMessage;
            if (replyHandler != null) {
                replyHandler.sendThrottledMessage(message2);
                return;
            }
            return;
        }
        OverflowBitSet replyHandler2 = messageItemBinding.mReplyHandler;
        Message message3 = messageItemBinding.mMessage;
        if (replyHandler2 != null) {
            replyHandler2.sendThrottledMessage(message3);
        }
    }
}
