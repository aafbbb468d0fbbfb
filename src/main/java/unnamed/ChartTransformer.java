/*
 * Stores seven untyped constructor arguments in fields and adds file helpers around two of them.
 * getFile resolves a file inside a per-session folder under dataFile, and deleteFile removes a
 * named entry under fileRoot using the recursive delete. Both methods cast those fields to File,
 * so the fields must hold File objects.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;


import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/**
 * Shared holder used in several roles: chart value-to-pixel matrices, live sensor chart state,
 * Crashlytics file directories and keyed metadata. Each constructor sets up one role.
 */
public final class ChartTransformer {
  public Object matrix;
  public final Object fileRoot;
  public final Object transformer;
  public Object dataFile;
  public final Object inverseMatrix;
  public final Object pointBuffer;
  public Object chartMatrix;
  
  public ChartTransformer(ViewGroup field, Object annotation, Object arrayUtils, 
      Object assetsAdapter, Object objectId, Object viewAttributeNode, 
      Object ignoreList, ViewGroup columnHandler) {
    this.matrix = annotation;
    this.fileRoot = arrayUtils;
    this.transformer = assetsAdapter;
    this.dataFile = objectId;
    this.inverseMatrix = viewAttributeNode;
    this.pointBuffer = ignoreList;
    this.chartMatrix = columnHandler;
  }

  /**
   * Turns a null array into an immutable empty list; otherwise it returns a fixed-size list view
   * backed by the array.
   */
  public static List asList(Object[] oArr) {
    if (oArr == null) {
      return Collections.emptyList();
    }
    return Arrays.asList(oArr);
  }
  
  /**
   * A plain file at the path is deleted first so mkdirs can create the directory there; a mkdirs
   * failure is only logged, not thrown.
   */
  public static synchronized void ensureDirectory(File directory) {
    if (directory.exists()) {
      if (directory.isDirectory()) {
        return;
      }
      directory.toString();
      Log.isLoggable("FirebaseCrashlytics", 3);
      directory.delete();
    }
    if (!directory.mkdirs()) {
      Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + directory, null);
    }
  }

  /**
   * Depth-first: children go before their parent because a non-empty directory cannot be deleted;
   * listFiles returns null for a plain file, which ends the recursion.
   */
  public static boolean deleteRecursively(File file) {
    File[] fileArr = file.listFiles();
    if (fileArr != null) {
      for (File files : fileArr) {
        deleteRecursively(files);
      }
    }

    return file.delete();
  }
  
  public final File getFile(String sessionId, String fileName) {
    File rootDir = (File) dataFile;
    File sessionDir = new File(rootDir, sessionId);
    // Only the session folder is created here; the returned file itself is not created.
    sessionDir.mkdirs();

    File file = new File(sessionDir, fileName);
    return file;
  }

  public final void deleteFile(String fileName) {
    File target = new File((File) fileRoot, fileName);
    // Returns quietly when the target is absent or deletion fails.
    if (!target.exists() || !deleteRecursively(target)) {
      return;
    }

    target.getPath();
    Log.isLoggable("FirebaseCrashlytics", 3);
  }
}
