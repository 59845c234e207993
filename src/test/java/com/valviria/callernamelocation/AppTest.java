/*
 * Robolectric tests drive the app from its launcher intent through real screens by clicking views,
 * while shadows fake location, telephony, memory, the call log and app ops. A click queues an
 * intent, started idles the looper and pops it, start builds the named activity, and shown reads
 * the window text. Every screen reads in onCreate, so fakes must be set before it is opened.
 */
package com.valviria.callernamelocation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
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
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling first lets posted work run before the check. It returns null when nothing was started
     * and removes the intent it returns.
     */
    static Intent started(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The intent must name a component. setup runs the activity to resumed, so onCreate work and
     * permission requests have already happened.
     */
    static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Launches the app, then taps each row in turn, starting its screen. */
    static Activity open(int... rows) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int row : rows) {
            screen.findViewById(row).performClick();
            screen = start(started(screen));
        }
        return screen;
    }

    /**
     * This also drains one started intent, so read any launch with started before calling it.
     */
    static String shown(Activity screen) {
        started(screen);
        return ShadowView.innerText(screen.getWindow().getDecorView());
    }

    static Activity granted(Activity screen) {
        // Request code 1 with result 0, which is PERMISSION_GRANTED. Permissions are null because
        // the screens never read them.
        screen.onRequestPermissionsResult(1, null, new int[]{0});
        return screen;
    }

    static String tapFirst(Activity list) {
        shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(0);
        // toUri(0) omits the action for ACTION_VIEW, giving bare data such as
        // "geo:0,0?q=Hospital", but appends it for others, as in the dial check.
        return started(list).toUri(0);
    }

    @Test
    public void menus() throws Exception {
        Activity hub = open();
        // With location off, each of these rows shows a dialog whose message starts with the row's
        // text and a space. Its positive button opens location settings.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        for (int row : new int[]{R.id.loc, R.id.arroundmeplaces, R.id.btn_traffic_alerts}) {
            hub.findViewById(row).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith(ShadowView.innerText(hub.findViewById(row)) + " "));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(hub).getAction());
        }
        Activity tools = open(R.id.setting);
        hub.findViewById(R.id.back).performClick();
        tools.findViewById(R.id.back).performClick();
        assertTrue(hub.isFinishing() && tools.isFinishing());
    }

    @Test
    public void numberScreens() throws Exception {
        Activity lookup = open(R.id.loc_num);
        EditText number = lookup.findViewById(R.id.number);
        // Each entry is the input, then the expected ending. The empty input runs last, sets the
        // error and leaves the previous "Not found".
        for (String entry : new String[]{"022123,Mumbai", "+880171,Bangladesh", "0999,Not found", ",Not found"}) {
            number.setText(entry.split(",")[0]);
            lookup.findViewById(R.id.search).performClick();
            assertTrue(shown(lookup).endsWith(entry.split(",")[1]));
        }
        assertNotNull(number.getError());
        Activity std = open(R.id.std);
        EditText search = std.findViewById(R.id.search);
        // shown includes the search field's own text, hence the query at the front of each
        // expected string. Filtering is expected to match names regardless of case, and codes.
        String all = shown(std);
        search.setText("mum");
        assertEquals("mum 022 Mumbai", shown(std));
        search.setText("141");
        assertEquals("141 0141 Jaipur", shown(std));
        search.setText("");
        assertEquals(all, shown(std));
        assertTrue(shown(open(R.id.isd)).startsWith("United States +1 "));
    }

    @Test
    public void locationScreens() throws Exception {
        String map = "https://www.google.com/maps/@?api=1&map_action=map&layer=traffic";
        assertEquals(map, started(open(R.id.btn_traffic_alerts)).getDataString());
        Activity tracker = granted(open(R.id.loc));
        Location fix = new Location("gps");
        // Two fixes in order; only the later one, with longitude left at 0.0, should be on screen.
        for (double latitude : new double[]{19.5, 28.5}) {
            fix.setLatitude(latitude);
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        }
        assertEquals("28.5, 0.0", shown(tracker));
        // Once the permission is granted, the traffic URL centres on the last simulated fix.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(map + "&center=28.5,0.0", started(open(R.id.btn_traffic_alerts)).getDataString());
        assertEquals("geo:0,0?q=Hospital", tapFirst(open(R.id.arroundmeplaces)));
    }

    @Test
    public void phoneScreens() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperatorName("Jio");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000000000L;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        RoboCursor calls = new RoboCursor();
        // The cursor adapter needs an _id column; number and name are the call log's NUMBER and
        // CACHED_NAME columns.
        calls.setColumnNames(java.util.List.of("_id", "number", "name"));
        calls.setResults(new Object[][]{{1L, "02212345678", "Asha"}});
        shadowOf(app.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, calls);
        assertTrue(shown(open(R.id.sim_info)).startsWith("SIM operator: Jio"));
        assertEquals("tel:09223766666#Intent;action=android.intent.action.DIAL;end", tapFirst(open(R.id.bank)));
        assertTrue(shown(open(R.id.setting, R.id.device_info)).contains("Model: " + Build.MODEL));
        // availMem stays 0, so used equals the 4 GB total.
        assertTrue(shown(open(R.id.setting, R.id.system)).startsWith("Memory: 4.00 GB of 4.00 GB used"));
        assertEquals("02212345678 Asha", shown(granted(open(R.id.setting, R.id.audio1))));
    }

    @Test
    public void audioSetsVolumesOnlyWithWriteAccess() throws Exception {
        SeekBar ring = open(R.id.setting, R.id.audio).findViewById(R.id.ring);
        // setProgress from code still fires the listener, so the ring volume must follow.
        ring.setProgress(ring.getProgress() + 1);
        assertEquals(ring.getProgress(), app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_RING));
        // With the write-settings app op errored, tapping audio must ask for that access with
        // request code 200 instead of opening the volume screen.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Activity tools = open(R.id.setting);
        tools.findViewById(R.id.audio).performClick();
        assertEquals(200, shadowOf(tools).getNextStartedActivityForResult().requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started(tools).getAction());
    }
}
