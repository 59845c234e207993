/*
 * Prints the text of the hub screen, reached by launching the app with no taps, and asserts
 * nothing.
 */
package com.valviria.callernamelocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's part: launches the app and prints the hub's rows (mvn -q test -Dtest=Start). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println(AppTest.shown(AppTest.open()));
    }
}
