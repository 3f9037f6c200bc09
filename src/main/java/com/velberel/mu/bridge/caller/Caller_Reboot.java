/*
 * Restarts the app: it schedules the app's own launch intent one second ahead with AlarmManager,
 * then finishes the activity and kills the current process.
 */
package com.velberel.mu.bridge.caller;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.velberel.mu.GameActivity;
import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONObject;

public class Caller_Reboot extends BridgeComponent implements IBridgeCaller {
    @Override
    public void execute(JSONObject args) {
        GameActivity activity = getActivity();
        Intent i = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent restartIntent = PendingIntent.getActivity(activity, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The alarm must be set before killProcess, since nothing in this process runs after it;
        // the new process then starts from the launch activity in a cleared task.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用

        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
