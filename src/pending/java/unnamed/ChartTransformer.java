package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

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
  
  /**
   * A null set or map is replaced by an empty collection. The map must hold no values, because the
   * first value found makes the constructor throw what throwCastNext returns. transformer ends up
   * as an unmodifiable copy of fileRoot.
   */
  public ChartTransformer(Set fileRoot, 
      AnimatorList dataFile, 
      String matrixToUse, 
      String inverseMatrixToUse, 
      ChartConfig pointBufferToUse
  ) {
    Map map = dataFile;
    this.fileRoot = fileRoot == null ? Collections.emptySet() : Collections.unmodifiableSet(fileRoot);
    if (dataFile == null) {
      map = Collections.emptyMap();
    }
    this.dataFile = map;
    this.matrix = matrixToUse;
    this.inverseMatrix = inverseMatrixToUse;
    this.pointBuffer = pointBufferToUse == null ? ChartConfig.DEFAULT : pointBufferToUse;

    HashSet mergedPrimary = new HashSet<>((Collection) this.fileRoot);
    Iterator iterator = map.values().iterator();
    if (iterator.hasNext()) {
      throw ViewsAndCloseables.throwCastNext(iterator);
    }

    this.transformer = Collections.unmodifiableSet(mergedPrimary);
  }

  /**
   * Matrix role. The Transform's own matrix is applied between matrix and fileRoot. pointBuffer is
   * a two-slot scratch array that mapPoint and invertPoint overwrite on every call.
   */
  public ChartTransformer(Transform pointValue) {
    this.matrix = new Matrix();
    this.fileRoot = new Matrix();
    this.dataFile = new float[1];
    this.inverseMatrix = new Matrix();
    this.pointBuffer = new float[2];
    this.chartMatrix = new Matrix();

    this.transformer = pointValue;
  }
  
  public ChartTransformer(LineChart chartView, ViewCallbackAdapter pagerController,
      View noDataView, Function1 titleResolver, int flags) {
    // Flag bit 0b10 drops the pager controller and bit 0b100 drops the no-data view, whatever was
    // passed for them.
    if ((flags & 0b10) != 0) {
      pagerController = null;
    }
    if ((flags & 0b100) != 0) {
      noDataView = null;
    }

    this.fileRoot = chartView;
    this.transformer = pagerController;
    this.dataFile = noDataView;
    this.inverseMatrix = titleResolver;
    // updateChart below reads these fields, so they must all be assigned first. chartMatrix stays
    // null, which makes updateChart use the selected index.
    this.pointBuffer = new ChartState();

    if (pagerController != null) {
      pagerController.setButtonListeners(new ChartListener(this, (byte) 0), new ChartListener(this, (byte) 1));
    }

    updateChart();
  }
  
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
   * Both SyncTask2 objects receive this before matrix, fileRoot and transformer are assigned.
   */
  public ChartTransformer(String groupId,
      ChartTransformer serviceNode,
      WorkerQueue clientId) {

    this.dataFile = new SyncTask2(this, false); 
    this.inverseMatrix = new SyncTask2(this, true);
    this.pointBuffer = new PointHolder((byte) 0);
    this.chartMatrix = new AtomicMarkableReference<>(null, false);
    this.matrix = groupId;
    this.fileRoot = new SyncCallback(serviceNode);
    this.transformer = clientId;
  }

  /**
   * Crashlytics directory role. A non-empty process name gets its own subdirectory under
   * .crashlytics.v3. Names over 40 characters go through shortenName. In shorter names, every
   * character other than a letter, digit or dot becomes "_", so "com.app:remote" becomes
   * "com.app_remote". An empty name uses a single flat directory.
   */
  public ChartTransformer(Context context) {
    String processName = ((ProcessDetails) TaggedSource.INSTANCE.currentProcess(context)).processName;
    this.matrix = processName;
    this.fileRoot = context.getFilesDir();

    String relativePath;
    if (!processName.isEmpty()) {
      String safeNamePart;
      if (processName.length() > 40) {
        safeNamePart = BundleCompat2.shortenName(processName);
      } else {
        safeNamePart = processName.replaceAll("[^a-zA-Z0-9.]", "_");
      }
      relativePath = new StringBuilder(".crashlytics.v3").append(File.separator).append(safeNamePart).toString();
    } else {
      relativePath = ".com.google.firebase.crashlytics.files.v1";
    }

    this.transformer = new File((File) fileRoot, relativePath);
    File crashlyticsRoot = (File) transformer;
    // The root and all four subdirectories are created here, so later file calls can assume they
    // exist unless creation failed.
    ensureDirectory(crashlyticsRoot);

    this.dataFile = new File(crashlyticsRoot, "open-sessions");
    ensureDirectory((File) dataFile);

    this.inverseMatrix = new File(crashlyticsRoot, "reports");
    ensureDirectory((File) inverseMatrix);

    this.pointBuffer = new File(crashlyticsRoot, "priority-reports");
    ensureDirectory((File) pointBuffer);

    this.chartMatrix = new File(crashlyticsRoot, "native-reports");
    ensureDirectory((File) chartMatrix);
  }

  /**
   * Null gives an immutable empty list. Otherwise the result is a fixed-size list backed by the
   * array, so set writes through to it.
   */
  public static List asList(Object[] oArr) {
    if (oArr == null) {
      return Collections.emptyList();
    }
    return Arrays.asList(oArr);
  }
  
  /**
   * Static and synchronized, so all instances share one lock. A plain file at the path is deleted
   * and replaced by a directory. A failure to create is only logged; no exception is thrown.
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
   * Children are deleted first because File.delete fails on a non-empty directory. listFiles gives
   * null for a plain file. The return value reflects only the top-level delete.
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
  
  /**
   * Note the argument order: offsetX, width, height, offsetY. Scale is content size divided by
   * value range: a 300-pixel-wide area showing a width of 10 gives 30 pixels per unit. An infinite
   * scale becomes 0. Y is scaled by a negative factor so larger values are drawn higher on screen.
   */
  public final void setMatrix(float offsetX, float width, float height, float offsetY) {
    Matrix outMatrix = (Matrix) this.matrix;
    Transform contentView = (Transform) this.transformer;

    float _x = (float) contentView.contentRect.width() / width;
    float _y = (float) contentView.contentRect.height() / height;

    if (Float.isInfinite(_x)) {
      _x = 0.0f;
    }

    if (Float.isInfinite(_y)) {
      _y = 0.0f;
    }

    outMatrix.reset();
    outMatrix.postTranslate(-offsetX, -offsetY);
    outMatrix.postScale(_x, -_y);
  }

  public final void resetMatrix() {
    Transform viewHelper = (Transform) this.transformer;
    Matrix resMatrix = (Matrix) this.fileRoot;

    resMatrix.reset();
    RectF contentRect = viewHelper.contentRect;
    float contentLeft = contentRect.left;
    float drawBottom = viewHelper.offsetY;
    // translateY simplifies to contentRect.bottom. With offsetY 500 and bottom 450, drawHeight is
    // 50 and translateY is 450. The origin moves to the bottom-left corner of the content area.
    float drawHeight = drawBottom - contentRect.bottom;

    float translateX = contentLeft;
    float translateY = drawBottom - drawHeight;

    resMatrix.postTranslate(translateX, translateY);
  }

  /**
   * Applies the value matrix, then the Transform's matrix, then the offset matrix. transformPath
   * uses the same order, and invertPoints undoes it in reverse.
   */
  public final void mapPoints2(float[] points) {
    ((Matrix) this.matrix).mapPoints(points);
    ((Transform) this.transformer).matrix.mapPoints(points);
    ((Matrix) this.fileRoot).mapPoints(points);
  }
  
  /**
   * The result is copied into a new PointValue before the shared buffer can be reused.
   */
  public final PointValue mapPoint(float x, float y) {
    float[] points = (float[]) this.pointBuffer;
    points[0] = x;
    points[1] = y;

    mapPoints2(points);
    return PointValue.create(points[0], points[1]);
  }

  /**
   * Applies the three inverses in the reverse of mapPoints2's order. inverseMatrix is scratch and
   * is overwritten every time.
   */
  public final void invertPoints(float[] points) {
    Matrix matrix = (Matrix) this.inverseMatrix;
    matrix.reset();
    ((Matrix) this.fileRoot).invert(matrix);
    matrix.mapPoints(points);
    ((Transform) this.transformer).matrix.invert(matrix);
    matrix.mapPoints(points);
    ((Matrix) this.matrix).invert(matrix);
    matrix.mapPoints(points);
  }

  public final void invertPoint(float x, float y, PointValue point) {
    float[] buffer = (float[]) this.pointBuffer;
    buffer[0] = x;
    buffer[1] = y;
    
    invertPoints(buffer);
    
    point.x = buffer[0];
    point.y = buffer[1];
  }

  public final void transformPath(Path path) {
    path.transform((Matrix) this.matrix);
    path.transform(((Transform) this.transformer).matrix);
    path.transform((Matrix) this.fileRoot);
  }

  /**
   * With no pager and a sensor type in chartMatrix, shows the first entry of that type. Otherwise
   * shows the entry at selectedIndex, or none if the index is out of range.
   */
  public final void updateChart() {
    ChartState state = (ChartState) pointBuffer;
    LineChart chart = (LineChart) fileRoot;
    View noDataView = (View) dataFile;
    SensorType3 autoModel = (SensorType3) chartMatrix;
    ViewCallbackAdapter pagerController = (ViewCallbackAdapter) transformer;

    ChartEntry entry;
    if (pagerController == null && autoModel != null) {
      entry = null;
      for (Object item : (List) state.entries) {
        if (((ChartEntry) item).sensorType == autoModel) {
          entry = (ChartEntry) item;
          break;
        }
      }
    } else {
      entry = (ChartEntry) CollectionsKt.getOrNull((List) state.entries, state.selectedIndex);
    }

    FragmentUtils.configureChart(chart, entry, pagerController == null);

    // When a separate no-data view exists, the chart's own no-data text is blanked and the view is
    // shown only when there is no entry.
    if (noDataView != null) {
      chart.setNoDataText("");
      noDataView.setVisibility(entry != null ? View.GONE : View.VISIBLE);
    } else if (entry == null) {
      chart.setNoDataText(chart.getContext().getString(R.string.sensor_ml_live_graph_empty));
    }

    if (pagerController != null) {
      String label;
      // Falls back to the waiting label when samples exist but there is no entry or title, and to
      // the plain label when there are no samples.
      if (entry == null || (label = (String) ((Function1) inverseMatrix).invoke(entry.sensorType)) == null) {
        int labelRes = !((SampleBuffer) state.samples).isEmpty() ? R.string.sensor_ml_live_graph_waiting : R.string.sensor_ml_live_graph;
        label = chart.getContext().getString(labelRes);
      }
      pagerController.updatePager(((List) state.entries).size(), state.selectedIndex, label);
    }
  }

  /**
   * Does nothing while no key is set. The key is reparsed only when it changes, and a parse
   * failure leaves an empty list.
   */
  public final void updateData(String json) {
    String currentKey = (String) matrix;
    if (currentKey == null) return;

    ChartState pointHolder = (ChartState) pointBuffer;
    SampleBuffer samples = (SampleBuffer) pointHolder.samples;

    if (!EqualityHelper.areEqual((String) pointHolder.lastKey, currentKey)) {
      pointHolder.lastKey = currentKey;
      Object parseResult;
      try {
        parseResult = ContinuationHelper.parseList(currentKey);
      } catch (Throwable t) {
        parseResult = new Failure(t);
      }
      pointHolder.lastParsed = (List) (parseResult instanceof Failure ? kotlin.collections.EmptyList.INSTANCE : parseResult);
    }

    Object result;
    try {
      result = BundleCompat2.parseJsonElement(json);
    } catch (Throwable t) {
      result = new Failure(t);
    }
    // Input that fails to parse, or is not a JSON object, adds no sample, but the chart is still
    // refreshed.
    JsonTreeElement element = (JsonTreeElement) (!(result instanceof Failure) ? result : null);

    JsonTreeObject newPoint = null;
    if (element != null) {
      JsonTreeElement jsonElement = element instanceof JsonTreeObject ? element : null;
      if (jsonElement != null) {
        JsonTreeObject jsonObj = jsonElement.toJsonObject();
        newPoint = jsonObj;
      }
    }

    if (newPoint != null) {
      samples.addLast(newPoint);
      // Keeps only the newest 65 samples.
      while (samples.count > 65) {
        samples.removeFirst();
      }

      List lastParsed = (List) pointHolder.lastParsed;
      List sampleList = CollectionsKt.toList(samples);
      Object mergeResult;
      try {
        mergeResult = NetworkUtils.merge(lastParsed, sampleList);
      } catch (Throwable t) {
        mergeResult = new Failure(t);
      }
      List entries = (List) (!(mergeResult instanceof Failure) ? mergeResult : kotlin.collections.EmptyList.INSTANCE);
      pointHolder.entries = entries;
      
      // Clamps the selection to the last entry, or to 0 when there are none. With 3 entries and
      // index 5, the index becomes 2.
      if (pointHolder.selectedIndex >= entries.size()) {
        int lastIndex = ((List) pointHolder.entries).size() - 1;
        pointHolder.selectedIndex = lastIndex < 0 ? 0 : lastIndex;
      }
    }
    updateChart();
  }

  /**
   * The cached key and parsed list are kept, so the next update with the same key skips reparsing.
   */
  public final void clearData() {
    ChartState pointHolder = (ChartState) pointBuffer;
    ((SampleBuffer) pointHolder.samples).clear();
    pointHolder.entries = kotlin.collections.EmptyList.INSTANCE;
    pointHolder.selectedIndex = 0;
    updateChart();
  }

  /**
   * Returns early if the current state does not accept the value; otherwise marks the state
   * reference.
   */
  public final void setPendingKey(String value) {
    SyncTask2 task = (SyncTask2) inverseMatrix;

    synchronized (task) {
      SyncState2 current = (SyncState2) ((AtomicMarkableReference) task.stateRef).getReference();
      if (!current.accepts(value)) {
        return;
      }

      AtomicMarkableReference stateRef = (AtomicMarkableReference) task.stateRef;
      SyncState2 oldState = (SyncState2) stateRef.getReference();
      stateRef.set(oldState, true);
    }

    MultiTaskCallable newTask = new MultiTaskCallable(task, (byte) 2);
    AtomicReference holder = (AtomicReference) task.taskRef;

    // At most one task may be pending. If another thread already installed one, this call returns
    // without submitting. Submission happens outside the lock.
    while (!holder.compareAndSet(null, newTask)) {
      if (holder.get() != null) {
        return;
      }
    }

    WorkerQueue target = (WorkerQueue) ((ChartTransformer) task.owner).transformer;
    target.submit(newTask);
  }

  /**
   * Creates the session directory under open-sessions if needed. The returned file itself is not
   * created.
   */
  public final File getFile(String sessionId, String fileName) {
    File rootDir = (File) dataFile;
    File sessionDir = new File(rootDir, sessionId);
    sessionDir.mkdirs();

    File file = new File(sessionDir, fileName);
    return file;
  }

  /**
   * The name is resolved against fileRoot, not the Crashlytics root. A missing file is skipped.
   */
  public final void deleteFile(String fileName) {
    File target = new File((File) fileRoot, fileName);
    if (!target.exists() || !deleteRecursively(target)) {
      return;
    }

    target.getPath();
    Log.isLoggable("FirebaseCrashlytics", 3);
  }
}
