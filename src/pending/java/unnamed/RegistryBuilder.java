/*
 * Holds ten untyped Object fields whose meaning depends on the method that reads them, and every
 * method casts the field it uses. The eleven-argument constructor stores views in them. build
 * treats five of them as required event properties and turns them into a LogEvent. The append
 * methods and the two getters lock those same fields as registry collections and add to them or
 * read from them. A field must hold the type its method casts to, otherwise that method fails with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegistryBuilder {
    public Object autoMetadata;
    public Object decoders;
    public Object encoders;
    public Object extra1;
    public Object extra2;
    public Object factories;
    public Object headerParsers;
    public Object resourceDecoders;
    public Object resourceEncoders;
    public Object transcoders;

    /**
     * Leaves every field null, so build fails until all five required fields are assigned.
     */
    public RegistryBuilder() {
    }

    /**
     * Stores each view argument, in order, in the next field: the first TextView goes to factories
     * and the trailing Object goes to extra2.
     */
    public RegistryBuilder(ViewGroup viewGroup, TextView textView, TextView textView2, View view, View view2, TextView textView3, Button button, TextView textView4, LinearLayout linearLayout, TextView textView5, Object object) {
        this.factories = textView;
        this.encoders = textView2;
        this.resourceDecoders = view;
        this.decoders = view2;
        this.resourceEncoders = textView3;
        this.transcoders = button;
        this.headerParsers = textView4;
        this.autoMetadata = linearLayout;
        this.extra1 = textView5;
        this.extra2 = object;
    }

    /**
     * autoMetadata must already hold a HashMap, otherwise an illegal-state error is thrown;
     * putting an existing key replaces its earlier value.
     */
    public final void putAutoMetadata(String string, String string2) {
        HashMap metadata = (HashMap) autoMetadata;
        if (metadata == null) {
            Intrinsics.throwIllegalState("Property \"autoMetadata\" has not been set");
            return;
        }
        metadata.put(string, string2);
    }

    /**
     * Locking the list keeps concurrent appends from interleaving, and adding at the end keeps
     * encoders in registration order.
     */
    public final void appendEncoder(Class of, EncoderFactory2 encoder) {
        SyncedEntryList encoderList = (SyncedEntryList) encoders;
        synchronized (encoderList) {
            encoderList.namesAndValues.add(new ClassAdapterPair(of, encoder));
        }
    }

    public final void appendDecoder(Class of, IndexResolver indexResolver) {
        SyncedEntryList decoderList = (SyncedEntryList) decoders;
        synchronized (decoderList) {
            decoderList.namesAndValues.add(new DecoderPair(of, indexResolver));
        }
    }

    /**
     * The new binding goes at the end of the loader-factory list. The loader cache is then cleared
     * under the same registry lock that getModelLoaders holds, so a later lookup rebuilds its list
     * and includes the new factory.
     */
    public final void appendFactory(Class arg1, Class arg2, SessionFactory arg3) {
        VerifyAgeBinding registry = (VerifyAgeBinding) factories;
        synchronized (registry) {
            LoaderFactoryRegistry loaderFactory = (LoaderFactoryRegistry) registry.loaderFactory;
            synchronized (loaderFactory) {
                TypeAdapterBinding binding = new TypeAdapterBinding(arg1, arg2, arg3);
                ArrayList bindings = (ArrayList) loaderFactory.bindings;
                bindings.add(bindings.size(), binding);
            }
            ((LoaderCache) registry.loaderCache).entries.clear();
        }
    }

    /**
     * Decoders are grouped by the bucket name string, and the list for that name is created on
     * first use.
     */
    public final void appendResourceDecoder(String string, Class of, Class of2, ResourceDecoder resourceDecoder) {
        DecoderBuckets buckets = (DecoderBuckets) resourceDecoders;
        synchronized (buckets) {
            buckets.getOrCreateList(string).add(new ResourceDecoderEntry(of, of2, resourceDecoder));
        }
    }

    /**
     * Every missing required property is collected before one error is thrown. For example, with
     * factories and autoMetadata both null the message is "Missing required properties:
     * transportName autoMetadata". resourceDecoders, decoders, encoders, extra1 and extra2 may
     * stay null.
     */
    public final LogEvent build() {
        String missingProperty = "";
        if (factories == null) {
            missingProperty = " transportName";
        }
        if (resourceEncoders == null) {
            missingProperty += " encodedPayload";
        }
        if (transcoders == null) {
            missingProperty += " eventMillis";
        }
        if (headerParsers == null) {
            missingProperty += " uptimeMillis";
        }
        if (autoMetadata == null) {
            missingProperty += " autoMetadata";
        }

        if (!missingProperty.isEmpty()) {
            Intrinsics.throwIllegalState("Missing required properties:" + missingProperty);
            return null;
        }

        return new LogEvent((String) factories, (Integer) resourceDecoders, (EncodedPayload) resourceEncoders, (Long) transcoders, (Long) headerParsers, (HashMap) autoMetadata, (Integer) decoders, (String) encoders, (byte[]) extra1, (byte[]) extra2);
    }

    /**
     * Reads the parser list under its lock and returns that list object itself; an empty list
     * throws RegistryException.
     */
    public final ArrayList getHeaderParsers() {
        SyncedEntryList parsers = (SyncedEntryList) headerParsers;
        ArrayList list;
        synchronized (parsers) {
            list = parsers.namesAndValues;
        }
        if (list.isEmpty()) {
            throw new RegistryException("Failed to find image header parser.");
        }
        return list;
    }

    /**
     * Loader lists are cached per model class, building one from the factory registry on a cache
     * miss. The list is then filtered to the entries whose matches accepts this particular model
     * object. RegistryException is thrown when nothing is registered for the class or when no
     * entry matches the instance.
     */
    public final List getModelLoaders(Object object) {
        VerifyAgeBinding registry = (VerifyAgeBinding) factories;
        Class clazz = object.getClass();
        List unmodifiableList;
        synchronized (registry) {
            ListHolder cached = (ListHolder) ((LoaderCache) registry.loaderCache).entries.get(clazz);
            unmodifiableList = cached == null ? null : cached.items;
            if (unmodifiableList == null) {
                // Wrapping the list as unmodifiable stops callers from altering the cached copy
                // shared by later lookups.
                unmodifiableList = Collections.unmodifiableList(((LoaderFactoryRegistry) registry.loaderFactory).getLoaders(clazz));
                if (((LoaderCache) registry.loaderCache).entries.put(clazz, new ListHolder(unmodifiableList)) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + clazz);
                }
            }
        }
        if (unmodifiableList.isEmpty()) {
            throw new RegistryException("Failed to find any ModelLoaders registered for model class: " + String.valueOf(object.getClass()));
        }
        int n2 = unmodifiableList.size();
        List matching = Collections.EMPTY_LIST;
        boolean isEmpty = true;
        for (int n = 0; n < n2; n++) {
            ModelLoaderEntry entry = (ModelLoaderEntry) unmodifiableList.get(n);
            if (entry.matches(object)) {
                // Allocate the result list only once the first match is found.
                if (isEmpty) {
                    // n2 - n is the most entries that can still match: with 4 loaders and the
                    // first match at index 1, the list is sized for 3.
                    matching = new ArrayList(n2 - n);
                    isEmpty = false;
                }
                matching.add(entry);
            }
        }
        if (matching.isEmpty()) {
            throw new RegistryException("Found ModelLoaders for model class: " + unmodifiableList + ", but none that handle this specific model instance: " + object);
        }
        return matching;
    }

    /**
     * Registers the mapper under the class returned by its sourceClass().
     */
    public final void appendResourceEncoder(ValueMapper valueMapper) {
        MapperRegistry registry = (MapperRegistry) resourceEncoders;
        synchronized (registry) {
            registry.mappers.put(valueMapper.sourceClass(), valueMapper);
        }
    }

    /**
     * Transcoders are appended under a lock on the list, so they stay in registration order.
     */
    public final void appendTranscoder(Class arg1, Class arg2, ValueTransformer arg3) {
        TranscoderList transcoderList = (TranscoderList) transcoders;
        synchronized (transcoderList) {
            transcoderList.entries.add(new TranscoderEntry(arg1, arg2, arg3));
        }
    }
}
