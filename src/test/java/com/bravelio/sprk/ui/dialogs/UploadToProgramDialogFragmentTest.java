package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.ui.editors.EditorActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.ui.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 32 (camera photos, attach to a program): a photo is attached to the program through
 * UploadToProgramDialogFragment and goes up to the server as its media. The dialog opens only from the camera editor
 * (EditorCameraFragment), which nothing in the first commit opens, so the test shows the dialog itself.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadToProgramDialogFragmentTest {
    private static BackendServer server;

    @Before
    public void startWorkManager() {
        TestBackend.startWorkManager();
    }

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "photographer", "photographer@example.org", "secret123", true);
    }

    @Test
    public void aPhotoIsAttachedToTheProgramAndUploaded() throws Exception {
        TestBackend.login("photographer@example.org", "secret123");
        ProgramResponse created = TestBackend.off(() -> ProgramRepository.INSTANCE.createProgram("With a photo", CanvasType.BLOCK,
                Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript));
        assertTrue(created.getSuccess());
        Program program = created.getProgram();
        File photo = TestBackend.jpeg("IMG_1.jpg");
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putLong("key-program-id", program.getId());
        args.putParcelable("key-media-uri", Uri.fromFile(photo));
        args.putBoolean("key-media-is-video", false);
        UploadToProgramDialogFragment dialog = new UploadToProgramDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "upload-to-program");
        TestBackend.await("the dialog", () -> dialog.getView() != null);

        Screens.tap(dialog.requireView().findViewById(R.id.upload_media_button));

        TestBackend.await("the photo on the server", () -> {
            JsonElement media = programOnServer(program.getCwistId()).get("media");
            return media != null && !media.isJsonNull() && media.getAsString().endsWith(".jpg");
        });
        assertEquals("image/jpeg", programOnServer(program.getCwistId()).get("media_content_type").getAsString());
    }

    private static JsonObject programOnServer(String cwistId) {
        try {
            return JsonParser.parseString(TestBackend.http("GET", "/api/v1/programs/" + cwistId + "/",
                    PrefsManager.getUserToken(RuntimeEnvironment.getApplication()), null)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
