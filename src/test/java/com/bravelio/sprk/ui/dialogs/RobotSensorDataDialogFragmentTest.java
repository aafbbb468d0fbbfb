package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.robot.sensor.FullscreenChartPage;
import com.bravelio.sprk.robot.sensor.RobotLocationLineChart;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.editors.EditorTest;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.widget.LocationChartWithAxisLabels;
import com.bravelio.sprk.ui.Screens;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Job 27 (sensor-data sessions, charts, full-screen chart, export): two programs run on a robot connected through the
 * screens keep two sessions of its streamed sensors; in RobotSensorDataDialogFragment the older one is picked, its
 * location chart shows its path, a tap on the chart opens it full screen, and Export writes its CSV and hands out its
 * URI. No screen of the first commit opens the dialog, so the test shows it itself over the editor, whose program the
 * sessions belong to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.Page.class)
public class RobotSensorDataDialogFragmentTest {

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "sensorist", "sensorist@example.org", "secret123", true);
    }

    @Before
    public void signIn() throws Exception {
        // Robolectric's spinners report a selection at once with no view; the platform's report it after their layout,
        // with the selected row's view, which the session picker's listener takes.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        TestRobot.setUp();
        assertTrue(TestBackend.login("sensorist@example.org", "secret123").isSuccessful());
    }

    @After
    public void close() {
        EditorTest.closeEditors();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * The run button, the page handing back its code, the robot rolling while it streams its sensors for a moment, and
     * the stop button. The app starts the capture off the main thread; on a busy machine a program that ends by itself
     * within a second can end before it.
     */
    private static void run(EditorFragment editor, RobotDevice robot, String code) {
        String before = EditorTest.Page.of(editor).last("javascript:Editor.requestCode(");
        Screens.tap(editor.requireView().findViewById(R.id.start_button));
        TestBackend.await("the page asked for its code", () -> EditorTest.Page.of(editor).last("javascript:Editor.requestCode(") != before);
        EditorTest.fromPage(() -> EditorTest.bridge(editor).returnRequestCode(code));
        TestBackend.await("the program to start", () -> editor.requireView().findViewById(R.id.stop_button).getVisibility() == View.VISIBLE);
        TestBackend.await("the robot to roll and stream", () -> robot.speed > 0 && robot.sensorMask != 0);
        // Its samples reach the app's threads while the user watches.
        long until = System.currentTimeMillis() + 1500;
        TestBackend.await("the robot's samples", () -> System.currentTimeMillis() > until);
        Screens.tap(editor.requireView().findViewById(R.id.stop_button));
        TestBackend.await("the program to end", () -> editor.requireView().findViewById(R.id.start_button).getVisibility() == View.VISIBLE);
    }

    /** The points of a location chart's path, in order (data set 0 holds its bounds). */
    private static ArrayList<Entry> path(RobotLocationLineChart chart) {
        ArrayList<Entry> points = new ArrayList<>();
        for (int i = 1; chart.getLineData() != null && i < chart.getLineData().getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) chart.getLineData().getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) points.add(set.getEntryForIndex(j));
        }
        return points;
    }

    @Test
    public void aSessionIsPickedChartedShownFullScreenAndExported() throws Exception {
        MainActivity main = EditorTest.launch();
        RobotDevice robot = TestRobot.connect(main, RobotType.BOLT, "SB-3C0D", "C4:7D:11:20:3C:0D");
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);
        EditorFragment editor = EditorTest.pageLoads(EditorTest.create(main, "Sensors"));
        run(editor, robot, "async function startProgram() {\n    await roll(0, 100, 60);\n}\n");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        run(editor, robot, "async function startProgram() {\n    await roll(90, 100, 60);\n}\n");
        // The samples are stored off the main thread; the user opens the sessions a moment later.
        long until = System.currentTimeMillis() + 3000;
        TestBackend.await("a few seconds", () -> System.currentTimeMillis() > until);

        RobotSensorDataDialogFragment dialog = sessions(editor);
        RecyclerView rows = dialog.mRecyclerView;

        // One session a run, newest first: the oldest session (the first program, straight ahead) is the last in the picker.
        Spinner picker = rows.getChildAt(0).findViewById(R.id.session_picker);
        assertEquals("sessions", 2, picker.getCount());
        // What a tap on its row in the dropdown does.
        picker.setSelection(picker.getCount() - 1);
        TestBackend.await("the older session's chart", () -> {
            ArrayList<Entry> p = path(((LocationChartWithAxisLabels) rows.getChildAt(2).findViewById(R.id.location_chart)).getChart());
            return p.size() > 1 && Math.abs(p.get(p.size() - 1).getX()) < 0.01f;
        });
        LocationChartWithAxisLabels row = rows.getChildAt(2).findViewById(R.id.location_chart);
        ArrayList<Entry> points = path(row.getChart());
        Entry last = points.get(points.size() - 1);
        assertTrue("the robot went ahead: " + last, last.getY() > points.get(0).getY() + 1);

        // A tap on the chart opens it full screen, on the same session's path.
        TestRobot.tap(row.getChart(), row.getChart().getWidth() / 2f, row.getChart().getHeight() / 2f);
        TestBackend.await("the full-screen chart", () -> EditorTest.find(main.getSupportFragmentManager(), FullscreenRobotSensorChartDialogFragment.class) != null
                || EditorTest.find(editor.requireActivity().getSupportFragmentManager(), FullscreenRobotSensorChartDialogFragment.class) != null);
        FullscreenRobotSensorChartDialogFragment full = EditorTest.find(editor.requireActivity().getSupportFragmentManager(), FullscreenRobotSensorChartDialogFragment.class);
        TestBackend.await("its title", () -> full.getView() != null
                && RobotSensorDataType.LOCATION.getSensorDescription(full.requireContext()).contentEquals(((TextView) full.requireView().findViewById(R.id.dialog_title)).getText()));
        TestBackend.await("its path", () -> {
            for (FullscreenChartPage page : pages(full)) {
                View chart = page.getView() == null ? null : page.getView().findViewById(R.id.location_chart);
                if (chart != null && chart.getVisibility() == View.VISIBLE && path(((LocationChartWithAxisLabels) chart).getChart()).size() == points.size()) return true;
            }
            return false;
        });
        // Share hands the chart's picture to the share chooser as a content URI.
        Screens.tap(full.requireView().findViewById(R.id.share_button));
        Intent chooser;
        do {
            chooser = TestBackend.nextStarted("the share chooser");
        } while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(String.valueOf(uri), "content", uri.getScheme());
        assertTrue(String.valueOf(uri), uri.getLastPathSegment().endsWith(".png"));
        Screens.tap(full.requireView().findViewById(R.id.dialog_close));
        shadowOf(Looper.getMainLooper()).idle();

        // Export: Location chosen in the list, OK; the CSV is written and handed to a share chooser.
        File csv = export(dialog, RobotSensorDataType.LOCATION);
        // Signed in, the file is named after the user; its rows are the seconds from the first sample and x, y.
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(csv.getName(), csv.getName().startsWith("sensorist-") && csv.getName().endsWith(".csv"));
        String[] lines = text.split("\n");
        assertTrue(text, lines.length > points.size());
        assertTrue(text, lines[1].startsWith("0.00,"));
        assertTrue(text, lines[lines.length - 1].endsWith(String.format(Locale.ENGLISH, ",%.2f,%.2f,", last.getX(), last.getY())));
    }

    /** Job 27: an exported ambient light CSV heads each of its rows' columns, the seconds and then the light. */
    @Test
    public void anAmbientLightExportHeadsTheColumnsOfItsRows() throws Exception {
        MainActivity main = EditorTest.launch();
        RobotDevice robot = TestRobot.connect(main, RobotType.BOLT, "SB-3C0E", "C4:7D:11:20:3C:0E");
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);
        EditorFragment editor = EditorTest.pageLoads(EditorTest.create(main, "Light"));
        run(editor, robot, "async function startProgram() {\n    await roll(0, 100, 60);\n}\n");
        long until = System.currentTimeMillis() + 3000;
        TestBackend.await("a few seconds", () -> System.currentTimeMillis() > until);

        RobotSensorDataDialogFragment dialog = sessions(editor);

        String ambient = RobotSensorDataType.AMBIENT.getSensorDescription(dialog.requireContext(), true);
        File csv = export(dialog, RobotSensorDataType.AMBIENT);
        String[] lines = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8).split("\n");
        assertTrue(csv.getName(), lines.length > 1 && lines[1].startsWith("0.00,"));
        // The header names the same columns as the rows: the time, then the light.
        String[] header = lines[0].split(","), row = lines[1].split(",");
        assertEquals(lines[0] + " / " + lines[1], row.length, header.length);
        assertTrue(lines[0], header[1].startsWith(ambient));
    }

    /**
     * Job 27: programs run on a BOLT (which streams ambient light) and then on a Mini (which does not) keep sessions
     * with and without an ambient light chart; on a tablet, where all of a session's rows are on screen, picking one
     * and then the other shows each session's rows.
     */
    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp-port")
    public void sessionsWithAndWithoutAmbientLightArePickedInTurn() throws Exception {
        MainActivity main = EditorTest.launch();
        RobotDevice bolt = TestRobot.connect(main, RobotType.BOLT, "SB-3C11", "C4:7D:11:20:3C:11");
        TestBackend.await("the user's colour", () -> bolt.matrix[0][0] == TestRobot.USER_COLOUR);
        EditorFragment editor = EditorTest.pageLoads(EditorTest.create(main, "Two robots"));
        run(editor, bolt, "async function startProgram() {\n    await roll(0, 100, 60);\n}\n");
        // Disconnect, then the editor's Connect robot: a Mini.
        View connect = editor.requireView().findViewById(R.id.connect_robot_button);
        Screens.tap(editor.requireView().findViewById(R.id.disconnect_robot_button));
        TestBackend.await("Connect in the toolbar", () -> connect.getVisibility() == View.VISIBLE);
        RobotDevice mini = RobotDevice.turnOn("SM-3C12", "C4:7D:11:20:3C:12");
        Screens.tap(connect);
        TestRobot.Screens robots = TestRobot.Screens.over(editor.requireActivity());
        robots.chooseType(RobotType.MINI);
        robots.tap(mini);
        TestBackend.await("the Mini connected", () -> mini.connected() && editor.requireView().findViewById(R.id.disconnect_robot_button).isShown());
        run(editor, mini, "async function startProgram() {\n    await roll(90, 100, 60);\n}\n");
        long until = System.currentTimeMillis() + 3000;
        TestBackend.await("a few seconds", () -> System.currentTimeMillis() > until);

        RobotSensorDataDialogFragment dialog = sessions(editor);
        RecyclerView rows = dialog.mRecyclerView;
        assertEquals("sessions", 2, ((Spinner) rows.getChildAt(0).findViewById(R.id.session_picker)).getCount());
        // The newest (the Mini's) first, then the BOLT's and back: the ambient light chart comes and goes with it.
        for (boolean ambient : new boolean[] {false, true, false}) {
            Spinner picker = rows.getChildAt(0).findViewById(R.id.session_picker);
            picker.setSelection(ambient ? 1 : 0);
            TestBackend.await("the " + (ambient ? "BOLT's" : "Mini's") + " rows", () -> ambientRow(rows) == ambient);
        }
    }

    /** Whether a row of the sessions list shows an ambient light chart. */
    private static boolean ambientRow(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View chart = rows.getChildAt(i).findViewById(R.id.ambient_chart);
            if (chart != null && chart.isShown()) return true;
        }
        return false;
    }

    /** The sessions dialog shown over the editor for its loaded program, once its session rows are drawn. */
    private static RobotSensorDataDialogFragment sessions(EditorFragment editor) {
        Bundle args = new Bundle();
        args.putString("key-program-identifier", RobotManager.INSTANCE.getCurrentLoadedProgramIdentifier());
        RobotSensorDataDialogFragment dialog = new RobotSensorDataDialogFragment();
        dialog.setArguments(args);
        dialog.show(editor.requireActivity().getSupportFragmentManager(), "robot-sensor-data");
        TestBackend.await("the dialog", () -> dialog.mRecyclerView != null);
        RecyclerView rows = dialog.mRecyclerView;
        TestBackend.await("the sessions", () -> rows.isShown() && rows.getChildCount() > 2);
        return dialog;
    }

    /** Export on the first session's row, the type chosen in the list, OK: the CSV handed to the share chooser. */
    private static File export(RobotSensorDataDialogFragment dialog, RobotSensorDataType type) {
        Screens.tap(dialog.mRecyclerView.getChildAt(1).findViewById(R.id.export_button));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView types = choose.getListView();
        String name = type.getSensorDescription(dialog.requireContext(), true);
        boolean offered = false;
        for (int i = 0; i < types.getCount(); i++) {
            if (name.equals(String.valueOf(types.getItemAtPosition(i)))) {
                types.performItemClick(types.getChildAt(i), i, i);
                offered = true;
            }
        }
        assertTrue(name + " offered", offered);
        Screens.tap(choose.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent chooser;
        do {
            chooser = TestBackend.nextStarted("the share chooser");
        } while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        ArrayList<Uri> uris = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals("content", uris.get(0).getScheme());
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), uris.get(0).getLastPathSegment());
    }

    private static ArrayList<FullscreenChartPage> pages(FullscreenRobotSensorChartDialogFragment full) {
        ArrayList<FullscreenChartPage> pages = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : full.getChildFragmentManager().getFragments()) {
            if (f instanceof FullscreenChartPage) pages.add((FullscreenChartPage) f);
        }
        return pages;
    }
}
