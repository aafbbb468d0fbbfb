/*
 * Holds the settings for loading an image resource, changed through chainable setters that each
 * record in flags which setting was set explicitly. When isAutoCloneEnabled is true, each setter
 * first clones the instance and applies itself to the copy, leaving the original untouched and
 * returning the copy. Otherwise it writes in place and returns this. apply merges another instance
 * into this one by copying only the fields whose flag bits are set there. equals and hashCode
 * cover the settings but not the flags.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadOptions implements Cloneable {
    /**
     * Bitmask of explicitly set fields: 4 disk cache strategy, 8 priority, 32 placeholder id (16
     * tells apply to zero it), 128 fallback id (64 to zero it), 256 memory caching, 512 override
     * size, 1024 signature, 2048 transformations, 4096 resource class, 16384 error id (8192 to
     * zero it), 131072 transformation required, 1048576 cache only.
     */
    public int flags;

    public ConnectionTypeFilter diskCacheStrategy = ConnectionTypeFilter.DEFAULT;

    public Priority2 priority = Priority2.NORMAL;
    public boolean isTransformationRequired;

    public boolean isTransformationAllowed = true;
    public boolean onlyFromCache;

    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public Class resourceClass = Object.class;
    public OptionSet options = new OptionSet();
    /**
     * When true, setters work on a clone. clone() sets it to false on the copy, so the repeated
     * setter call on the copy writes in place instead of cloning again.
     */
    public boolean isAutoCloneEnabled;
    public TransformationMap transformations = new TransformationMap(0);
    /**
     * While true, checkLocked throws. clone() resets it to false on the copy, so a copy of a
     * locked instance can still be changed.
     */
    public boolean isLocked;
    public Digestable signature = EmptySignature.INSTANCE;

    public boolean isMemoryCacheable = true;
    public int errorId;

    public int placeholderId;

    public int fallbackId;

    /**
     * True when any bit of flag is present in flags. isSet(4100, 4) is true because 4100 is 4096
     * plus 4.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public final LoadOptions centerCrop() {
        return this.transformCenterCrop(new CenterCropTransformation());
    }

    @Override
    public LoadOptions clone() {
        try {
            LoadOptions it = (LoadOptions) super.clone();
            // super.clone() copies the field references. The copy is then given new OptionSet and
            // TransformationMap objects, the map filled by putAll, so the two instances do not
            // share these containers.
            it.options = new OptionSet();
            it.options.values.g(this.options.values);

            it.transformations = new TransformationMap(0);
            it.transformations.putAll(this.transformations);

            it.isLocked = false;
            // Both flags are cleared so the copy is writable and its setters write in place.
            it.isAutoCloneEnabled = false;
            return it;
        } catch (CloneNotSupportedException e) {
            // Since the class implements Cloneable, Object.clone does not throw here.
            Intrinsics.throwIllegalState(e);
            return null;
        }
    }

    public final LoadOptions setResourceClass(Class resourceClass) {
        if (this.isAutoCloneEnabled) {
            return this.clone().setResourceClass(resourceClass);
        } else {
            this.resourceClass = resourceClass;
            this.flags |= 4096;
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions setDiskCacheStrategy(ConnectionTypeFilter strategy) {
        if (this.isAutoCloneEnabled) {
            return this.clone().setDiskCacheStrategy(strategy);
        } else {
            this.diskCacheStrategy = strategy;
            this.flags |= 4;
            this.checkLocked();
            return this;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LoadOptions) {
            LoadOptions o = (LoadOptions) other;

            // The fields compared are the three resource ids, memory caching, the override size,
            // the transformation-required flag, disk cache strategy, priority, options,
            // transformations, resource class and signature. flags, onlyFromCache,
            // isTransformationAllowed, the lock and the auto-clone setting are not compared, so
            // instances that differ only in those are equal.
            if (this.placeholderId == o.placeholderId
                    && this.fallbackId == o.fallbackId
                    && this.errorId == o.errorId
                    && this.isMemoryCacheable == o.isMemoryCacheable
                    && this.overrideHeight == o.overrideHeight
                    && this.overrideWidth == o.overrideWidth
                    && this.isTransformationRequired == o.isTransformationRequired
                    && this.diskCacheStrategy.equals(o.diskCacheStrategy)
                    && this.priority == o.priority
                    && this.options.equals(o.options)
                    && this.transformations.equals(o.transformations)
                    && this.resourceClass.equals(o.resourceClass)
                    && this.signature.equals(o.signature)
            ) {
                return true;
            }
        }

        return false;
    }

    public final LoadOptions placeholder() {
        if (this.isAutoCloneEnabled) {
            return this.clone().placeholder();
        } else {
            // Setting bit 32 and clearing bit 16 (-17 is every bit but 16) marks the placeholder
            // id as set rather than zeroed, so apply copies it.
            this.placeholderId = 2131232988;
            this.flags |= 32;
            this.flags &= -17;
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions error() {
        if (this.isAutoCloneEnabled) {
            return this.clone().error();
        } else {
            // Bit 16384 is set and bit 8192 cleared (-8193 is every bit but 8192), so apply copies
            // this error id instead of zeroing it.
            this.errorId = 2131232988;
            this.flags |= 16384;
            this.flags &= -8193;
            this.checkLocked();
            return this;
        }
    }

    @Override
    public final int hashCode() {
        // Feeds the fields equals compares, plus fixed numbers and nulls, into BundleCompat2 in a
        // fixed order. combine takes the new value first and the running result second;
        // combineObject takes them the other way round.
        int result = 1065353216;
        result = BundleCompat2.combine(this.placeholderId, BundleCompat2.combine(result, 17));
        result = BundleCompat2.combineObject(result, null);
        result = BundleCompat2.combine(this.fallbackId, result);
        result = BundleCompat2.combineObject(result, null);
        result = BundleCompat2.combine(this.errorId, result);
        result = BundleCompat2.combineObject(result, null);
        result = BundleCompat2.combine(this.isMemoryCacheable ? 1 : 0, result);
        result = BundleCompat2.combine(this.overrideHeight, result);
        result = BundleCompat2.combine(this.overrideWidth, result);
        result = BundleCompat2.combine(this.isTransformationRequired ? 1 : 0, result);
        result = BundleCompat2.combine(1, result);
        result = BundleCompat2.combine(0, result);
        result = BundleCompat2.combine(0, result);
        result = BundleCompat2.combineObject(result, this.diskCacheStrategy);
        result = BundleCompat2.combineObject(result, this.priority);
        result = BundleCompat2.combineObject(result, this.options);
        result = BundleCompat2.combineObject(result, this.transformations);
        result = BundleCompat2.combineObject(result, this.resourceClass);
        result = BundleCompat2.combineObject(result, this.signature);
        result = BundleCompat2.combineObject(result, null);
        return result;
    }

    public final LoadOptions transform(DownsampleStrategy downsampleOpt, ResourceTransform transformation) {
        if (this.isAutoCloneEnabled) {
            return this.clone().transform(downsampleOpt, transformation);
        } else {
            // The given downsample strategy is stored as an option before the transformation is
            // registered for every resource type, as not required.
            this.set(DownsampleStrategy.g, downsampleOpt);
            return this.transformWith(transformation, false);
        }
    }

    public final LoadOptions override(int width, int height) {
        if (this.isAutoCloneEnabled) {
            return this.clone().override(width, height);
        } else {
            // Bit 512 makes apply copy the width and the height together.
            this.overrideWidth = width;
            this.overrideHeight = height;
            this.flags |= 512;
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions fallback(int resourceId) {
        if (this.isAutoCloneEnabled) {
            return this.clone().fallback(resourceId);
        } else {
            this.fallbackId = resourceId;
            // Bit 128 is set and bit 64 cleared (-65 is every bit but 64).
            this.flags |= 128;
            this.flags &= -65;
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions lowPriority() {
        if (this.isAutoCloneEnabled) {
            return this.clone().lowPriority();
        } else {
            this.priority = Priority2.LOW;
            this.flags |= 8;
            this.checkLocked();
            return this;
        }
    }

    public final void checkLocked() {
        if (!this.isLocked) {
            return;
        }
        // Setters call this after writing their field, and it fails through Intrinsics.throwIllegalState
        // when the instance is locked.
        Intrinsics.throwIllegalState("You cannot modify locked T, consider clone()");
    }

    public LoadOptions apply(LoadOptions sourceOptions) {
        if (this.isAutoCloneEnabled) {
            return this.clone().apply(sourceOptions);
        } else {
            int newFlags;
            int newFlags2;

            newFlags = sourceOptions.flags;
            // Each test reads sourceOptions.flags, so only settings made explicitly on the source
            // overwrite this instance; the others keep their current values.
            if (isSet(newFlags, 1048576)) {
                this.onlyFromCache = sourceOptions.onlyFromCache;
            }
            newFlags2 = sourceOptions.flags;
            if (isSet(newFlags2, 4)) {
                this.diskCacheStrategy = sourceOptions.diskCacheStrategy;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 8)) {
                this.priority = sourceOptions.priority;
            }

            newFlags2 = sourceOptions.flags;
            // Bit 16 is tested before bit 32, and each branch clears the partner bit on this
            // instance. For a source with 16 but not 32, placeholderId becomes 0 and bit 32 is
            // cleared here, then the final OR adds 16.
            if (isSet(newFlags2, 16)) {
                this.placeholderId = 0;
                newFlags2 = this.flags;
                this.flags = newFlags2 & -33;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 32)) {
                this.placeholderId = sourceOptions.placeholderId;
                newFlags2 = this.flags;
                this.flags = newFlags2 & -17;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 64)) {
                this.fallbackId = 0;
                newFlags2 = this.flags;
                this.flags = newFlags2 & -129;
            }

            newFlags2 = sourceOptions.flags;
            if (isSet(newFlags2, 128)) {
                this.fallbackId = sourceOptions.fallbackId;
                newFlags2 = this.flags;
                this.flags = newFlags2 & -65;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 256)) {
                this.isMemoryCacheable = sourceOptions.isMemoryCacheable;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 512)) {
                this.overrideWidth = sourceOptions.overrideWidth;
                this.overrideHeight = sourceOptions.overrideHeight;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 1024)) {
                this.signature = sourceOptions.signature;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 4096)) {
                this.resourceClass = sourceOptions.resourceClass;
            }

            // The error pair follows the same order: 8192 zeroes errorId and clears 16384 here,
            // then 16384 copies the source's id and clears 8192.
            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 8192)) {
                this.errorId = 0;
                newFlags = this.flags;
                this.flags = newFlags & -16385;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 16384)) {
                this.errorId = sourceOptions.errorId;
                newFlags = this.flags;
                this.flags = newFlags & -8193;
            }

            newFlags = sourceOptions.flags;
            if (isSet(newFlags, 131072)) {
                this.isTransformationRequired = sourceOptions.isTransformationRequired;
            }

            newFlags = sourceOptions.flags;
            // Transformations are merged with putAll, so entries for resource classes the source
            // lacks stay. isTransformationAllowed is taken from the source as it is.
            if (isSet(newFlags, 2048)) {
                this.transformations.putAll(sourceOptions.transformations);
                this.isTransformationAllowed = sourceOptions.isTransformationAllowed;
            }

            // The source's bits are ORed in after the per-field copies, so the clears above cannot
            // remove a bit the source itself has. The source's option values are then passed to
            // values.g, and the lock is checked.
            this.flags |= sourceOptions.flags;
            this.options.values.g(sourceOptions.options.values);
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions set(Option option, Object value) {
        if (this.isAutoCloneEnabled) {
            return this.clone().set(option, value);
        } else {
            ArgChecks.checkNotNull(option);
            this.options.values.put(option, value);
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions signature(Digestable signatureImpl) {
        if (this.isAutoCloneEnabled) {
            return this.clone().signature(signatureImpl);
        } else {
            this.signature = signatureImpl;
            this.flags |= 1024;
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions skipMemoryCache(boolean skip) {
        if (this.isAutoCloneEnabled) {
            return this.clone().skipMemoryCache(skip);
        } else {
            // The field stores the opposite of skip, so skipMemoryCache(true) leaves
            // isMemoryCacheable false. Bit 256 makes apply copy it.
            this.isMemoryCacheable = !skip;
            this.flags |= 256;
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions transformCenterCrop(CenterCropTransformation transformation) {
        // DownsampleStrategy.d is stored under DownsampleStrategy.g on the instance that is
        // written. Passing true to transformWith marks the transformation as required.
        DownsampleStrategy strategy = DownsampleStrategy.d;

        if (this.isAutoCloneEnabled) {
            return this.clone().transformCenterCrop(transformation);
        } else {
            this.set(DownsampleStrategy.g, strategy);
            return this.transformWith(transformation, true);
        }
    }

    public final LoadOptions transformWith(
            Transformation2 transformation,
            boolean isFallback
    ) {
        if (this.isAutoCloneEnabled) {
            return this.clone().transformWith(transformation, isFallback);
        } else {
            // One DrawableTransformation wraps the given transformation for both Drawable and
            // BitmapDrawable. Bitmap gets the transformation unwrapped, and GifDrawable gets it
            // inside a GifTransformation, each entry with the same isFallback.
            DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isFallback);
            this.transformFor(Bitmap.class, transformation, isFallback);
            this.transformFor(Drawable.class, drawableTransformation, isFallback);
            this.transformFor(BitmapDrawable.class, drawableTransformation, isFallback);
            this.transformFor(GifDrawable.class, new GifTransformation(transformation), isFallback);
            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions transformFor(
            Class resourceClass,
            Transformation2 transformation,
            boolean isFallback
    ) {
        if (this.isAutoCloneEnabled) {
            return this.clone().transformFor(resourceClass, transformation, isFallback);
        } else {
            this.transformations.put(resourceClass, transformation);
            // The new bits are ORed into the flags read before the write. 67584 is 65536 plus
            // 2048, and 198656 adds 131072, the bit apply checks before copying
            // isTransformationRequired.
            int previousFlags = this.flags;
            this.flags = previousFlags | 67584;
            this.isTransformationAllowed = false;
            // Passing true also sets isTransformationRequired. false leaves both that field and
            // bit 131072 as they were.
            if (isFallback) {
                this.flags = previousFlags | 198656;
                this.isTransformationRequired = true;
            }

            this.checkLocked();
            return this;
        }
    }

    public final LoadOptions onlyRetrieveFromCache() {
        if (this.isAutoCloneEnabled) {
            return this.clone().onlyRetrieveFromCache();
        } else {
            this.onlyFromCache = true;
            // Bit 1048576 is the one apply checks before copying onlyFromCache.
            this.flags |= 1048576;
            this.checkLocked();
            return this;
        }
    }
}
