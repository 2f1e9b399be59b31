/*
 * Sends analytics events to Tencent Beacon, and caches events tracked before initialization in a
 * file so later calls can send them. Before init, track has a ReportTask append the event to that
 * file on ActivityUtils.executor. After init, track replays any cached file on that executor
 * through reportEventLog, then reports the current event directly through reportEvent. The
 * initialized, logAble and stopped flags come from BaseReporter.
 */
package app.reporting;

import android.content.Context;
import android.util.Log;

import util.ActivityUtils;
import app.common.LogConfig;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventResult;
import com.tencent.beacon.event.open.EventType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Event reporter backed by Tencent Beacon.
 */
public final class BeaconReporter extends BaseReporter {

    /**
     * Assigned by init; while it equals the placeholder string, track neither writes nor replays
     * the cache file.
     */
    public String appKey;

    /**
     * Locates the cache file in the external cache directory; when null, caching and replay are
     * both skipped.
     */
    public Context context;

    /**
     * Only the first call takes effect, because initialized stays true and later keys are ignored.
     * Beacon's SDK logging follows the current logAble value.
     */
    public final void init(String key) {
        if (initialized) {
            return;
        }
        initialized = true;
        appKey = key;
        BeaconReport.getInstance().setLogAble(logAble);
    }

    /**
     * Builds a NORMAL Beacon event and reports it synchronously. When logAble is set, params must
     * be non-null because its keys are read for the log text: two entries a=1 and b=2 print as
     * {a=1, b=2}, and empty params print as {}.
     */
    public final void reportEvent(String eventCode, Map<String, String> params) {
        BeaconEvent event = BeaconEvent.builder().withAppKey(appKey).withCode(eventCode).withType(EventType.NORMAL).withParams(params).build();
        EventResult result = BeaconReport.getInstance().report(event);
        if (logAble) {
            StringBuilder sb=new StringBuilder("{");
            for (String key : params.keySet()) {
                sb.append(key).append("=").append(params.get(key)).append(", ");
            }
            // drop the trailing ", " when at least one entry was written
            if (!params.isEmpty()) {
                sb.delete(sb.length()-2,sb.length());
            }
            sb.append("}");
            Log.d("BeaconReporter", String.format(
                    "beaconKey: %s, eventCode: %s, params: %s => result{ eventID: %s, errorCode: %d, errorMsg: %s}",
                    appKey, eventCode, sb, result.eventID, result.errorCode, result.errMsg));
        }
    }

    /**
     * Caching happens before the stopped and initialized checks, so a stopped reporter still
     * caches; direct reporting needs both checks to pass.
     */
    @Override
    public void track(String eventCode, Map<String, String> params) {
        if (!initialized && !"BEACON_APP_KEY_PLACEHOLDER".equals(appKey)) {
            ActivityUtils.executor.execute(new ReportTask(this, eventCode, params, 0));
        }
        if (stopped) {
            return;
        }
        if (!initialized) {
            return;
        }
        // The replay runs on the executor, so the current event can reach Beacon before the older
        // cached ones.
        if (!"BEACON_APP_KEY_PLACEHOLDER".equals(appKey) && context != null) {
            boolean rust = new File(context.getExternalCacheDir() + File.separator + LogConfig.eventLogFileName).exists();
            if (rust) {
                ActivityUtils.executor.execute(this::reportEventLog);
            }
        }
        reportEvent(eventCode, params);
    }

    /**
     * Turns off logging locally and in the Beacon SDK; this override leaves stopped unchanged.
     */
    @Override
    public void stop() {
        logAble = false;
        BeaconReport.getInstance().setLogAble(false);
    }

    /**
     * Reports the events saved in the local event log before init, then deletes the log.
     */
    public final void reportEventLog() {
        ArrayList<String> eventCodes = new ArrayList<>();
        ArrayList<Map<String, String>> eventParams = new ArrayList<>();
        if (context != null) {
            File file = new File(context.getExternalCacheDir() + File.separator + LogConfig.eventLogFileName);
            BufferedReader bufferedReader = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                // Each "Event code: " line starts an event; the following "key: value" lines are its parameters
                Map<String, String> hashMap = new HashMap<>();
                String str = "";
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.startsWith("Event code: ")) {
                        if (!str.isEmpty()) {
                            eventCodes.add(str);
                            eventParams.add(hashMap);
                            hashMap = new HashMap<>();
                        }
                        // 12 is the length of "Event code: ", so "Event code: login" yields login.
                        // Any previous event is stored with its params before the new one starts.
                        str = readLine.substring(12);
                    } else if (readLine.contains(": ")) {
                        // A limit of 2 keeps later separators in the value: "url: a: b" gives key
                        // url and value "a: b". Blank separator lines have no ": " and are
                        // ignored.
                        String[] split = readLine.split(": ", 2);
                        hashMap.put(split[0], split[1]);
                    }
                }
                // Stores the last event, which has no later header line to trigger it.
                if (!str.isEmpty()) {
                    eventCodes.add(str);
                    eventParams.add(hashMap);
                }
            } catch (IOException ignored) {
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
                // Runs even after a read error, so only the events parsed before it are sent.
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        for (int i = 0; i < eventCodes.size(); i++) {
            reportEvent(eventCodes.get(i), eventParams.get(i));
        }
    }
}
