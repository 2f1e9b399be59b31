/*
 * Runnable that carries one deferred job, chosen by action, for work handed to an executor. With
 * action 0 it appends an event to the external-cache file, in the block format that
 * BeaconReporter.reportEventLog reads back. Any other action passes an entity and a
 * MutableLiveData to BaseRepository.postEntity. The three Object fields are cast in run, so their
 * types must match the action.
 */
package app.reporting;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.LogConfig;

import com.bralarix.cn.data.dao.base.BaseDataEntity;
import com.bralarix.cn.data.dao.base.BaseRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;

public final class ReportTask implements Runnable {
    /** 0 appends an event to the local log file; any other value hands an entity to a repository. */
    public final int action;
    /**
     * A BeaconReporter for action 0, otherwise a BaseRepository.
     */
    public final Object owner;
    /**
     * The event code String for action 0, otherwise a BaseDataEntity.
     */
    public final Object payload;
    /**
     * The parameter map for action 0, which must be non-null, otherwise a MutableLiveData.
     */
    public final Object extra;

    public ReportTask(Object owner, Object payload, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (action) {
            case 0: {
                final String eventCode = (String) payload;
                final Map<String, String> params = (Map<String, String>) extra;
                final Context context = ((BeaconReporter) owner).context;
                if (context != null) {
                    File file = new File(context.getExternalCacheDir() + File.separator + LogConfig.eventLogFileName);
                    boolean valid = true;
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        if (!parentFile.exists()) {
                            // If the directories cannot be created, the event is dropped without
                            // any error.
                            if (!parentFile.mkdirs()) {
                                valid = false;
                            }
                        }
                    }
                    if (valid) {
                        if (!file.exists()) {
                            try {
                                // A false result means the file already exists by now, and this
                                // task then drops its event.
                                if (!file.createNewFile()) {
                                    return;
                                }
                            } catch (IOException e) {
                                return;
                            }
                        }
                        long size = file.length();
                        // Integer division floors to whole MiB, so appending continues until the
                        // file reaches 11 MiB. At 10.9 MiB the result is 10 and the event is
                        // written; at 11 MiB it is 11 and the event is dropped.
                        long sizeMB = size / (1024 * 1024);
                        if (sizeMB <= 10) {
                            OutputStreamWriter w = null;
                            try {
                                // true opens the file in append mode, so earlier cached events are
                                // kept.
                                w = new OutputStreamWriter(new FileOutputStream(file, true));
                                StringBuilder sb = new StringBuilder();
                                // Each event is a header line, a Params line, one "key: value"
                                // line per entry and a blank line.
                                sb.append("Event code: ").append(eventCode).append("\n");
                                sb.append("Params: ").append("\n");
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
                                }
                                sb.append("\n");
                                w.write(sb.toString());
                                w.flush();
                            } catch (IOException e) {
                                // ignore
                            } finally {
                                if (w != null) {
                                    try {
                                        w.close();
                                    } catch (IOException e) {
                                        //ignore
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Raw MutableLiveData cast; the unchecked warning is suppressed on run.
                BaseRepository.postEntity((BaseRepository) owner, (BaseDataEntity) payload, (MutableLiveData) extra);
                return;
        }
    }
}
