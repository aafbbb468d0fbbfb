/*
 * Narrows the result types of its superclass k_2, so requests it creates are typed as GlideRequest
 * and its default-setting methods return GlideRequests for chaining. as() is the one method that
 * builds a request directly, passing the inherited glide and context and itself to the
 * GlideRequest constructor. The other overrides call super and cast; the cast succeeds only when
 * the superclass returns a GlideRequest, or a GlideRequests for the three default methods.
 * setRequestOptions wraps any options that are not GlideOptions before storing them.
 */
package com.bravelio.sprk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import j.e.a.k_2;
import j.e.a.p.h_2;
import j.e.a.p.m_2;
import j.e.a.s.g_2;

import java.io.File;
import java.net.URL;

public class GlideRequests extends k_2 {
    public GlideRequests(j.e.a.c glide, h_2 lifecycle,
                         m_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public void setRequestOptions(j.e.a.s.h_2 toSet) {
        // Options that are already GlideOptions are passed on directly. Any other options are
        // copied onto a new GlideOptions through apply before reaching the superclass.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // The new request keeps this object as its requestManager.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<j.e.a.o.x.g.c> asGif() {
        return (GlideRequest<j.e.a.o.x.g.c>) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(j.e.a.s.h_2 requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(j.e.a.s.h_2 requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(g_2<Object> requestListener) {
        // The listener is typed on Object, so a single listener fits requests of any result type.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<File> download(Object model) {
        // Returns a File-typed request for any model. The cast assumes the superclass builds it as
        // a GlideRequest.
        return (GlideRequest<File>) super.download(model);
    }
}
