package com.bravelio.sprk.robot.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Job 27: a kept sensor-data session exported as CSV files for sharing (RobotSensorDataViewModel, the dialog's footer). */
@RunWith(RobolectricTestRunner.class)
public class RobotSensorDataExportTest {

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Test
    public void exportWritesOneCsvPerChosenTypeAndHandsOutItsUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long start = 1_700_000_000_000L;
        ArrayList<ISensorData> session = new ArrayList<>();
        session.add(new LocationSensor(5L, start, "program-1", 0f, 0f, 0f, 0f, 0f));
        session.add(new LocationSensor(5L, start + 250L, "program-1", 12.36f, 0.23f, 12.36f, 0.23f, 12.36f));

        RobotSensorDataViewModel viewModel = new RobotSensorDataViewModel(app);
        viewModel.exportSensorData(new RobotSensorDataWrapper(session, "program-1", 5L),
                new RobotSensorDataType[]{RobotSensorDataType.LOCATION});
        TestBackend.await("the export", () -> viewModel.getExportResponse().getValue() != null);

        RobotSensorDataExportResponse response = viewModel.getExportResponse().getValue();
        assertTrue(response.getSuccess());
        assertFalse(response.isChromebook());
        assertEquals(1, response.getExportedUris().size());
        Uri uri = response.getExportedUris().get(0);
        assertEquals("content", uri.getScheme());

        // Signed out, the file is named after "bravelio"; its rows are the seconds from the first sample and x, y.
        File csv = new File(app.getExternalFilesDir(null), uri.getLastPathSegment());
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(csv.getName(), csv.getName().startsWith("bravelio-") && csv.getName().endsWith(".csv"));
        assertTrue(text, text.contains("0.25,12.36,0.23"));
    }
}
