/*
 * Stores session events as UTF-8 text files under directories supplied by a ChartTransformer, and
 * lists or prunes them. persistEvent serializes an event, writes it to a per-session file named by
 * a running counter, then deletes files from the front of the sorted list until the configured
 * maximum remains. listPendingFiles gathers files from three directories, and
 * getSessionIdsDescending lists session directory names in reverse order. readFile and writeFile
 * do the raw text I/O.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {
    /**
     * One shared charset is used for every read and write, so stored text decodes the same way it
     * was encoded.
     */
    public static final Charset UTF_8;

    public final ChartTransformer fileStore;
    public final SettingsRepository settings;
    public final FileSource fileSource;
    /**
     * Starts at 0 for each store instance and gives each persisted event a distinct sequence
     * number, even across threads.
     */
    public final AtomicInteger eventCounter;

    static {
        UTF_8 = Charset.forName("UTF-8");
    }

    public SessionEventStore(ChartTransformer fileStore, SettingsRepository settings, FileSource fileSource) {
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.settings = settings;
        this.fileSource = fileSource;
    }

    public static void deleteFiles(List files) {
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        FileInputStream inputStream = new FileInputStream(file);
        try {
            int bytesRead;
            // Loops until read signals the end of the stream; the whole file is held in memory
            // before it is decoded.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            String result = new String(output.toByteArray(), UTF_8);
            return result;
        } finally {
            // The stream is closed even if reading or decoding throws; the IOException then
            // propagates.
            inputStream.close();
        }
    }

    public static void writeFile(File file, String data) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            writer.write(data);
        } finally {
            writer.close();
        }
    }

    /**
     * Files from the first two directories are merged and sorted together with FILE_COMPARATOR.
     * The third directory's files are sorted the same way and appended after them, so they always
     * come last.
     */
    public final ArrayList listPendingFiles() {
        ArrayList result = new ArrayList();
        ChartTransformer fileStore = this.fileStore;

        File dir1 = (File) fileStore.pointBuffer;

        File[] files1 = dir1.listFiles();
        List list1 = ChartTransformer.asList(files1);
        result.addAll(list1);

        File dir2 = (File) fileStore.chartMatrix;
        File[] files2 = dir2.listFiles();
        List list2 = ChartTransformer.asList(files2);
        result.addAll(list2);

        CueComparator comparator = FILE_COMPARATOR;
        Collections.sort(result, comparator);

        File dir3 = (File) fileStore.inverseMatrix;
        File[] files3 = dir3.listFiles();
        List list3 = ChartTransformer.asList(files3);
        Collections.sort(list3, comparator);
        result.addAll(list3);

        return result;
    }

    public final NavigableSet getSessionIdsDescending() {
        ChartTransformer fileStore = this.fileStore;
        File dir = (File) fileStore.dataFile;
        String[] files = dir.list();
        List list = ChartTransformer.asList(files);
        // A TreeSet sorts the names in natural string order and drops duplicates; descendingSet
        // gives a reversed view, so for example a, b, c comes out as c, b, a.
        NavigableSet sorted = new TreeSet(list);
        NavigableSet descending = sorted.descendingSet();
        return descending;
    }

    public final void persistEvent(CrashEvent event, String sessionId, boolean flag) {
        ChartTransformer fileStore = this.fileStore;
        SettingsRepository settings = this.settings;
        Settings settingsValue = settings.getSettings();
        SessionSettings sessionSettings = settingsValue.sessionSettings;
        // The maximum is read from settings on every call, so a change applies from the next
        // persisted event.
        int maxEventCount = sessionSettings.maxEventCount;

        EVENT_SERIALIZER.getClass();
        Serializer serializer = EventSerializer.serializer;
        String json = serializer.serialize(event);

        AtomicInteger counter = this.eventCounter;
        int count = counter.getAndIncrement();

        Object[] args = new Object[1];
        Integer boxed = Integer.valueOf(count);
        args[0] = boxed;

        Locale locale = Locale.US;
        // Zero-pads the sequence number to ten digits so that names sort numerically as text; for
        // example, count 42 gives 0000000042.
        String formatted = String.format(locale, "%010d", args);

        String suffix = "";
        if (flag) {
            suffix = "_";
        }

        // A true flag adds an underscore as the last part passed to join.
        String eventFileName = SensorGroupSteps.join("event", formatted, suffix);

        try {
            File f = fileStore.getFile(sessionId, eventFileName);
            writeFile(f, json);
        } catch (IOException exception) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, exception);
        }

        FileFilter jsonFilter = new FileFilter((byte) 3);

        File dir = new File((File) fileStore.dataFile, sessionId);
        // mkdirs makes sure the session directory exists before listing, since listFiles returns
        // null for a missing directory.
        dir.mkdirs();

        File[] eventFiles = dir.listFiles(jsonFilter);
        List eventFilesList = ChartTransformer.asList(eventFiles);

        CueComparator cmp = new CueComparator((byte) 5);
        Collections.sort(eventFilesList, cmp);

        int remainingEvents = eventFilesList.size();

        // Delete files in sorted order until no more than the configured maximum remain
        Iterator iterator = eventFilesList.iterator();
        // For example, with 7 files and a maximum of 5, the first two in sorted order are deleted,
        // leaving 5; a maximum of 0 or less deletes every file.
        while (iterator.hasNext() && remainingEvents > maxEventCount) {
            Object obj = iterator.next();
            File eventFile = (File) obj;
            ChartTransformer.deleteRecursively(eventFile);
            remainingEvents = remainingEvents - 1;
        }
    }

    public static final byte SESSION_CAP = 0x000f;
    public static final EventSerializer EVENT_SERIALIZER = new EventSerializer();
    public static final CueComparator FILE_COMPARATOR = new CueComparator((byte) 0x4);
    public static final FileFilter FILE_FILTER = new FileFilter((byte) 0x2);

}
