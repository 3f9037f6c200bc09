/*
 * Drives GameActivity under Robolectric the way Unity would, through callAndroid, and checks each
 * bridge call by what it leaves behind. Unity's replies are read back from the UnityPlayer log,
 * SDK calls from the GameSDK log, and the rest from started activities, dialogs, toasts and
 * alarms. Each test launches a fresh activity and relies on both logs starting empty, which is why
 * sdkLog(0) is the test's own first SDK call.
 */
package com.velberel.mu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.RedFox.sdk_android.GameSDK;
import com.unity3d.player.UnityPlayer;
import com.velberel.mu.bridge.interfaces.BridgeComponent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private GameActivity activity;

    @Before
    public void start() {
        // Launches through the same path as UnityRun, so the bridge's onCreate and onResume have
        // run before each test.
        activity = UnityRun.start();
    }

    /**
     * Rebuilds the replies for one name from log lines of the form "AndroidBridge.<method>
     * <json>", kept in the order they were sent.
     */
    private static List<JSONObject> answers(String method) throws Exception {
        List<JSONObject> answers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            // The trailing space stops a name from also matching a longer name that starts with
            // it.
            if (item.msg.startsWith(BridgeComponent.UNITY_OBJECT + "." + method + " ")) {
                // The first space comes right after the method name, because neither the object
                // nor the method name contains one, so the rest is the JSON.
                answers.add(new JSONObject(item.msg.substring(item.msg.indexOf(' ') + 1)));
            }
        }
        return answers;
    }

    /**
     * Throws IndexOutOfBoundsException when the SDK logged fewer than i+1 lines.
     */
    private static String sdkLog(int i) {
        return ShadowLog.getLogsForTag(GameSDK.TAG).get(i).msg;
    }

    /**
     * Finishes the screen that the SDK started for a result. A null account means RESULT_CANCELED,
     * otherwise its extras carry the account. It throws if nothing was started for a result.
     */
    private void login(Intent account) {
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(screen, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, account);
    }

    /**
     * Clicks the given button of the newest alert, then idles the main looper so that work posted
     * by the click, such as the dismiss, has run before the asserts.
     */
    private AlertDialog install(int button) {
        activity.callAndroid("requestInstaller", "{\"path\":\"/sdcard/mu.apk\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void requestStartAnswersWithTheSdkInitState() throws Exception {
        // PlatformName must come back unchanged beside the init flag, which launch has already set
        // to true.
        activity.callAndroid("requestStart", "{\"PlatformName\":\"google\"}");
        JSONObject answer = answers("requestStart").get(0);
        assertEquals("google", answer.getString("PlatformName"));
        assertTrue(answer.getBoolean("sdkInitSuccess"));
    }

    @Test
    public void rebootSchedulesTheRelaunchAndFinishes() {
        activity.callAndroid("reboot", "{}");
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        // The alarm's operation is a PendingIntent; its shadow returns the saved intent, whose
        // component must be GameActivity.
        Intent relaunch = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(GameActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownNamesAndBadJsonAreLoggedOnly() {
        // The first name has no caller and the second call's text fails to parse. Each writes one
        // UnityBridge log line, 2 in all, and nothing reaches Unity.
        activity.callAndroid("requestStrat", "{}");
        activity.callAndroid("reboot", "not json");
        assertEquals(2, ShadowLog.getLogsForTag("UnityBridge").size());
        assertTrue(ShadowLog.getLogsForTag(UnityPlayer.TAG).isEmpty());
        // Not finishing shows the reboot caller never ran on the bad JSON.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginAnswersUnityWithEachAccount() throws Exception {
        // Two logins in a row check that each gets its own reply and the second does not reuse the
        // first account.
        for (String id : new String[] {"1", "2"}) {
            activity.callAndroid("requestLogin", "{\"device\":\"P30\"}");
            login(new Intent().putExtra("userId", id).putExtra("userName", "hero" + id).putExtra("accessToken", "t" + id));
        }
        List<JSONObject> answers = answers("requestLogin");
        assertEquals(2, answers.size());
        assertEquals("1", answers.get(0).getString("open_id"));
        JSONObject answer = answers.get(1);
        // The exact string also fixes key order, which relies on Android's JSONObject keeping
        // insertion order. Unity's "device" comes first, then the added fields, with userId "2"
        // giving Channel_userid and open_id and accessToken "t2" giving token.
        assertEquals("{\"device\":\"P30\",\"Channel_id\":1,\"Channel_name\":\"redfox\",\"Channel_userid\":\"2\",\"Code\":0,"
                + "\"Msg\":\"msg\",\"nickname\":\"hero2\",\"token\":\"t2\",\"open_id\":\"2\",\"username\":\"hero2\","
                + "\"code\":\"alpha code\"}", answer.toString());
        assertEquals("Đăng Nhập Thành Công", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledLoginSendsUnityNothing() throws Exception {
        activity.callAndroid("requestLogin", "{}");
        // A cancelled login sends no reply at all, so Unity gets no answer for it.
        login(null);
        assertTrue(answers("requestLogin").isEmpty());
    }

    @Test
    public void logoutSignsOutAndAnswersUnity() throws Exception {
        activity.callAndroid("logout", "{}");
        // Index 0 works only because launch itself logged nothing to GameSDK.
        assertEquals("logout", sdkLog(0));
        assertEquals("", answers("logout").get(0).getString("userId"));
    }

    @Test
    public void downloadProgressShowsOneDialogUntil100() {
        // process arrives as a string, and the empty error list leaves content "a" as the message.
        activity.callAndroid("callAppDownloadProcess", "{\"content\":\"a\",\"process\":\"10\",\"error\":[]}");
        ProgressDialog dialog = (ProgressDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("a", shadowOf(dialog).getMessage().toString());
        activity.callAndroid("callAppDownloadProcess", "{\"content\":\"b\",\"process\":\"55\",\"error\":[\"disk full\"]}");
        // assertSame shows the second call reused the dialog instead of opening another.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
        assertEquals(55, dialog.getProgress());
        // The non-empty error list replaces content "b" as the message.
        assertEquals("disk full", shadowOf(dialog).getMessage().toString());
        activity.callAndroid("callAppDownloadProcess", "{\"content\":\"c\",\"process\":\"100\",\"error\":[]}");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void installerYesStartsThePackageInstaller() {
        install(DialogInterface.BUTTON_POSITIVE);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The path passed by install comes back as a file URI on the ACTION_VIEW intent.
        assertEquals(Uri.fromFile(new File("/sdcard/mu.apk")), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void installerNoStartsNothing() {
        AlertDialog dialog = install(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void roleEventsHandTheirArgumentsToTheSdk() {
        String[] events = {"requestCreateRole", "requestEnterGame", "requestLevelUp"};
        for (int i = 0; i < events.length; i++) {
            // Each event carries its index as RoleId, so log entries 0, 1 and 2 show the calls
            // reached the SDK in order and with their arguments unchanged.
            activity.callAndroid(events[i], "{\"RoleId\":\"" + i + "\"}");
        }
        assertEquals("createRole {\"RoleId\":\"0\"}", sdkLog(0));
        assertEquals("enterGame {\"RoleId\":\"1\"}", sdkLog(1));
        assertEquals("levelUp {\"RoleId\":\"2\"}", sdkLog(2));
    }

    @Test
    public void chargeReachesTheSdkAndAnswersUnpaid() throws Exception {
        activity.callAndroid("requestCharge", "{\"RoleId\":\"1\",\"ProductId\":\"2\",\"ProductName\":\"钻石\","
                + "\"Amount\":3,\"ServerId\":\"4\",\"ZoneId\":\"8\",\"ExtData\":\"x\"}");
        // The SDK log lists the fields in charge's parameter order, with Amount passed as the int
        // 3.
        assertEquals("charge 1 2 钻石 3 4 8 x", sdkLog(0));
        JSONObject answer = answers("requestCharge").get(0);
        // The reply carries the SDK's non-zero result code and its "unpaid" message.
        assertNotEquals(0, answer.getInt("Code"));
        assertEquals("unpaid", answer.getString("Msg"));
    }
}
