/*
 * One-argument mapper that turns a renderer class name into a MediaRenderer by reflection.
 * rendererType 0 builds the audio renderer and any other value the video renderer. Only the exact
 * ExtensionAudioRenderer or ExtensionVideoRenderer class is accepted, and any other class logs a
 * warning and yields null. The handler and listener given at construction are passed into every
 * renderer built.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

public final class RendererFactory extends LambdaBase implements ValueMapper {
    public final PlaybackEventListener listener;
    public final Handler handler;
    public final byte rendererType;

    public RendererFactory(SensorMlUtils sensorMlUtils, Handler handler, PlaybackEventListener listener, byte rendererType) {
        super(1);
        this.rendererType = rendererType;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte type = this.rendererType;
            PlaybackEventListener eventListener = this.listener;
            Handler handler = this.handler;
            switch (type) {
                case 0: {
                    String className = (String) obj;
                    // An unknown name throws ClassNotFoundException, which escapes unchecked
                    // through sneakyThrow rather than becoming null.
                    Class<?> cls = Class.forName(className);
                    if (cls.equals(ExtensionAudioRenderer.class)) {
                        // Each ObjectPair couples a parameter type with its argument, listed in
                        // constructor parameter order; here an empty AudioFilter array fills the
                        // last slot.
                        return (MediaRenderer) SensorMlUtils.newInstanceWithArgs(cls, new ObjectPair[] {
                            new ObjectPair(KotlinClasses.of(Handler.class), handler),
                            new ObjectPair(KotlinClasses.of(PlaybackEventListener.class), eventListener),
                            new ObjectPair(KotlinClasses.of(new AudioFilter[0].getClass()), new AudioFilter[0])
                        });
                    }
                    Log.w("AudioRenderProvider", "Unsupported audio Renderer class " + cls);
                    return null;
                }
                default: {
                    String className = (String) obj;
                    Class<?> cls = Class.forName(className);
                    // Compared with equals, so subclasses of the video renderer are refused too.
                    if (cls.equals(ExtensionVideoRenderer.class)) {
                        return (MediaRenderer) SensorMlUtils.newInstanceWithArgs(cls, new ObjectPair[] {
                            new ObjectPair(KotlinClasses.of(long.class), 5000L),
                            new ObjectPair(KotlinClasses.of(Handler.class), handler),
                            new ObjectPair(KotlinClasses.of(PlaybackEventListener.class), eventListener),
                            new ObjectPair(KotlinClasses.of(int.class), 50)
                        });
                    }
                    Log.w("VideoRenderProvider", "Unsupported video Renderer class " + cls);
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
