package unnamed;

/**
 * Holds one ScrollableButtonFragment. The reference is fixed at construction.
 */
public final class ResultHolder2 {
   public final ScrollableButtonFragment delegate;

   public ResultHolder2(ScrollableButtonFragment delegate) {
      this.delegate = delegate;
   }
}
