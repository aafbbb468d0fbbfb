/*
 * Narrows the return type of each superclass method it overrides, so a chain of calls started on a
 * GlideRequest keeps this type at every step. Each override passes its arguments unchanged to the
 * same method of j_2 and casts what comes back. The class adds no fields of its own. The cast
 * succeeds only when the superclass returns a GlideRequest instance, such as this object;
 * otherwise the call throws ClassCastException. getDownloadOnlyRequest is the one override that
 * builds a new object, a GlideRequest of File, instead of casting.
 */
package com.bravelio.sprk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import j.e.a.c;
import j.e.a.j_2;
import j.e.a.k_2;
import j.e.a.l_2;
import j.e.a.o.b;
import j.e.a.o.o_2;
import j.e.a.o.t_2;
import j.e.a.o.x.c.m_2;
import j.e.a.s.a;
import j.e.a.s.g_2;

import java.io.File;
import java.net.URL;

/**
 * Silences unused warnings for the whole class, including any override that no code calls.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
    /**
     * Builds a request for transcodeClass from an existing request, other, whose type argument may
     * differ. getDownloadOnlyRequest uses this form to derive a File request from the current one.
     */
    public GlideRequest(Class<TranscodeType> transcodeClass, j_2<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds a request from the objects that own it. GlideRequests.as calls this form with its
     * inherited glide and context and passes itself as requestManager.
     */
    public GlideRequest(c glide, k_2 requestManager,
                 Class<TranscodeType> transcodeClass,
                 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(g_2<TranscodeType> listener) {
        // Every override below has this shape: call super, then cast. Because TranscodeType is
        // erased at run time, only the GlideRequest class itself is checked by the cast, not the
        // type argument.
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(j.e.a.o.v.k_2 diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    public GlideRequest<TranscodeType> downsample(m_2 strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable errorDrawable) {
        return (GlideRequest<TranscodeType>) super.error(errorDrawable);
    }

    @Override
    public GlideRequest<TranscodeType> error(j_2<TranscodeType> errorBuilder) {
        // The compiler requires the error request to produce the same TranscodeType as this one.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> format(b format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        // No cast is needed here, because the new object is already a GlideRequest of File and
        // apply is overridden below to keep that type. DOWNLOAD_ONLY_OPTIONS is inherited. The
        // result type ignores TranscodeType, so even a Bitmap request yields a File request.
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequest<TranscodeType> listener(g_2<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> optionalTransform(t_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass,
                                                             t_2<Y> transformation) {
        // Y ties resourceClass to the transformation's type, so pairing a class with a
        // transformation for another type fails to compile.
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Neither override overload checks its numbers here: zero, negative or huge sizes reach
        // the superclass unchanged.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> priority(j.e.a.g_2 priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(o_2<Y> option, Y value) {
        // Y binds the value to the option's type argument, so a value of the wrong type is a
        // compile error. A null value still compiles for any Y.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(j.e.a.o.m_2 signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    @Override
    public GlideRequest<TranscodeType> transform(t_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass,
                                                     t_2<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> transform(t_2<Bitmap>... transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * The same varargs array is passed on to super.transforms. The deprecation only warns callers
     * at compile time and does not change this forwarding.
     */
    @Override
    @Deprecated
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> transforms(t_2<Bitmap>... transformation) {
        return (GlideRequest<TranscodeType>) super.transforms(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> transition(l_2<?, ? super TranscodeType> transitionOptions) {
        // The wildcard accepts transition options declared for any supertype of TranscodeType, for
        // example options for Object on a Drawable request.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(j_2<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final GlideRequest<TranscodeType> thumbnail(j_2<TranscodeType>... thumbnails) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> apply(a<?> options) {
        // getDownloadOnlyRequest relies on this override for its typed result. The options
        // argument may carry any type argument.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Only narrows the inherited clone result. How much state the copy shares with this object
        // is decided by super.clone.
        return (GlideRequest<TranscodeType>) super.clone();
    }


    /**
     * The compiler picks one of these load overloads from the argument's static type. A String
     * goes to load(String), and an int is boxed and matches load(Integer) ahead of load(Object). A
     * Uri held in an Object variable reaches load(Object). A bare null argument matches several
     * overloads and does not compile without a cast.
     */
    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        // The array is handed to super as it is; nothing here copies it.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
