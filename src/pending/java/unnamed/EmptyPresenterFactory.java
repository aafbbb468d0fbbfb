package unnamed;

/**
 * Factory that always creates a new {@link OrderedStringMap}.
 */
public final class EmptyPresenterFactory implements ViewModelFactory3 {

    public EmptyPresenterFactory() {}

    @Override
    public final CloseableViewModel create(final ClassKey modelClass, final CreationExtras2 extras) {
        return new OrderedStringMap();
    }
}
