/*
 * Replays a script of calls against a launched GameActivity and prints the log to standard output,
 * so Unity's messages and SDK lines fall between the echoed script lines. Each script line is
 * either a bridge name with its JSON, or "result" with account fields that finish the pending
 * login.
 */
package com.velberel.mu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start, doing Unity's part: launches GameActivity, makes the calls of the file -Dcalls names
 * and prints the log, Unity's messages among it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityRun {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        GameActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // The calls property must name a readable file; when it is unset, Paths.get receives null
        // and throws.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            System.out.println("> " + line);
            // The appended space guarantees call[1] exists: "logout" gives ["logout",""], and
            // "requestStart {}" gives ["requestStart","{} "].
            String[] call = (line.trim() + " ").split(" ", 2);
            if (call[0].equals("result")) {
                Intent data = new Intent();
                JSONObject fields = new JSONObject(call[1].isBlank() ? "{}" : call[1]);
                fields.keys().forEachRemaining(key -> data.putExtra(key, fields.optString(key)));
                // A bare "result" cancels the login, while any fields, even {}, complete it with
                // RESULT_OK.
                shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, call[1].isBlank() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            } else if (!call[0].isEmpty()) {
                activity.callAndroid(call[0], call[1]);
            }
        }
        System.out.println("finishing: " + activity.isFinishing());
    }

    static GameActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorvebex.global");
        // setup runs create, start, postCreate, resume and visible, so the bridge's onCreate and
        // onResume have run when it returns.
        return Robolectric.buildActivity(GameActivity.class, launch).setup().get();
    }
}
