/*
 * Creates view models from their class alone: a key resolves to its jClass, extras are ignored,
 * and ViewModelInstantiator.newInstance builds the instance.
 */
package unnamed;

public class ClassBasedViewModelFactory implements ViewModelFactory3 {
    public static ClassBasedViewModelFactory INSTANCE;

    @Override
    public CloseableViewModel createForClass(Class modelClass) {
        return ViewModelInstantiator.newInstance(modelClass);
    }

    @Override
    public CloseableViewModel createWithExtras(Class modelClass, CreationExtras2 creationExtras) {
        // Drops the extras, so overriding createForClass changes this path too.
        return createForClass(modelClass);
    }

    @Override
    public final CloseableViewModel createFromKey(ClassKey key, CreationExtras2 extras) {
        Class kClass = key.jClass;
        return createWithExtras(kClass, extras);
    }
}
