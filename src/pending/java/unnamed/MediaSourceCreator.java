/*
 * Builds a Media3 playback source for the uri in MediaSourceAttributes, with the format chosen by
 * the selector byte given at construction: 0 builds a DASH source, 1 a progressive source over a
 * set of extractors, 2 an HLS source and any other value a SmoothStreaming source. Each branch
 * first wraps the attributes into data source factories, then builds a MediaEntry with an empty
 * id, default clipping, a DRM configuration only if the builder carries a UUID, and fixed live
 * settings. The drmProvider from the attributes then supplies the DRM session handler for that
 * entry, and the source is assembled from it, the factories and settings read from the format's
 * factory. A source is built only with a non-null drmProvider that is a MergedFactory and a
 * non-null uri.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSourceCreator extends ViewFinder {
    public final byte selector;

    public MediaSourceCreator(byte selector) {
        this.selector = selector;
    }

    @Override
    public final PlaybackSource createMediaSource(MediaSourceAttributes attributes) {
        byte mode = this.selector;
        boolean allowed = true;
        // The empty header map is shared by all branches as the DRM builder's headers.
        RegularMap emptyHeaders = RegularMap.EMPTY;
        BasePlaybackSource source = null;
        switch (mode) {
            case 0:
                {
                    // Manifest requests use a factory built from the attributes with their
                    // transfer listener removed, while media chunks use one built from the full
                    // attributes.
                    MergedFactory manifestFactory = ViewFinder.wrapFactory(MediaSourceAttributes.withoutTransferListener(attributes));
                    MergedFactory dataFactory = ViewFinder.wrapFactory(attributes);
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    drmBuilder.headers = emptyHeaders;
                    SequenceElement emptyElement = SequenceBase.EMPTY_ELEMENT;
                    RegularList emptyList = RegularList.EMPTY;
                    drmBuilder.types = emptyList;
                    // The entry's stream keys start empty, which decides the reader choice further
                    // down.
                    List streamKeys = Collections.EMPTY_LIST;
                    RequestInfo requestInfo = RequestInfo.EMPTY;
                    Uri uri = attributes.uri;
                    // This branch never assigns drmBuilder.uri or uuid; the condition is false
                    // only when a uri is set without a UUID, and otherwise true is passed and the
                    // check succeeds.
                    Checks.checkState((Uri) drmBuilder.uri != null && (UUID) drmBuilder.uuid == null ? false : allowed);
                    LocalConfig localConfig;
                    // Without a uri there is no LocalConfig, and the later localConfig.getClass()
                    // call throws NullPointerException, so a source needs a non-null uri.
                    if (uri != null) {
                        Object defaultConfig = LocalConfig.DEFAULT;
                        DrmConfig drmConfig = (UUID) drmBuilder.uuid != null ? new DrmConfig(drmBuilder) : null;
                        localConfig = new LocalConfig(uri, null, drmConfig, null, streamKeys, null, emptyList, -9223372036854775807L);
                    } else {
                        localConfig = null;
                    }
                    Object defaultEntry = MediaEntry.DEFAULT;
                    ClippingSettings clipping = new ClippingSettings(clippingBuilder);
                    // The three long fields hold Long.MIN_VALUE + 1 and the two float fields hold
                    // -Float.MAX_VALUE.
                    LiveSettings liveSettings = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                            -3.4028235E38F, -3.4028235E38F);
                    MetadataInfo metadata = MetadataInfo.EMPTY;
                    // The entry takes an empty string as its id together with the clipping, local
                    // config, live settings, metadata and request info built above.
                    MediaEntry entry = new MediaEntry("", clipping, localConfig, liveSettings, metadata, requestInfo);
                    // The chunk source factory wraps dataFactory, and the DASH factory pairs it
                    // with manifestFactory.
                    ChunkSourceFactory chunkFactory = new ChunkSourceFactory(dataFactory);
                    DashMediaSource$Factory factory = new DashMediaSource$Factory(chunkFactory, manifestFactory);
                    DrmProvider drmProvider = attributes.drmProvider;
                    // A drmProvider is required; a null provider goes to Intrinsics.throwIllegalState with the
                    // message instead of a default. source stays null unless this branch runs.
                    if (drmProvider != null) {
                        // The provider is stored on the factory and read back through the same
                        // field, cast to MergedFactory, to obtain the session handler for entry; a
                        // provider of another type fails with ClassCastException.
                        factory.a = drmProvider;
                        localConfig.getClass();
                        DashManifestReader manifestReader = new DashManifestReader();
                        List keys = localConfig.streamKeys;
                        // keys come from the empty list given to LocalConfig above; when keys is
                        // empty the plain manifest reader is used, otherwise it is wrapped in a
                        // FilteringWrapper with the keys.
                        ManifestReader reader = !keys.isEmpty() ? new FilteringWrapper((byte) 28, manifestReader, keys, false) : manifestReader;
                        DrmSessionHandler drmSession = ((MergedFactory) factory.a).getDrmSessionManager(entry);
                        // The two long settings and the loader and error settings are read from
                        // the factory unchanged; this code sets none of them.
                        long liveOffset = factory.d;
                        long minStartPosition = factory.e;
                        LoaderFactory loaderFactory = factory.b;
                        ErrorPolicy errorPolicy = factory.c;
                        // The DASH source takes the entry, both factories, the chosen reader, the
                        // DRM session handler and the four settings read from the factory.
                        source = new DashPlaybackSource(entry, manifestFactory, reader, chunkFactory, loaderFactory, drmSession, errorPolicy,
                                liveOffset, minStartPosition);
                    } else {
                        Intrinsics.throwIllegalState("MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
                    }
                    // Each branch returns from inside its own block, so control never falls
                    // through to the next case.
                    return source;
                }
            case 1:
                {
                    // Progressive playback builds no manifest factory, only the data factory from
                    // the full attributes.
                    MergedFactory dataFactory = ViewFinder.wrapFactory(attributes);
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    drmBuilder.headers = emptyHeaders;
                    SequenceElement emptyElement = SequenceBase.EMPTY_ELEMENT;
                    RegularList emptyList = RegularList.EMPTY;
                    drmBuilder.types = emptyList;
                    List streamKeys = Collections.EMPTY_LIST;
                    RequestInfo requestInfo = RequestInfo.EMPTY;
                    Uri uri = attributes.uri;
                    Checks.checkState((Uri) drmBuilder.uri != null && (UUID) drmBuilder.uuid == null ? false : allowed);
                    LocalConfig localConfig;
                    if (uri != null) {
                        Object defaultConfig = LocalConfig.DEFAULT;
                        DrmConfig drmConfig = (UUID) drmBuilder.uuid != null ? new DrmConfig(drmBuilder) : null;
                        // As with the other formats, a LocalConfig exists only for a non-null uri
                        // and carries the empty stream keys.
                        localConfig = new LocalConfig(uri, null, drmConfig, null, streamKeys, null, emptyList, -9223372036854775807L);
                    } else {
                        localConfig = null;
                    }
                    Object defaultEntry = MediaEntry.DEFAULT;
                    ClippingSettings clipping = new ClippingSettings(clippingBuilder);
                    LiveSettings liveSettings = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                            -3.4028235E38F, -3.4028235E38F);
                    MetadataInfo metadata = MetadataInfo.EMPTY;
                    MediaEntry entry = new MediaEntry("", clipping, localConfig, liveSettings, metadata, requestInfo);
                    // The extractor set is handed to an adapter, and a fresh error policy is built
                    // here rather than taken from a format factory.
                    ExtractorsSet extractors = new ExtractorsSet();
                    ExtractorsFactoryAdapter extractorsFactory = new ExtractorsFactoryAdapter(extractors, (byte) 16);
                    ErrorPolicy errorPolicy = new ErrorPolicy((byte) 26);
                    DrmProvider drmProvider = attributes.drmProvider;
                    if (drmProvider != null) {
                        localConfig.getClass();
                        // Unlike the other branches, the provider is cast to MergedFactory
                        // directly, with no intermediate format factory holding it.
                        DrmSessionHandler drmSession = ((MergedFactory) drmProvider).getDrmSessionManager(entry);
                        source = new ProgressivePlaybackSource(entry, dataFactory, extractorsFactory, drmSession, errorPolicy);
                    } else {
                        Intrinsics.throwIllegalState("MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
                    }
                    return source;
                }
            case 2:
                {
                    MergedFactory dataFactory = ViewFinder.wrapFactory(attributes);
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    drmBuilder.headers = emptyHeaders;
                    SequenceElement emptyElement = SequenceBase.EMPTY_ELEMENT;
                    RegularList emptyList = RegularList.EMPTY;
                    drmBuilder.types = emptyList;
                    List streamKeys = Collections.EMPTY_LIST;
                    RequestInfo requestInfo = RequestInfo.EMPTY;
                    Uri uri = attributes.uri;
                    Checks.checkState((Uri) drmBuilder.uri != null && (UUID) drmBuilder.uuid == null ? false : allowed);
                    LocalConfig localConfig;
                    if (uri != null) {
                        Object defaultConfig = LocalConfig.DEFAULT;
                        DrmConfig drmConfig = (UUID) drmBuilder.uuid != null ? new DrmConfig(drmBuilder) : null;
                        localConfig = new LocalConfig(uri, null, drmConfig, null, streamKeys, null, emptyList, -9223372036854775807L);
                    } else {
                        localConfig = null;
                    }
                    Object defaultEntry = MediaEntry.DEFAULT;
                    ClippingSettings clipping = new ClippingSettings(clippingBuilder);
                    LiveSettings liveSettings = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                            -3.4028235E38F, -3.4028235E38F);
                    MetadataInfo metadata = MetadataInfo.EMPTY;
                    MediaEntry entry = new MediaEntry("", clipping, localConfig, liveSettings, metadata, requestInfo);
                    // The HLS factory takes only the data factory; no separate manifest factory is
                    // built for this format.
                    HlsMediaSource$Factory factory = new HlsMediaSource$Factory(dataFactory);
                    DrmProvider drmProvider = attributes.drmProvider;
                    if (drmProvider != null) {
                        // The HLS factory keeps the provider in its own field, and that field is
                        // then cast to MergedFactory for the entry's session handler.
                        factory.f = drmProvider;
                        localConfig.getClass();
                        List keys = localConfig.streamKeys;
                        boolean empty = keys.isEmpty();
                        PlaylistParserFactory parserFactory = factory.c;
                        // The playlist parser comes from the factory and is wrapped with the
                        // stream keys only when there are any.
                        PlaylistParserFactory playlistParser = !empty ? new FilteringWrapper((byte) 27, parserFactory, keys, false) : parserFactory;
                        DrmSessionHandler drmSession = ((MergedFactory) factory.f).getDrmSessionManager(entry);
                        factory.d.getClass();
                        HlsDataFactory hlsDataFactory = factory.a;
                        ErrorPolicy errorPolicy = factory.g;
                        // The playlist tracker shares the factory's data factory and error policy
                        // with the source, plus the parser chosen above.
                        PlaylistTracker tracker = new PlaylistTracker(hlsDataFactory, errorPolicy, playlistParser);
                        boolean flag = factory.h;
                        // The second flag is passed on as an int: 1 when set, 0 otherwise.
                        int flagValue = factory.i ? 1 : 0;
                        HlsExtractorFactory extractorFactory = factory.b;
                        LoaderFactory loaderFactory = factory.e;
                        // The long setting and both flags come straight from the factory; this
                        // code changes none of them.
                        long timestamp = factory.j;
                        source = new HlsPlaybackSource(entry, hlsDataFactory, extractorFactory, loaderFactory, drmSession, errorPolicy, tracker,
                                timestamp, flag, flagValue);
                    } else {
                        Intrinsics.throwIllegalState("MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
                    }
                    return source;
                }
            default:
                {
                    // SmoothStreaming, like DASH, keeps the manifest factory, built without the
                    // transfer listener, apart from the chunk data factory.
                    MergedFactory manifestFactory = ViewFinder.wrapFactory(MediaSourceAttributes.withoutTransferListener(attributes));
                    MergedFactory dataFactory = ViewFinder.wrapFactory(attributes);
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    drmBuilder.headers = emptyHeaders;
                    SequenceElement emptyElement = SequenceBase.EMPTY_ELEMENT;
                    RegularList emptyList = RegularList.EMPTY;
                    drmBuilder.types = emptyList;
                    List streamKeys = Collections.EMPTY_LIST;
                    RequestInfo requestInfo = RequestInfo.EMPTY;
                    Uri uri = attributes.uri;
                    Checks.checkState((Uri) drmBuilder.uri != null && (UUID) drmBuilder.uuid == null ? false : allowed);
                    LocalConfig localConfig;
                    if (uri != null) {
                        Object defaultConfig = LocalConfig.DEFAULT;
                        DrmConfig drmConfig = (UUID) drmBuilder.uuid != null ? new DrmConfig(drmBuilder) : null;
                        localConfig = new LocalConfig(uri, null, drmConfig, null, streamKeys, null, emptyList, -9223372036854775807L);
                    } else {
                        localConfig = null;
                    }
                    Object defaultEntry = MediaEntry.DEFAULT;
                    ClippingSettings clipping = new ClippingSettings(clippingBuilder);
                    LiveSettings liveSettings = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                            -3.4028235E38F, -3.4028235E38F);
                    MetadataInfo metadata = MetadataInfo.EMPTY;
                    MediaEntry entry = new MediaEntry("", clipping, localConfig, liveSettings, metadata, requestInfo);
                    ChunkSourceFactory chunkFactory = new ChunkSourceFactory(dataFactory);
                    SsMediaSource$Factory factory = new SsMediaSource$Factory(chunkFactory, manifestFactory);
                    DrmProvider drmProvider = attributes.drmProvider;
                    if (drmProvider != null) {
                        // The SmoothStreaming factory stores the provider in a different field
                        // from the DASH one, read back the same way for the session handler.
                        factory.b = drmProvider;
                        localConfig.getClass();
                        // A SelectorReader built with mode 17 serves as the manifest reader,
                        // wrapped with the stream keys when any are present.
                        SelectorReader selectorReader = new SelectorReader((byte) 17);
                        List keys = localConfig.streamKeys;
                        ManifestReader reader = !keys.isEmpty() ? new FilteringWrapper((byte) 28, selectorReader, keys, false) : selectorReader;
                        DrmSessionHandler drmSession = ((MergedFactory) factory.b).getDrmSessionManager(entry);
                        long liveOffset = factory.d;
                        LoaderFactory loaderFactory = factory.a;
                        ErrorPolicy errorPolicy = factory.c;
                        // Unlike the DASH source, the SmoothStreaming source takes a single long
                        // setting from the factory.
                        source = new SsPlaybackSource(entry, manifestFactory, reader, chunkFactory, loaderFactory, drmSession, errorPolicy,
                                liveOffset);
                    } else {
                        Intrinsics.throwIllegalState("MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
                    }
                    return source;
                }
        }
    }
}
