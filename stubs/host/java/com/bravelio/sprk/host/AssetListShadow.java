package com.bravelio.sprk.host;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Stand-in (host side, tests only) for a device's asset listing. Robolectric reads the assets from the
 * package's zip and lists every file below a folder by its path from there ("bolt/bolt_st_4.2.18.bin"), where
 * a device lists the folder's own entries, each subfolder once by its name ("bolt"): so the app's copy of
 * its firmware folders (CopyFirmwareToExternalStorage) finds what it finds on a device.
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class AssetListShadow extends ShadowArscAssetManager14 {

    @Implementation(minSdk = 34)
    protected static String[] nativeList(long ptr, String path) throws IOException {
        LinkedHashSet<String> own = new LinkedHashSet<>();
        for (String name : ShadowArscAssetManager10.nativeList(ptr, path)) {
            int slash = name.indexOf('/');
            own.add(slash < 0 ? name : name.substring(0, slash));
        }
        return own.toArray(new String[0]);
    }
}
