/*
 * Checks that Robolectric started MMApplication and that its start-up left exactly the expected
 * log line under each tag, one tag per start-up step.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MMApplicationTest {

    private static String messages(String tag) {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Each line ends with a newline, so an equality check also fails on a second or
            // missing line.
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    @Test
    public void startGoesThroughAllThreeSdks() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MMApplication);

        assertEquals("init YOUR_MI_APP_ID for Unity Game\n", messages("MiMoNewSdk"));
        assertEquals("mediation config init success\n", messages("广告MMApplication"));
        // The stub PushAgent sends a token only after UMConfigure.init has run. The token is a
        // UUID without dashes, so it is 32 lowercase hex characters.
        assertTrue(messages("友盟 my_token").matches("[0-9a-f]{32}\n"));
        assertEquals("Init success\n", messages("Demo"));
    }
}
