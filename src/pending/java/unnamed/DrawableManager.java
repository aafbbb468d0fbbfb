/*
 * Keeps one ResourceCache for the whole process and serves drawables from it. getInstance builds
 * it on first use, and initialize puts a new ResourceResolver into the cache's tabViews.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager
{

    public ResourceCache resourceManager;
    public static DrawableManager instance;
    public static final PorterDuff.Mode tintMode;

    public DrawableManager()
    {
    }

    public static synchronized DrawableManager getInstance()
    {
        // This method and initialize both lock the class, so concurrent first calls create only
        // one instance.
        if (instance == null)
            initialize();
        return instance;
    }

    public static synchronized PorterDuffColorFilter createColorFilter(int i, PorterDuff.Mode mode)
    {
        return ResourceCache.createColorFilter(i, mode);
    }

    public static synchronized void initialize()
    {
        // Checked again because initialize is public and may be called directly after the instance
        // already exists.
        if (instance == null)
        {
            instance = new DrawableManager();
            instance.resourceManager = ResourceCache.create();
            ResourceCache resourcemanager = instance.resourceManager;
            ResourceResolver resourceresolver = new ResourceResolver();
            synchronized (resourcemanager)
            {
                resourcemanager.tabViews = resourceresolver;
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int i)
    {
        // Needs resourceManager, which only initialize sets; a bare new DrawableManager() leaves
        // it null.
        return resourceManager.getDrawable(context, i);
    }

    static 
    {
        tintMode = PorterDuff.Mode.SRC_IN;
    }
}
