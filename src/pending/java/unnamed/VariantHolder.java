/*
 * A single class that takes on several unrelated roles chosen by kind, and each role uses the
 * generic first, second and third slots differently. Kind 0 adapts a MediaCodec and, before API
 * 21, caches its buffer arrays. Kind 1 reads styled attributes from a context and a TypedArray.
 * Kind 3 stores cues and kind 4 holds location state. Kind 6 serves timed cues from spans, their
 * packed start and end times, and a sorted timeline. Kind 7 is a cloneable state group, and kind
 * 10 prints a chain of kind 9 name/value nodes. Each method casts the slots to its own role's
 * types, so it only works on an instance built for that role.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public  class VariantHolder implements CodecAdapter, DataSource4, Reusable {
    // selects the role of this instance; first, second and third hold that role's state
    public final byte kind;

    public Object second;
    public Object first;
    public static VariantHolder instance;
    public Object third;

    public VariantHolder(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public VariantHolder(Context context, LocationManager manager) {
        this.kind = 4;
        this.third = new LocationCache();
        // Kind 4 keeps a fresh LocationCache in third, next to the context and the location
        // manager.
        this.first = context;
        this.second = manager;
    }

    public VariantHolder(MediaCodec codec) {
        this.kind = 0;
        this.first = codec;
        // Before API 21 the codec's buffers are only available as arrays, so they are cached here.
        // getInputBuffer2 and getOutputBuffer2 index into these arrays on those versions.
        if (Handlers.sdkInt< 21){
            this.second = codec.getInputBuffers();
            this.third = codec.getOutputBuffers();
        }
    }

    public VariantHolder(byte kind) {
        this.kind = kind;
    }

    public VariantHolder(String string) {
        this.kind = 10;
        // second is an empty sentinel head node and third is the tail. appendNode links new nodes
        // after the tail, and toString starts from the node after the head.
        this.third = this.second = new VariantHolder((byte) 9);
        this.first = string;
    }

    public VariantHolder(int pos, String tag, ArrayList cues, byte[] cueHeader) {
        this.kind = 3;
        this.first = tag;
        // A null cue list becomes an empty list. Otherwise the list is wrapped as a read-only
        // view, so changes made later through cues still show through.
        this.second = cues == null ? Collections.emptyList() : Collections.unmodifiableList(cues);
        this.third = cueHeader;
    }

    public VariantHolder(Context context, TypedArray a) {
        this.kind = 1;
        this.first = context;
        this.second = a;
    }

    public VariantHolder(ArrayList list) {
        this.kind = 6;
        // The spans are copied before wrapping, so later changes to the caller's list do not
        // affect lookups.
        this.first = Collections.unmodifiableList(new ArrayList(list));
        // second packs span i as two slots: its start at 2i and its end at 2i+1. For example,
        // spans [0,5) and [3,8) give {0,5,3,8}.
        this.second = new long[list.size() << 1];
        for(int i = 0; i < list.size(); ++i) {
            TimeSpan span = (TimeSpan)list.get(i);

            long[] t = (long[])this.second;
            t[i << 1] = span.startTime;
            t[(i << 1) + 1] = span.endTime;
        }
        long[] temp = (long[])this.second;

        // third is a sorted copy of every start and end, {0,3,5,8} in the example. It is the event
        // timeline for indexOfTime, getTimeUs and getTimeCount, while second keeps span order for
        // getCues.
        this.third = Arrays.copyOf(temp,temp.length);
        Arrays.sort((long[])this.third);
    }

    public static VariantHolder obtainStyled(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
       // Passes 0 as defStyleRes, so only defStyleAttr supplies default values. Release the
       // TypedArray through recycleArray after use.
       return new VariantHolder(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }


    @Override
    public final int indexOfTime(long timeUs) {
        long[] ts = (long[])this.third;
        // the next event is the first cue time after timeUs; equal times are stepped past
        int index = Arrays.binarySearch(ts, timeUs);
        // With times {0,3,5,8}, timeUs 4 has no match, so ~index gives 2 and the result is 2 (time
        // 5). timeUs 5 matches at 2 and steps to 3 (time 8). timeUs 8 steps past the end and
        // returns -1.
        if (index < 0) index = ~index; else while (index < ts.length && ts[index] == timeUs) index++;
        return index < ts.length ? index : -1;
    }

    @Override
    public final long getTimeUs(int i) {
        long[] mEx = (long[])this.third;
        // Preconditions rejects indices outside 0 to count-1 before the array is read.
        Preconditions.checkArgument(i >= 0);
        Preconditions.checkArgument(i < mEx.length);
        return mEx[i];
    }

    @Override
    public final MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.first).getOutputFormat();
    }


    @Override
    public final Object clone() throws CloneNotSupportedException {
        int i = this.kind;
        switch (i) {
            case 7:
                // Kind 7 is deep-copied. first is cloned, second is set to a clone of that new
                // copy, and each element of the third list is cloned into a new list.
                CloneableState copy = (CloneableState)((CloneableState)this.first).clone();
                VariantHolder holder =new  VariantHolder((byte)7);
                holder.first= copy;
                holder.second= (CloneableState)copy.clone();
                holder.third = new ArrayList();
                for (Iterator iterator = ((ArrayList)this.third).iterator(); iterator.hasNext(); )
                    ((ArrayList) holder.third).add((CloneableState)((CloneableState) iterator.next()).clone());
                return holder;
        }
        // All other kinds use the inherited clone.
        return super.clone();
    }

    @Override
    public final void setParameters2(Bundle bundle) {
        ((MediaCodec)this.first ).setParameters(bundle);
    }



    @Override
    public final List getCues(long timeUs) {
        List mTextSources = (List) this.first;

        ArrayList unsetLineCues, cues;
        unsetLineCues = new ArrayList();
        cues = new ArrayList();
        for (int i = 0; i < mTextSources.size(); i++) {
            // A span is active when start <= timeUs < end. For example, span [3,8) is active at 3
            // and at 7, but not at 8.
            if ((timeUs < ((long[])this.second)[i << 1]) || (((long[])this.second)[(i << 1) + 1] <= timeUs))
                continue;
            TimeSpan texts = (TimeSpan)mTextSources.get(i);
            // Cues whose H is -Float.MAX_VALUE go to a separate list to be placed again. All other
            // cues are returned unchanged.
            if (texts.source.H !=  -Float.MAX_VALUE)
                cues.add(texts.source);
            else
                unsetLineCues.add(texts);

        }
        // Sorting with CueComparator comes before numbering, so the sorted order decides which
        // slot each cue gets.
        Collections.sort(unsetLineCues,new CueComparator((byte)22));

        // cues without a line are stacked upwards from the bottom in sorted order
        for (int i = 0; i < unsetLineCues.size(); ++i) {
            TimeSpan span = (TimeSpan) unsetLineCues.get(i);
            // The i-th sorted cue is rebuilt with -1 - i in that argument, giving -1, -2, -3 and
            // so on. Every other value is copied from its source.
            cues.add(new Cue(span.source.D, span.source.E, span.source.F, span.source.G, -1 - i, 1,
                   span.source.J,span.source.K,span.source.L, span.source.Q,
                            span.source.R,span.source.M,span.source.N, span.source.O,
                           span.source.P,  span.source.S, span.source.T));
        }

        return cues;
    }

    @Override
    public final void releaseOutputBuffer2(int bufferIndex, long renderTimestampNs) {
        ((MediaCodec)this.first).releaseOutputBuffer( bufferIndex,  renderTimestampNs);
    }

    @Override
    public final void  flush() {
        ((MediaCodec)this.first).flush();
    }

    @Override
    public final int dequeueInputBufferIndex() {
        // A timeout of 0 makes the call non-blocking, and MediaCodec returns -1 when no input
        // buffer is free.
        return ((MediaCodec)this.first).dequeueInputBuffer(0L);
    }

    @Override
    public final Object get() {
        // Builds a bi5 from two freshly made components and from the values supplied by the
        // providers held in first, second and third.
        ComponentA provider = new ComponentA((byte)25);
        ComponentB callback = new ComponentB((byte)19);
        ProviderA delay = (ProviderA) ((xp2)this.first).get();
        ConsentSwitches consentSwitches = (ConsentSwitches) ((ApiClient)this.second).get();
        Interpreter interpreter = (Interpreter) ((Interpreter) this.third).get();
        return new bi5( provider,  callback,  delay,  consentSwitches,  interpreter);

    }


    @Override
    public final void setOnFrameRenderedListener2(FrameListener listener, Handler handler) {
            ((MediaCodec)this.first).setOnFrameRenderedListener(
                    new FrameRenderedListener(this,listener,(byte)1), handler);

    }

    @Override
    public final int getTimeCount() {
        // Counts every start and every end, so n spans give 2n times.
        return ((long[])this.third).length;
    }


    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec codec = (MediaCodec)this.first;
        int index;
        // INFO_OUTPUT_BUFFERS_CHANGED is handled here: the cached output array is refreshed before
        // API 21 and the dequeue is retried. Callers only see a buffer index or another status
        // such as INFO_TRY_AGAIN_LATER.
        while ((index = codec.dequeueOutputBuffer(bufferInfo, 0L)) == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                if (Handlers.sdkInt  < 21)
                    this.third = codec.getOutputBuffers();
            }
            return index;
    }

    @Override
    public final void releaseOutput(int bufferIndex, boolean delta) {
        ((MediaCodec)this.first).releaseOutputBuffer(bufferIndex, delta);
    }


    @Override
    public final void queueSecureInput(int bufferIndex, CryptoInfo profile, long delay) {
        ((MediaCodec)this.first).queueSecureInputBuffer(bufferIndex, 0, profile.i, delay, 0);
    }

    @Override
    public final void setVideoScalingMode2(int i) {
        ((MediaCodec)this.first).setVideoScalingMode(i);
    }

    @Override
    public final ByteBuffer getInputBuffer2(int i) {
        int apiVersion = Handlers.sdkInt;
        // From API 21 the codec hands out buffers by index. Older versions index the arrays that
        // the constructor cached.
        if (apiVersion >= 21) {
            return ((MediaCodec)this.first).getInputBuffer(i);
        } else {
            return ((ByteBuffer[])this.second)[i];
        }
    }

    @Override
    public final void setOutputSurface2(Surface surface) {
        ((MediaCodec)this.first).setOutputSurface(surface);
    }

    @Override
    public final ByteBuffer getOutputBuffer2(int i) {
        // Before API 21 this reads the cached output array, which dequeueOutputBufferIndex keeps
        // up to date.
        return Handlers.sdkInt >= 21 ? ((MediaCodec)this.first).getOutputBuffer(i) : (
                (ByteBuffer[]) this.third)[i];

    }

    // first holds the literal parts, second the placeholder types, third the placeholder formats
    public final String formatCues(long number, int millis, long millis2, String str) {
        ArrayList arrayList = (ArrayList) this.third;
        ArrayList arrayList2 = (ArrayList) this.second;
        StringBuilder sb = new StringBuilder();
        // For each i, literal i is written and then placeholder i. Type 1 inserts str, while types
        // 2, 3 and 4 format number, millis and millis2 with format i. Any other type adds nothing.
        for (int i = 0; i < arrayList2.size(); i++) {
            sb.append((String) ((ArrayList) this.first).get(i));
            if (((Integer) arrayList2.get(i)).intValue() == 1) {
                sb.append(str);
            } else if (((Integer) arrayList2.get(i)).intValue() == 2) {
                // Locale.US keeps digits and separators the same whatever the device locale is.
                sb.append(String.format(Locale.US, (String) arrayList.get(i), new Object[]{Long.valueOf(number)}));
            } else if (((Integer) arrayList2.get(i)).intValue() == 3) {
                sb.append(String.format(Locale.US, (String) arrayList.get(i), new Object[]{Integer.valueOf(millis)}));
            } else if (((Integer) arrayList2.get(i)).intValue() == 4) {
                sb.append(String.format(Locale.US, (String) arrayList.get(i), new Object[]{Long.valueOf(millis2)}));
            }
        }
        // first must hold one more literal than there are placeholders. For example, literals
        // ["a","-","b"], types [2,1], format %02d, number 7 and str "x" give "a07-xb".
        sb.append((String) ((ArrayList) this.first).get(arrayList2.size()));
        return sb.toString();
    }

    @Override
    public final void queueInputBuffer2(int bufferIndex, int offset, long presentationTimeUs, int flags) {
        ((MediaCodec)this.first).queueInputBuffer(bufferIndex, 0, offset, presentationTimeUs, flags);
    }


    @Override
    public final void release() {
        // The cached pre-API-21 arrays are dropped before the codec is released, so the adapter
        // cannot be used after this call.
        this.third = this.second=null;
        ((MediaCodec)(this.first)).release();
    }



    public final ColorStateList getColorStateList(int index) {
        // A resource id is tried through CoroutineLauncher.loadColorStateList first. If the
        // attribute has no id, or that load returns null, the TypedArray resolves the value
        // itself, for example an inline color.
        if (((TypedArray) this.second).hasValue(index)) {
            int resId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = CoroutineLauncher.loadColorStateList((Context)this.first, resId);
                if (value != null)
                    return value;
            }
        }
        return ((TypedArray) this.second).getColorStateList(index);
    }

    public final Drawable getDrawable(int index) {
        // When a resource id exists it goes through DrawableLoader, and that result is returned
        // whatever it is. Only attributes without an id fall back to the TypedArray.
        if (((TypedArray) this.second).hasValue(index)) {
            int resId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resId != 0)
                return DrawableLoader.loadDrawable((Context) this.first, resId);
        }
        return ((TypedArray) this.second).getDrawable(index);
    }

     // kind 10 prints its chain of name/value nodes as name{key=value, ...}
     @Override
     public final String toString() {

         int i = this.kind;
         switch (i) {
             case 10:
                 StringBuilder sb=new StringBuilder(32);
                 sb.append((String) this.first);
                 sb.append('{');
                 // Starting after the sentinel head keeps it out of the output. For example, nodes
                 // a=1 and b=[2,3] on a holder named "P" print as P{a=1, b=[2, 3]}, and a node
                 // without a name prints only its value.
                 VariantHolder variant = (VariantHolder) ((VariantHolder)this.second).third;
                 String separator="";
             while(variant!=null) {
                 Object value = variant.second;
                 sb.append(separator);
                 String nodeName = (String) variant.first;
                 if (nodeName != null) {
                     sb.append(nodeName);
                     sb.append('=');
                 }
                 if ((value!= null) && value.getClass().isArray()) {
                     // Wrapping the value in a one-element Object[] lets deepToString handle
                     // primitive arrays as well. The outer brackets are then cut off.
                     String typeStr = Arrays.deepToString(new Object[]{value});
                     sb.append(typeStr, 1, typeStr.length() - 1);
                 } else {
                     sb.append(value);
                 }
                 variant = (VariantHolder) variant.third;
                 separator= ", ";
             }
                 sb.append('}');
                  return sb.toString();
         }
         return super.toString();


    }

    public final Drawable getCachedDrawable(int index) {
        // Unlike getDrawable, this returns null when the attribute has no resource id. It loads
        // through the shared DrawableManager while holding that manager's lock.
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.getInstance();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

     public final Typeface getTypeface(int index, int i, FontCallback2 fontCallback) {
        int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
        if (resourceId == 0)
            return null;
        // third is created lazily as a reusable TypedValue for font loading. A missing resource id
        // or a restricted context returns null before any load happens.
        if (this.third == null)
            this.third = new TypedValue();
        Context context = (Context) this.first;
        if (context.isRestricted())
            return null;
        return TypefaceLoader.load(context, resourceId, (TypedValue) this.third, i,fontCallback, true, false);
    }

    public final void recycleArray() {
        ((TypedArray) this.second).recycle();
    }
    public final void appendNode(String name, Object value) {
        // Links a new node after the current tail and makes it the new tail, so nodes print in the
        // order they were appended. This only works on a kind 10 holder.
        VariantHolder node = new VariantHolder((byte)9);
        ((VariantHolder)(this.third)).third = node;
        this.third = node;
        node.second = value;
        node.first=(name);
    }


}
