/*
 * View holder built from a binding's root view; it keeps the binding so the bound views stay
 * reachable.
 */
package unnamed;

public final class InitialLoadDataSource extends ItemViewHolder {
    public static final int INITIAL_POSITION = 0;
    public final MessageItemBinding source;

    public InitialLoadDataSource(MessageItemBinding binding) {
        super(binding.rootView);
        this.source = binding;
    }
}
