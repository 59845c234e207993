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

    /** Launches the app, then taps each row in turn and starts the screen that it asks for. */
    static Activity open(int... rows) throws Exception {
        Activity screen = Start.launch();
        for (int row : rows) {
            screen.findViewById(row).performClick();
            screen = Start.start(started(screen));
        }
        return screen;
    }

    static String shown(Activity screen) {
        started(screen);
        return Start.text(screen.getWindow().getDecorView());
    }

    /** Grants what the screen asked for, as the user would. */
    static Activity granted(Activity screen) {
        String[] permissions = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        shadowOf(screen.getApplication()).grantPermissions(permissions);
        screen.onRequestPermissionsResult(1, permissions, new int[]{0});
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
        hub.findViewById(R.id.back).performClick();
        tools.findViewById(R.id.back).performClick();
        assertTrue(hub.isFinishing() && tools.isFinishing());
    }

    @Test
    public void locationOffAsksToTurnItOnForTheRowsFeature() throws Exception {
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        Activity hub = open();
        for (int row : new int[]{R.id.loc, R.id.arroundmeplaces, R.id.btn_traffic_alerts}) {
            hub.findViewById(row).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith(Start.text(hub.findViewById(row)).trim() + " "));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(hub).getAction());
        }
    }

    @Test
    public void lookupNamesTheAreaOrCountry() throws Exception {
        Activity lookup = open(R.id.loc_num);
        EditText number = lookup.findViewById(R.id.number);
        for (String entry : new String[]{"022123,Mumbai", "+880171,Bangladesh", "0999,Not found", ",Not found"}) {
            number.setText(entry.split(",")[0]);
            lookup.findViewById(R.id.search).performClick();
            assertTrue(shown(lookup).endsWith(entry.split(",")[1] + "\n"));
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
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        assertTrue(shown(open(R.id.isd)).startsWith("United States +1\n"));
        assertTrue(shown(open(R.id.sim_info)).startsWith("SIM operator: Jio\n"));
        assertTrue(shown(open(R.id.setting, R.id.device_info)).contains("Model: " + Build.MODEL + "\n"));
        assertTrue(shown(open(R.id.setting, R.id.system)).startsWith("Memory: 4.00 GB of 4.00 GB used\n"));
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
        Activity places = open(R.id.arroundmeplaces);
        shadowOf((ListView) places.findViewById(R.id.list)).performItemClick(0);
        assertEquals("geo:0,0?q=Hospital", started(places).toUri(0));
        Activity banks = open(R.id.bank);
        shadowOf((ListView) banks.findViewById(R.id.list)).performItemClick(0);
        assertEquals("tel:09223766666#Intent;action=android.intent.action.DIAL;end", started(banks).toUri(0));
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
    public void audioSetsVolumesOnlyWithWriteAccess() throws Exception {
        Activity tools = open(R.id.setting);
        tools.findViewById(R.id.audio).performClick();
        SeekBar ring = Start.start(started(tools)).findViewById(R.id.ring);
        ring.setProgress(ring.getProgress() + 1);
        assertEquals(ring.getProgress(), app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_RING));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        tools.findViewById(R.id.audio).performClick();
        assertEquals(200, shadowOf(tools).getNextStartedActivityForResult().requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started(tools).getAction());
    }
}
