/*
 * Creates a preview video graph factory by reflection, passing the stored FrameProcessorFactory to
 * the loaded class's constructor, and turns any failure into a GraphCreationException.
 */
package unnamed;

public final class PreviewGraphFactoryLoader {
    public final FrameProcessorFactory factory;

    public PreviewGraphFactoryLoader(final FrameProcessorFactory factory) {
        this.factory = factory;
    }

    public final void createGraph() {
        try {
            ((PreviewGraphFactoryLoader)Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(FrameProcessorFactory.class).newInstance(this.factory)).createGraph();
        }
        catch (final Exception ex) {
            final GraphCreationException error;
            // An existing GraphCreationException is rethrown as it is; anything else, such as a
            // missing class or constructor, becomes the cause of a new one.
            if (ex instanceof GraphCreationException) {
                error = (GraphCreationException)ex;
            }
            else {
                error = new GraphCreationException(ex);
            }
            // Written as a throw so the compiler treats the catch block as ending here.
            throw sneakyThrow(error);
        }
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
