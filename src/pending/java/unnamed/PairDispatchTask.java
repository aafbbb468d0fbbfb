/*
 * Runnable that, when run, passes a pair's Integer and DrmInitData2 values, a request and a
 * callback to the entry handler reached through the presenter's dialog. The action byte picks the
 * call: 0 adds the entry, 1 removes it, and any other value updates it.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
   public final byte action;
   public final Pair argument;
   public final ResultListener callback;
   public final VerifyAgeBinding presenter;
   public final SequenceId request;

   public PairDispatchTask(VerifyAgeBinding presenter, Pair argument, SequenceId request, ResultListener callback, byte action) {
      this.action = action;
      this.presenter = presenter;
      this.argument = argument;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final void run() {
      byte action = this.action;
      ResultListener callback = this.callback;
      SequenceId request = this.request;
      Pair argument = this.argument;
      VerifyAgeBinding presenter = this.presenter;
      switch (action) {
      case 0:
         ((EntryHandler) ((DialogBuilder) presenter.dialog).onPositive)
            .addEntry((Integer) argument.first, (DrmInitData2) argument.second, request, callback);
         break;
      case 1:
         ((EntryHandler) ((DialogBuilder) presenter.dialog).onPositive)
            .removeEntry((Integer) argument.first, (DrmInitData2) argument.second, request, callback);
         break;
      default:
         ((EntryHandler) ((DialogBuilder) presenter.dialog).onPositive)
            .updateEntry((Integer) argument.first, (DrmInitData2) argument.second, request, callback);
      }

   }
}
