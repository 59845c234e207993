package com.valviria.callernamelocation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.location.*;
import android.media.AudioManager;
import android.os.*;
import android.os.Process;
import android.provider.*;
import android.telephony.TelephonyManager;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    /** The intent that the screen started last, once the main thread has done its work. */
    static Intent started(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return started(screen);
    }

    /** Launches the app, then taps each row in turn and starts the screen that it asks for. */
    static Activity open(int... rows) throws Exception {
        Activity screen = Start.launch();
        for (int row : rows) {
            screen = Start.start(tap(screen, row));
        }
        return screen;
    }

    static String shown(Activity screen) {
        started(screen);
        return Start.text(screen.getWindow().getDecorView());
    }

    /** Grants the permission that the screen asked for and gives it the system's answer. */
    Activity granted(Activity screen) {
        String permission = shadowOf(screen).getLastRequestedPermission().requestedPermissions[0];
        shadowOf(app).grantPermissions(permission);
        screen.onRequestPermissionsResult(1, new String[]{permission}, new int[]{0});
        return screen;
    }

    void fix(double latitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    @Test
    public void backArrowsCloseTheMenus() throws Exception {
        Activity hub = open();
        Activity tools = open(R.id.setting);
        tap(hub, R.id.back);
        tap(tools, R.id.back);
        assertTrue(hub.isFinishing() && tools.isFinishing());
    }

    @Test
    public void locationOffAsksToTurnItOn() throws Exception {
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        Activity hub = open();
        for (int row : new int[]{R.id.loc, R.id.arroundmeplaces, R.id.btn_traffic_alerts}) {
            assertNull(tap(hub, row));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            String feature = Start.text(hub.findViewById(row)).replace('\n', ' ');
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith(feature));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(hub).getAction());
        }
    }

    @Test
    public void lookupNamesTheAreaOrCountry() throws Exception {
        Activity lookup = open(R.id.loc_num);
        EditText number = lookup.findViewById(R.id.number);
        String[] cases = {"02212345678", "Mumbai", "+8801712345678", "Bangladesh", "0999", "Not found", "", "Not found"};
        for (int i = 0; i < cases.length; i += 2) {
            number.setText(cases[i]);
            tap(lookup, R.id.search);
            assertTrue(shown(lookup).endsWith(cases[i + 1] + "\n"));
        }
        assertNotNull(number.getError());
    }

    @Test
    public void stdListFiltersByNameOrCode() throws Exception {
        Activity std = open(R.id.std);
        EditText search = std.findViewById(R.id.search);
        String all = shown(std);
        search.setText("mum");
        assertEquals("mum\n022\nMumbai\n", shown(std));
        search.setText("141");
        assertEquals("141\n0141\nJaipur\n", shown(std));
        search.setText("");
        assertEquals(all, shown(std));
    }

    @Test
    public void infoScreensShowWhatThePhoneReports() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperatorName("Jio");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000000000L;
        memory.availMem = 1000000000L;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        assertTrue(shown(open(R.id.isd)).contains("United States +1\n"));
        assertTrue(shown(open(R.id.sim_info)).contains("SIM operator: Jio\n"));
        assertTrue(shown(open(R.id.setting, R.id.device_info)).contains("Model: " + Build.MODEL + "\n"));
        assertTrue(shown(open(R.id.setting, R.id.system)).startsWith("Memory: 3.00 GB of 4.00 GB used\n"));
    }

    @Test
    public void liveLocationShowsEachNewFix() throws Exception {
        Activity tracker = granted(open(R.id.loc));
        fix(19.5);
        fix(28.5);
        assertEquals("28.5, 0.0\n", shown(tracker));
    }

    @Test
    public void placeAndBankTapsOpenTheMapsAppAndTheDialer() throws Exception {
        String[] expected = {"geo:0,0?q=Hospital", "tel:09223766666#Intent;action=android.intent.action.DIAL;end"};
        int[] rows = {R.id.arroundmeplaces, R.id.bank};
        for (int i = 0; i < rows.length; i++) {
            Activity screen = open(rows[i]);
            shadowOf((ListView) screen.findViewById(R.id.list)).performItemClick(0);
            assertEquals(expected[i], started(screen).toUri(0));
        }
    }

    @Test
    public void trafficMapIsCentredOnTheLastFix() throws Exception {
        String map = "https://www.google.com/maps/@?api=1&map_action=map&layer=traffic";
        assertEquals(map, started(open(R.id.btn_traffic_alerts)).getDataString());
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        fix(19.5);
        assertEquals(map + "&center=19.5,0.0", started(open(R.id.btn_traffic_alerts)).getDataString());
    }

    @Test
    public void callerInformationListsTheCallLog() throws Exception {
        RoboCursor calls = new RoboCursor();
        calls.setColumnNames(Arrays.asList("_id", CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME));
        calls.setResults(new Object[][]{{1L, "02212345678", "Asha"}});
        shadowOf(app.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, calls);
        assertEquals("02212345678\nAsha\n", shown(granted(open(R.id.setting, R.id.audio1))));
    }

    @Test
    public void audioAsksForWriteAccessThenSetsVolumes() throws Exception {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        String op = AppOpsManager.OPSTR_WRITE_SETTINGS;
        shadowOf(appOps).setMode(op, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Activity tools = open(R.id.setting);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, tap(tools, R.id.audio).getAction());
        assertEquals(200, shadowOf(tools).getNextStartedActivityForResult().requestCode);
        shadowOf(appOps).setMode(op, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SeekBar ring = Start.start(tap(tools, R.id.audio)).findViewById(R.id.ring);
        ring.setProgress(ring.getProgress() + 1);
        assertEquals(ring.getProgress(), app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_RING));
    }
}
