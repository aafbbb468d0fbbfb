package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bravelio.sprk.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * One class serves three unrelated roles, picked by the constructor: media-source playlist,
 * message dialog, and rounded shape path. Each method casts the shared fields to the types its own
 * constructor stored. Calling a method from another role throws ClassCastException.
 */
public final class DialogBuilder {
    public final Object context;
    public Serializable title;
    public Serializable body;
    public Object positiveLabel;
    public Object neutralLabel;
    public Object negativeLabel;
    public Object pendingLayers;
    public Object onPositive;
    public Object onNeutral;
    public Object onDismiss;
    public Object onCancel;
    public boolean cancelable;

    /**
     * Playlist role. title is the ordered holder list, body maps periods to holders by identity,
     * positiveLabel maps uid to holder. negativeLabel maps holder to registration, pendingLayers
     * holds holders awaiting release, and onDismiss is the shuffle order.
     */
    public DialogBuilder(PlaylistListener playlistListener, PlaylistAnalytics analytics, PlaylistHandler analyticsHandler, SessionHolder sessionHolder) {
        this.context = sessionHolder;
        this.neutralLabel = playlistListener;
        this.onDismiss = new LayerTree();
        this.body = new IdentityHashMap();
        this.positiveLabel = new HashMap();
        this.title = new ArrayList();
        this.onPositive = analytics;
        this.onNeutral = analyticsHandler;
        this.negativeLabel = new HashMap();
        this.pendingLayers = new HashSet();
    }

    /**
     * Dialog role. Title, body and positive label start empty, and show() swaps an empty positive
     * label for the okay string. Neutral and negative labels stay null until set.
     */
    public DialogBuilder(Context context) {
        this.context = context;
        this.title = "";
        this.body = "";
        this.positiveLabel = "";
    }

    /**
     * Shape role. Every array holds one slot per corner and edge, indexed 0 to 3. cancelable
     * starts true, which turns on the edge overlap check in buildRoundedPath.
     */
    public DialogBuilder() {
        this.context = new ShapePath[4];
        this.title = new Matrix[4];
        this.body = new Matrix[4];
        this.positiveLabel = new PointF();
        this.neutralLabel = new Path();
        this.negativeLabel = new Path();
        this.pendingLayers = new ShapePath();
        this.onPositive = new float[2];
        this.onNeutral = new float[2];
        this.onDismiss = new Path();
        this.onCancel = new Path();
        this.cancelable = true;
        for (int i = 0; i < 4; i++) {
            ((ShapePath[]) this.context)[i] = new ShapePath();
            ((Matrix[]) this.title)[i] = new Matrix();
            ((Matrix[]) this.body)[i] = new Matrix();
        }
    }

    /**
     * Inserts holders starting at index and returns the rebuilt timeline. An empty list changes
     * nothing, not even the shuffle order.
     */
    public final Timeline insertLayers(int index, ArrayList newLayers, LayerTree layerShuffler) {
        ArrayList layers = (ArrayList) this.title;
        if (!newLayers.isEmpty()) {
            this.onDismiss = layerShuffler;
            for (int i = index; i < newLayers.size() + index; i++) {
                MediaSourceHolder newLayer = (MediaSourceHolder) newLayers.get(i - index);
                // Each new holder's childIndex is the previous holder's childIndex plus its window
                // count. Example: previous at 2 with 3 windows gives 5.
                if (i > 0) {
                    MediaSourceHolder previous = (MediaSourceHolder) layers.get(i - 1);
                    newLayer.childIndex = previous.mediaSource.sourceInfo.timeline.getWindowCount() + previous.childIndex;
                    newLayer.isRemoved = false;
                    newLayer.mediaPeriods.clear();
                } else {
                    newLayer.childIndex = 0;
                    newLayer.isRemoved = false;
                    newLayer.mediaPeriods.clear();
                }
                int windowCount = newLayer.mediaSource.sourceInfo.timeline.getWindowCount();
                // Shifts the current occupant of i and everything after it by the new holder's
                // window count before the add. After the add they sit behind it with correct
                // offsets.
                for (int j = i; j < layers.size(); j++) {
                    ((MediaSourceHolder) layers.get(j)).childIndex += windowCount;
                }
                layers.add(i, newLayer);
                ((HashMap) this.positiveLabel).put(newLayer.uid, newLayer);
                // Listeners are attached only when cancelable is set.
                if (this.cancelable) {
                    attachLayerListener(newLayer);
                    // With no periods registered, the holder is queued for releaseEmptyLayers.
                    // Otherwise its registration's callback is released at once.
                    if (((IdentityHashMap) this.body).isEmpty()) {
                        ((HashSet) this.pendingLayers).add(newLayer);
                    } else {
                        SourceRegistration source = (SourceRegistration) ((HashMap) this.negativeLabel).get(newLayer);
                        if (source != null) {
                            ((MediaSourceImpl) source.mediaSource).releaseCallback(source.callback);
                        }
                    }
                }
            }
        }
        return buildResult();
    }

    /**
     * Rebuilds path from scratch; it is rewound first. When radii is non-null, its four values
     * replace the appearance's corner size measures, indexed in the same corner order.
     */
    public final void buildRoundedPath(ShapeAppearance shapeAppearance, float[] radii, float startAngle, RectF bounds, InputContentHolder inputContentHolder, Path path) {
        Matrix[] edgeTransforms = (Matrix[]) this.body;
        float[] point = (float[]) this.onPositive;
        ShapePath[] cornerPaths = (ShapePath[]) this.context;
        Matrix[] cornerTransforms = (Matrix[]) this.title;
        MaterialCornerTreatment materialCornerTreatment;
        path.rewind();
        Path overlapPath = (Path) this.neutralLabel;
        overlapPath.rewind();
        Path boundsPath = (Path) this.negativeLabel;
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            if (radii == null) {
                materialCornerTreatment = i != 1 ? i != 2 ? i != 3 ? shapeAppearance.measure0 : shapeAppearance.measure3 : shapeAppearance.measure2 : shapeAppearance.measure1;
            } else {
                materialCornerTreatment = new AbsoluteCornerSize(radii[i]);
            }
            float measure = materialCornerTreatment.measure(bounds);
            CornerShape corner = i != 1 ? i != 2 ? i != 3 ? shapeAppearance.corner0 : shapeAppearance.corner3 : shapeAppearance.corner2 : shapeAppearance.corner1;
            ShapePath cornerPath = cornerPaths[i];
            // Throws NullPointerException if the appearance has no shape for this corner.
            corner.getClass();
            corner.computeCorner(cornerPath, startAngle, measure);
            int next = (i + 1) % 4;
            // Corner i is rotated (i + 1) * 90 degrees: 90, 180, 270 and 360 for i = 0 to 3.
            float rotation = next * 90;
            cornerTransforms[i].reset();
            PointF cornerPoint = (PointF) this.positiveLabel;
            // Corners go clockwise from the top right: 0 top right, 1 bottom right, 2 bottom left,
            // 3 top left.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cornerPoint.set(bounds.right, bounds.top);
                    } else {
                        cornerPoint.set(bounds.left, bounds.top);
                    }
                } else {
                    cornerPoint.set(bounds.left, bounds.bottom);
                }
            } else {
                cornerPoint.set(bounds.right, bounds.bottom);
            }
            cornerTransforms[i].setTranslate(cornerPoint.x, cornerPoint.y);
            cornerTransforms[i].preRotate(rotation);
            ShapePath cornerEnd = cornerPaths[i];
            point[0] = cornerEnd.x;
            point[1] = cornerEnd.y;
            // The edge after corner i starts where that corner's shape ends, mapped into bounds
            // space.
            cornerTransforms[i].mapPoints(point);
            edgeTransforms[i].reset();
            edgeTransforms[i].setTranslate(point[0], point[1]);
            edgeTransforms[i].preRotate(rotation);
        }
        for (int i = 0; i < 4; i++) {
            ShapePath cornerStart = cornerPaths[i];
            cornerStart.getClass();
            point[0] = 0.0f;
            point[1] = cornerStart.length;
            cornerTransforms[i].mapPoints(point);
            if (i == 0) {
                path.moveTo(point[0], point[1]);
            } else {
                path.lineTo(point[0], point[1]);
            }
            cornerPaths[i].appendTo(cornerTransforms[i], path);
            if (inputContentHolder != null) {
                ShapePath cornerShape = cornerPaths[i];
                Matrix matrix = cornerTransforms[i];
                ShapeDrawable2 drawable = (ShapeDrawable2) inputContentHolder.shape;
                BitSet edgeFlags = drawable.edgeFlags;
                cornerShape.getClass();
                edgeFlags.set(i, false);
                ShapeEdge[] cornerEdges = drawable.topEdges;
                cornerShape.prepare(cornerShape.controlPoints);
                cornerEdges[i] = new EdgeCurve(new ArrayList(cornerShape.edgePoints), new Matrix(matrix));
            }
            int next = (i + 1) % 4;
            ShapePath cornerEnd = cornerPaths[i];
            point[0] = cornerEnd.x;
            point[1] = cornerEnd.y;
            cornerTransforms[i].mapPoints(point);
            float[] nextPoint = (float[]) this.onNeutral;
            ShapePath nextCorner = cornerPaths[next];
            nextCorner.getClass();
            nextPoint[0] = 0.0f;
            nextPoint[1] = nextCorner.length;
            cornerTransforms[next].mapPoints(nextPoint);
            // Edge length is the gap from the end of corner i to the start of the next corner,
            // minus 0.001 and clamped at 0. Example: a 10.0 gap gives 9.999; overlapping corners
            // give 0.
            float max = Math.max(((float) Math.hypot(point[0] - nextPoint[0], point[1] - nextPoint[1])) - 0.001f, 0.0f);
            ShapePath currentCorner = cornerPaths[i];
            point[0] = currentCorner.x;
            point[1] = currentCorner.y;
            cornerTransforms[i].mapPoints(point);
            float centerX = (i == 1 || i == 3) ? bounds.centerX() - point[0] : bounds.centerY() - point[1];
            ShapePath edgePath = (ShapePath) this.pendingLayers;
            edgePath.addCorner(0.0f, 270.0f, 0.0f);
            EdgeTreatment edgeTreatment = i != 1 ? i != 2 ? i != 3 ? shapeAppearance.edge0 : shapeAppearance.edge3 : shapeAppearance.edge2 : shapeAppearance.edge1;
            edgeTreatment.getClass();
            edgePath.addEdge(max, 0.0f);
            Path edgeOutline = (Path) this.onDismiss;
            edgeOutline.reset();
            edgePath.appendTo(edgeTransforms[i], edgeOutline);
            // With cancelable set, an edge touching either neighbouring corner goes into
            // overlapPath and is unioned in at the end. Other edges go straight into path.
            if (this.cancelable && (cornerIntersects(edgeOutline, i) || cornerIntersects(edgeOutline, next))) {
                edgeOutline.op(edgeOutline, boundsPath, Path.Op.DIFFERENCE);
                point[0] = 0.0f;
                point[1] = edgePath.length;
                edgeTransforms[i].mapPoints(point);
                overlapPath.moveTo(point[0], point[1]);
                edgePath.appendTo(edgeTransforms[i], overlapPath);
            } else {
                edgePath.appendTo(edgeTransforms[i], path);
            }
            if (inputContentHolder != null) {
                Matrix edgeMatrix = edgeTransforms[i];
                ShapeDrawable2 edgeDrawable = (ShapeDrawable2) inputContentHolder.shape;
                // Bits 0 to 3 of edgeFlags are the corners and bits 4 to 7 the edges.
                edgeDrawable.edgeFlags.set(i + 4, false);
                ShapeEdge[] sideEdges = edgeDrawable.bottomEdges;
                edgePath.prepare(edgePath.controlPoints);
                sideEdges[i] = new EdgeCurve(new ArrayList(edgePath.edgePoints), new Matrix(edgeMatrix));
            }
        }
        path.close();
        overlapPath.close();
        // Skips the union when no edge overlapped a corner.
        if (overlapPath.isEmpty()) {
            return;
        }
        path.op(overlapPath, Path.Op.UNION);
    }

    /**
     * An empty list gives EMPTY_WINDOW. Otherwise every childIndex is recomputed as a running sum
     * of window counts. Example: counts 2, 3, 1 give offsets 0, 2, 5.
     */
    public final Timeline buildResult() {
        ArrayList layers = (ArrayList) this.title;
        if (layers.isEmpty()) {
            return Timeline.EMPTY_WINDOW;
        }
        int windowOffset = 0;
        for (int i = 0; i < layers.size(); i++) {
            MediaSourceHolder layer = (MediaSourceHolder) layers.get(i);
            layer.childIndex = windowOffset;
            windowOffset += layer.mediaSource.sourceInfo.timeline.getWindowCount();
        }
        return new ConcatenatedTimeline(layers, (LayerTree) this.onDismiss);
    }

    /**
     * Releases the callback of each pending holder that has no periods and drops it from the set.
     * Holders that still have periods stay queued.
     */
    public final void releaseEmptyLayers() {
        Iterator it = ((HashSet) this.pendingLayers).iterator();
        while (it.hasNext()) {
            MediaSourceHolder layer = (MediaSourceHolder) it.next();
            if (layer.mediaPeriods.isEmpty()) {
                SourceRegistration source = (SourceRegistration) ((HashMap) this.negativeLabel).get(layer);
                if (source != null) {
                    ((MediaSourceImpl) source.mediaSource).releaseCallback(source.callback);
                }
                it.remove();
            }
        }
    }

    /**
     * Acts only on holders that are removed and have no periods. Such a holder must still have a
     * registration, or getClass throws NullPointerException.
     */
    public final void releaseLayerIfUnused(MediaSourceHolder mediaSourceHolder) {
        if (mediaSourceHolder.isRemoved && mediaSourceHolder.mediaPeriods.isEmpty()) {
            SourceRegistration sourceRegistration = (SourceRegistration) ((HashMap) this.negativeLabel).remove(mediaSourceHolder);
            sourceRegistration.getClass();
            ((MediaSourceImpl) sourceRegistration.mediaSource).unregisterCallback(sourceRegistration.callback);
            MediaSourceImpl mediaSourceImpl = (MediaSourceImpl) sourceRegistration.mediaSource;
            VerifyAgeBinding verifyAgeBinding = sourceRegistration.listener;
            mediaSourceImpl.removeEventListener(verifyAgeBinding);
            mediaSourceImpl.removeDrmEventListener(verifyAgeBinding);
            ((HashSet) this.pendingLayers).remove(mediaSourceHolder);
        }
    }

    /**
     * Replaces the contents of path with its intersection with corner index's outline. A caller
     * that checks two corners passes the already-cut path to the second check.
     */
    public final boolean cornerIntersects(Path path, int index) {
        Path cornerOutline = (Path) this.onCancel;
        cornerOutline.reset();
        ((ShapePath[]) this.context)[index].appendTo(((Matrix[]) this.title)[index], cornerOutline);
        RectF intersection = new RectF();
        path.computeBounds(intersection, true);
        cornerOutline.computeBounds(intersection, true);
        path.op(cornerOutline, Path.Op.INTERSECT);
        path.computeBounds(intersection, true);
        if (!intersection.isEmpty() || (intersection.width() > 1.0f && intersection.height() > 1.0f)) {
            return true;
        }
        return false;
    }

    /**
     * The registration is stored before prepareSource so the release methods can find it. Listener
     * handlers use the calling thread's looper, or the main looper on threads without one.
     */
    public final void attachLayerListener(MediaSourceHolder mediaSourceHolder) {
        MediaSourceImpl mediaSource = mediaSourceHolder.mediaSource;
        TimelineUpdateTask callback = new TimelineUpdateTask(this, (byte) 1);
        VerifyAgeBinding listener = new VerifyAgeBinding(this, mediaSourceHolder);
        ((HashMap) this.negativeLabel).put(mediaSourceHolder, new SourceRegistration(mediaSource, callback, listener));
        int flags = Handlers.FLAGS;
        Looper eventLooper = Looper.myLooper();
        if (eventLooper == null) {
            eventLooper = Looper.getMainLooper();
        }
        mediaSource.addEventListener(new Handler(eventLooper, null), listener);
        Looper drmLooper = Looper.myLooper();
        if (drmLooper == null) {
            drmLooper = Looper.getMainLooper();
        }
        Handler handler = new Handler(drmLooper, null);
        ListenerRegistration2 registration = new ListenerRegistration2();
        registration.handler = handler;
        registration.listener = listener;
        mediaSource.eventDispatcher.listeners.add(registration);
        mediaSource.prepareSource(callback, (TransferListener) this.onCancel, (SessionHolder) this.context);
    }

    /**
     * mediaPeriod must be registered in body, or getClass throws NullPointerException. Pending
     * holders are swept only while other periods remain.
     */
    public final void removeLayer(MediaPeriod mediaPeriod) {
        IdentityHashMap layersByPeriod = (IdentityHashMap) this.body;
        MediaSourceHolder removed = (MediaSourceHolder) layersByPeriod.remove(mediaPeriod);
        removed.getClass();
        removed.mediaSource.releasePeriod(mediaPeriod);
        removed.mediaPeriods.remove(((PendingSeek) mediaPeriod).target);
        if (!layersByPeriod.isEmpty()) {
            releaseEmptyLayers();
        }
        releaseLayerIfUnused(removed);
    }

    /**
     * toIndex is exclusive. Removal runs from the top down so indices not yet visited never move.
     */
    public final void removeLayerRange(int fromIndex, int toIndex) {
        ArrayList layers = (ArrayList) this.title;
        for (int index = toIndex - 1; index >= fromIndex; index--) {
            MediaSourceHolder removed = (MediaSourceHolder) layers.remove(index);
            ((HashMap) this.positiveLabel).remove(removed.uid);
            // Negated so later holders shift down. Example: removing a 3-window holder moves a
            // follower from 5 to 2.
            int windowCount = -removed.mediaSource.sourceInfo.timeline.getWindowCount();
            for (int j = index; j < layers.size(); j++) {
                ((MediaSourceHolder) layers.get(j)).childIndex += windowCount;
            }
            removed.isRemoved = true;
            if (this.cancelable) {
                releaseLayerIfUnused(removed);
            }
        }
    }

    /**
     * Keeps the previous body when there is no context or the string is null. Dialog role only,
     * since the cast needs a String.
     */
    public final void setBodyResource(int resId) {
        String text;
        Context context = (Context) this.context;
        if (context != null && (text = context.getString(resId)) != null) {
            this.body = text;
        }
        this.body = (String) this.body;
    }

    /**
     * Unlike the other setters, this one stores null when context is null, and show() then leaves
     * the button out.
     */
    public final void setNegativeResource(int resId) {
        String text;
        Context context = (Context) this.context;
        if (context == null) {
            text = null;
        } else {
            text = context.getString(resId);
        }
        this.negativeLabel = text;
    }

    public final void setPositiveResource(int resId) {
        String text;
        Context context = (Context) this.context;
        if (context != null && (text = context.getString(resId)) != null) {
            this.positiveLabel = text;
        }
        this.positiveLabel = (String) this.positiveLabel;
    }

    public final void setTitleResource(int resId) {
        String text;
        Context context = (Context) this.context;
        if (context != null && (text = context.getString(resId)) != null) {
            this.title = text;
        }
        this.title = (String) this.title;
    }

    /**
     * A null fragmentManager returns the fragment configured but not shown. Neutral and negative
     * buttons are added only when their label is non-empty. cancelable is passed on as the
     * destructive-positive flag.
     */
    public final MessageDialogFragment show(androidx.fragment.app.FragmentManager fragmentManager) {
        String okLabel;
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        if (((String) this.positiveLabel).length() == 0) {
            Context context = (Context) this.context;
            if (context == null || (okLabel = context.getString(R.string.okay)) == null) {
                okLabel = "";
            }
            this.positiveLabel = okLabel;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key-title", (String) this.title);
        bundle.putString("key-body", (String) this.body);
        bundle.putString("key-positive-button", (String) this.positiveLabel);
        String neutral = (String) this.neutralLabel;
        if (neutral != null && neutral.length() != 0) {
            bundle.putString("key-neutral-button", (String) this.neutralLabel);
        }
        String negative = (String) this.negativeLabel;
        if (negative != null && negative.length() != 0) {
            bundle.putString("key-negative-button", (String) this.negativeLabel);
        }
        bundle.putBoolean("key_IS_POSITIVE_ACTION_DESTRUCTIVE", this.cancelable);
        messageDialogFragment.setArguments(bundle);
        Function0 positiveListener = (Function0) this.pendingLayers;
        if (positiveListener != null) {
            messageDialogFragment.positiveListener = positiveListener;
        }
        Function0 neutralListener = (Function0) this.onPositive;
        if (neutralListener != null) {
            messageDialogFragment.neutralListener = neutralListener;
        }
        Function0 negativeListener = (Function0) this.onNeutral;
        if (negativeListener != null) {
            messageDialogFragment.negativeListener = negativeListener;
        }
        DialogInterface.OnDismissListener onDismissListener = (DialogInterface.OnDismissListener) this.onDismiss;
        if (onDismissListener != null) {
            messageDialogFragment.dismissListener = onDismissListener;
        }
        DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener) this.onCancel;
        if (onCancelListener != null) {
            messageDialogFragment.cancelListener = onCancelListener;
        }
        if (fragmentManager == null) {
            return messageDialogFragment;
        }
        messageDialogFragment.show(fragmentManager, "hb");
        return messageDialogFragment;
    }
}
