package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.programs.Screens;
import com.bravelio.sprk.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Job 11, export .lab: the details screen's "download" saves the program as a .lab file in the folder the user picks
 * (the writes close a ParcelFileDescriptor: the JVM needs --add-opens java.base/java.io=ALL-UNNAMED, as Robolectric asks).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramFolderExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "folderer", "folderer@example.org", "secret123", true);
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    /** The volume added below outlives the test in the sandbox (later uploads then write to its gone folder). */
    @After
    public void dropVolume() {
        shadowOf(app.getSystemService(StorageManager.class)).resetStorageVolumeList();
    }

    /** Job 11: "download" saves the program as a .lab file in the folder the user picks. */
    @Test
    public void aProgramIsExportedToThePickedFolder() throws Exception {
        TestBackend.login("folderer@example.org", "secret123");
        String id = Screens.madeOnTheWeb("Folder maze", "draw", false, "");
        ProgramDetailsDialogFragment details = ProgramExportTest.openDetails("Folder maze");

        // The device's shared storage, where the picker starts.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                app.getExternalFilesDir(null), "Internal storage", Process.myUserHandle(), "mounted").setIsPrimary(true).build());
        Screens.tap(details.overflowButton);
        Screens.choose(app.getString(R.string.download_program));
        Screens.tap(R.id.positive_action);
        Intent picker = TestBackend.nextStarted("the folder picker");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        File folder = new File(app.getFilesDir(), "picked");
        FolderProvider.root = folder;
        folder.mkdirs();
        ProviderInfo info = new ProviderInfo();
        info.authority = "folders.example";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderProvider.class).create(info);
        shadowOf(details.requireActivity()).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri("folders.example", "docs")));

        TestBackend.await("the saved file", () -> folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
        File[] files = folder.listFiles();
        assertTrue(files[0].getName().startsWith("Folder maze-") && files[0].getName().endsWith(".lab"));
        ProgramFile file = Util.buildGson().fromJson(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8),
                ProgramFile.class);
        assertEquals(CanvasType.DRAW, file.getCanvasType());
        assertEquals(id, file.getIdentifier());
    }

    /** The device's storage: a picked folder's documents are files in one directory. */
    public static class FolderProvider extends DocumentsProvider {
        static File root;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String createDocument(String parentDocumentId, String mimeType, String displayName) {
            return displayName;
        }

        @Override
        public boolean isChildDocument(String parentDocumentId, String documentId) {
            return true;
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
                throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(root, documentId), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            return new MatrixCursor(new String[0]);
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) {
            return new MatrixCursor(new String[0]);
        }

        @Override
        public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
            return new MatrixCursor(new String[0]);
        }
    }
}
