package app.reporting;

import android.content.Context;

import androidx.camera.core.impl.O0O0ou166O0O0ou8bcu166_2;

import util.ActivityUtils;
import app.common.LogConfig;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventResult;
import com.tencent.beacon.event.open.EventType;

import java.io.File;
import java.util.Map;

/**
 * Event reporter backed by Tencent Beacon.
 */
public final class BeaconReporter extends BaseReporter {

    public String appKey;

    public Context context;

    /**
     * Only the first call takes effect. Later keys are ignored.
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
     * params must be non-null because its key set is walked.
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
            String.format(
                    "beaconKey: %s, eventCode: %s, params: %s => result{ eventID: %s, errorCode: %d, errorMsg: %s}",
                    appKey, eventCode, sb, result.eventID, result.errorCode, result.errMsg);
        }
    }

    @Override
    public void track(String eventCode, Map<String, String> params) {
        // Before init, events are queued to be appended to the local event log. This runs ahead of
        // the stopped check, so it happens even when stopped.
        if (!initialized && !"BEACON_APP_KEY_PLACEHOLDER".equals(appKey)) {
            ActivityUtils.executor.execute(new ReportTask(this, eventCode, params, 0));
        }
        if (stopped) {
            return;
        }
        if (!initialized) {
            return;
        }
        if (!"BEACON_APP_KEY_PLACEHOLDER".equals(appKey) && context != null) {
            // This is the same path that ReportTask appends to.
            boolean rust = new File(context.getExternalCacheDir() + File.separator + LogConfig.eventLogFileName).exists();
            if (rust) {
                ActivityUtils.executor.execute(new O0O0ou166O0O0ou8bcu166_2(this, 2));
            }
        }
        reportEvent(eventCode, params);
    }

    /**
     * Only disables logging. It never sets stopped, so track keeps reporting.
     */
    @Override
    public void stop() {
        logAble = false;
        BeaconReport.getInstance().setLogAble(false);
    }
}
