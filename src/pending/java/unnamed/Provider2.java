/*
 * Packs many unrelated deferred factories into one callable: the byte id given at construction
 * picks a branch in get(), and the stored target is cast to the type that branch expects. Some
 * branches just return the target or delegate to another provider's get(). Others build and wire a
 * new object, such as a media player, a navigation controller or a checked preferences file. The
 * default branch touches shared static state: a set of active file paths guarded by
 * DataStoreHolder.LOCK. A target of the wrong type for its id fails with ClassCastException when
 * get() runs, not at construction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.bravelio.sprk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.ui.editors.BaseEditorFragment;

public final class Provider2
extends LambdaBase
implements Task {
    /**
     * Selects the branch in get(); any value other than 0 through 17, including negatives, falls
     * to the default branch.
     */
    public final byte id;
    /**
     * Typed per branch only by cast; it is never checked against the id.
     */
    public final Object target;

    public Provider2(Object object, byte by) {
        super(0);
        this.id = by;
        this.target = object;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // Identity branch: the target is returned unchanged, typed as the editor fragment.
                return (BaseEditorFragment) this.target;
            }
            case 1: {
                // Chains to another Provider2, whose own id decides what comes back before the
                // cast.
                return (StoreOwner) ((Provider2) this.target).get();
            }
            case 2: {
                // Refreshes the video controls from the player and returns the void marker whether
                // or not a view is attached.
                VideoControlsMobile controls = (VideoControlsMobile) this.target;
                VideoView view = controls.videoView;
                if (view != null) {
                    // The duration is pushed only when none was recorded yet or when it differs
                    // from the recorded one, e.g. 60000 after 59000.
                    if (controls.lastDuration != null) {
                        long duration = view.getDuration();
                        Long lastDuration = controls.lastDuration;
                        if (lastDuration == null || duration != lastDuration.longValue()) {
                            controls.setDuration(view.getDuration());
                        }
                    } else {
                        controls.setDuration(view.getDuration());
                    }
                    long currentPosition = view.getCurrentPosition();
                    view.getDuration();
                    int bufferPercentage = view.getBufferPercentage();
                    // Skipped while the user is interacting, so the seek bar is not moved out from
                    // under them.
                    if (!controls.userInteracting) {
                        controls.getSeekBar()
                                .setSecondaryProgress((int) (bufferPercentage / 100.0F * controls.getSeekBar().getMax()));
                        controls.getSeekBar().setProgress((int) currentPosition);
                        controls.updatePosition(currentPosition, controls.positionOptions);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                return (LoggedInBravelioActivity) this.target;
            }
            case 4: {
                return (StoreOwner) ((Provider2) this.target).get();
            }
            case 5: {
                // Cases 5, 6, 16 and 17 each delegate to a different provider type and cast the
                // result to StoreOwner.
                return (StoreOwner) ((Provider) this.target).get();
            }
            case 6: {
                return (StoreOwner) ((Provider) this.target).get();
            }
            case 7: {
                // Builds a player core and routes its callbacks to the one event handler, which is
                // placed in both host slots and also set as the content holder.
                MediaPlayerImpl impl = (MediaPlayerImpl) this.target;
                ExoPlayerCore core = new ExoPlayerCore(impl.config);
                PlayerEventHandler eventHandler = impl.eventHandler;
                PlayerHost host = core.playerHost;
                host.primary = eventHandler;
                core.contentHolder = eventHandler;
                host.secondary = eventHandler;
                return core;
            }
            case 8: {
                // Creates a fresh platform player on each call; the controller is registered as
                // all seven of its listeners.
                MediaPlayer mediaPlayer = new MediaPlayer();
                MediaPlayerController controller = (MediaPlayerController) this.target;
                mediaPlayer.setOnInfoListener(controller);
                mediaPlayer.setOnErrorListener(controller);
                mediaPlayer.setOnPreparedListener(controller);
                mediaPlayer.setOnCompletionListener(controller);
                mediaPlayer.setOnSeekCompleteListener(controller);
                mediaPlayer.setOnBufferingUpdateListener(controller);
                mediaPlayer.setOnVideoSizeChangedListener(controller);
                return mediaPlayer;
            }
            case 9: {
                List list;
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Delegates to another Task and casts its result to List.
                    list = (List) ((Task) this.target).get();
                }
                catch (SSLPeerUnverifiedException sslPeerUnverifiedException) {
                    // A peer verification failure becomes an empty list instead of propagating;
                    // other exceptions still escape.
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
            case 10: {
                // Creates a controller from the adapter's config and applies a fixed set of audio
                // attributes to its player before handing it out.
                MediaPlayerController controller = new MediaPlayerController(((FallbackMediaPlayerAdapter) this.target).context.config);
                AudioAttributesWrapper wrapper = new AudioAttributesWrapper(3, 0, 1, 1, 0);
                // The wrapper's attributes are cast to the platform AudioAttributes before being
                // set on the player.
                controller.getPlayer().setAudioAttributes((AudioAttributes) wrapper.getAudioAttributes().attributes);
                return controller;
            }
            case 11: {
                BackStackEntry entry = (BackStackEntry) this.target;
                Context applicationContext = entry.context.getApplicationContext();
                // Falls back to a null application when the application context is not an
                // Application.
                return new StateViewModelFactory(applicationContext instanceof Application
                        ? (Application) applicationContext : null, entry, entry.getArguments());
            }
            case 12: {
                NavController controller = (NavController) this.target;
                // Builds a new NavGraphProvider on each call from the controller's context and
                // navigator registry.
                return new NavGraphProvider(controller.context, controller.navigatorRegistry);
            }
            case 13: {
                // Creates and wires a NavController for the host fragment in this order: lifecycle
                // observer, view-model store, navigators, restored state, then graph.
                NavHostFragment fragment = (NavHostFragment) this.target;
                Context context = fragment.C0();
                // Without a context the branch reaches the illegal-state report at the end instead
                // of building anything.
                if (context != null) {
                    NavController navController = new NavController(context);
                    LazyValue navigatorProviderLazy = navController.navigatorProviderLazy;
                    StateObserver observer = navController.observer;
                    LifecycleSource hostFragment = navController.hostFragment;
                    // Moves the observer from the previous lifecycle owner to this fragment, so it
                    // is not registered on both.
                    if (fragment != hostFragment) {
                        if (hostFragment != null) {
                            Store store = hostFragment.getStore();
                            if (store != null) {
                                store.removeObserver(observer);
                            }
                        }
                        navController.hostFragment = fragment;
                        fragment.t0.addObserver(observer);
                    }
                    // An Interpreter over the fragment's store, with the shared factory and empty
                    // extras, resolves the NavViewModelStore.
                    ViewModelStore viewModelStore = fragment.I();
                    NavViewModelStore currentStore = navController.viewModelStore;
                    ViewModelFactory factory = NavViewModelStore.FACTORY;
                    ViewModelExtras extras = ViewModelExtras.EMPTY;
                    Interpreter interpreter = new Interpreter(viewModelStore, factory, extras);
                    ClassKey classKey = Reflection.getKotlinClass(NavViewModelStore.class);
                    String className = classKey.getCanonicalName();
                    // A null canonical name, as for local or anonymous classes, skips to the
                    // illegal-state report at the end.
                    if (className != null) {
                        // Fetches the store under the default key built from the canonical name; a
                        // store that differs from the current one replaces it.
                        if (!Intrinsics.areEqual(currentStore, (NavViewModelStore) interpreter.get(classKey,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className)))) {
                            // Swapping is refused once the back stack has entries, matching the
                            // message that the store must be set before setGraph.
                            if (!navController.backStack.isEmpty()) {
                                Intrinsics.throwIllegalState("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            Interpreter storeInterpreter = new Interpreter(viewModelStore, factory, extras);
                            ClassKey storeClassKey = Reflection.getKotlinClass(NavViewModelStore.class);
                            String storeClassName = storeClassKey.getCanonicalName();
                            if (storeClassName == null) {
                                Intrinsics.throwIllegalState("Local and anonymous classes can not be ViewModels");
                                return null;
                            }
                            navController.viewModelStore = (NavViewModelStore) storeInterpreter.get(storeClassKey,
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(storeClassName));
                        }
                        NavigatorRegistry navigatorRegistry = navController.navigatorRegistry;
                        navigatorRegistry.addNavigator(new DialogFragmentNavigator(fragment.p1(), Objects.requireNonNull(fragment.B0())));
                        int containerId;
                        // A container id of 0 or -1 is treated as unset and replaced by the
                        // default nav host container id.
                        navigatorRegistry.addNavigator(new FragmentNavigator(fragment.p1(), Objects.requireNonNull(fragment.B0()),
                                (containerId = fragment.a0) == 0 || containerId == -1 ? R.id.nav_host_fragment_container : containerId));
                        // When no bundle comes back, the whole restore block is skipped.
                        Bundle bundle = ((TaggedHolder) fragment.x0.mSavedStateRegistry)
                                .consumeRestoredState("android-support-nav:fragment:navControllerState");
                        if (bundle != null) {
                            LinkedHashMap backStackStates = navController.backStackStates;
                            // The class loader must be set before reading parcelables, or their
                            // classes may not resolve.
                            bundle.setClassLoader(context.getClassLoader());
                            navController.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                            navController.backStackArray = bundle.getParcelableArray("android-support-nav:controller:backStack");
                            // Cleared first so restored entries replace any existing ones rather
                            // than mixing with them.
                            backStackStates.clear();
                            int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            ArrayList stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (intArray != null && stringArrayList != null) {
                                int i = 0;
                                // Destination ids and back-stack ids are parallel arrays paired by
                                // position: ids [5, 9] with names [a, b] map 5 to a and 9 to b.
                                for (int destId : intArray) {
                                    Integer integer = destId;
                                    navController.backStackIdMap.put(integer, stringArrayList.get(i));
                                    i++;
                                }
                            }
                            // Each saved state id names its own parcelable array under a suffixed
                            // key; ids without an array are skipped.
                            ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds != null) {
                                int size = stateIds.size();
                                int i = 0;
                                while (i < size) {
                                    Object element = stateIds.get(i);
                                    i++;
                                    String stateId = (String) element;
                                    Parcelable[] parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:"
                                            + stateId);
                                    if (parcelableArray != null) {
                                        NavBackStack navBackStack = new NavBackStack(parcelableArray.length);
                                        int next;
                                        // Copies entries in order into a back stack sized to the
                                        // array; an out-of-bounds read is rethrown as
                                        // NoSuchElementException.
                                        for (int index = 0; index < parcelableArray.length; index = next) {
                                            next = index + 1;
                                            Parcelable parcelable;
                                            try {
                                                parcelable = parcelableArray[index];
                                            }
                                            catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                                                throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
                                            }
                                            navBackStack.addLast((NavBackStackEntryState) parcelable);
                                        }
                                        backStackStates.put(stateId, navBackStack);
                                    }
                                }
                            }
                            // The deep-link flag is restored too, and defaults to false when
                            // absent.
                            navController.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled");
                        }
                        ((TaggedHolder) fragment.x0.mSavedStateRegistry)
                                .registerSavedStateProvider("android-support-nav:fragment:navControllerState", new StateSaver(navController, (byte) 1));
                        // The graph id goes through the same consume-then-register cycle as the
                        // controller state above.
                        BaseBundle graphIdBundle = ((TaggedHolder) fragment.x0.mSavedStateRegistry)
                                .consumeRestoredState("android-support-nav:fragment:graphId");
                        if (graphIdBundle != null) {
                            fragment.E0 = graphIdBundle.getInt("android-support-nav:fragment:graphId");
                        }
                        ((TaggedHolder) fragment.x0.mSavedStateRegistry)
                                .registerSavedStateProvider("android-support-nav:fragment:graphId", new StateSaver(fragment, (byte) 2));
                        // A nonzero value from the fragment wins. Otherwise the graph id and start
                        // arguments come from the fragment's arguments, and a zero there sets no
                        // graph at all.
                        int graphId = fragment.E0;
                        if (graphId != 0) {
                            navController.setGraph(((NavGraphProvider) navigatorProviderLazy.getValue()).inflate(graphId), null);
                        } else {
                            Bundle arguments = fragment.J;
                            Bundle startDestinationArgs;
                            int argumentGraphId;
                            if (arguments != null) {
                                argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                                startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                            } else {
                                startDestinationArgs = null;
                                argumentGraphId = 0;
                            }
                            if (argumentGraphId != 0) {
                                navController.setGraph(((NavGraphProvider) navigatorProviderLazy.getValue()).inflate(argumentGraphId), startDestinationArgs);
                            }
                        }
                        return navController;
                    }
                    Intrinsics.throwIllegalState("Local and anonymous classes can not be ViewModels");
                } else {
                    Intrinsics.throwIllegalState("NavController cannot be created before the fragment is attached");
                }
                return null;
            }
            case 14: {
                File file = (File) ((ViewModelInitializer) this.target).get();
                String name = file.getName();
                int dotIndex = CharSequenceSearchKt.lastIndexOfChar(name, '.', 0, 6);
                // The text after the last dot must equal preferences_pb. For example,
                // "app.preferences_pb" passes, while "app" has an empty extension and throws.
                if (!(dotIndex != -1 ? name.substring(dotIndex + 1, name.length()) : "").equals("preferences_pb")) {
                    throw new IllegalStateException("File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb");
                }
                return file;
            }
            case 15: {
                return new PreferencesLoader((TaskExecutor3) this.target);
            }
            case 16: {
                return (StoreOwner) ((DirectProvider) this.target).get();
            }
            case 17: {
                return (StoreOwner) ((LazyProvider) this.target).get();
            }
            default: {
                // Marks the file as in use in a process-wide set keyed by absolute path; a second
                // call for the same path throws, and nothing here removes the entry.
                File file = (File) ((DataStoreHolder) this.target).fileProvider.get();
                String absolutePath = file.getAbsolutePath();
                // The check and the insert happen under one lock, so two callers cannot both pass
                // the contains test.
                synchronized (DataStoreHolder.LOCK) {
                    Set activeFiles = DataStoreHolder.ACTIVE_FILES;
                    if (activeFiles.contains(absolutePath)) {
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    }
                    activeFiles.add(absolutePath);
                }
                return file;
            }
        }
    }
}
