package androidx.camera.core.impl;

import app.reporting.BeaconReporter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.widget.ContentLoadingProgressBar;

import com.bralarix.cn.data.dao.project.ProjectDao;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.reporting.BaseReporter;
import utils.FileShareUtils;

public final class O0O0ou166O0O0ou8bcu166_2 implements Runnable {
    public final int O000oŠO000o͗Š;

    public final Object O00ooťO00ooӂť;

    public O0O0ou166O0O0ou8bcu166_2(Object obj, int kind) {
        this.O000oŠO000o͗Š = kind;
        this.O00ooťO00ooӂť = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O000oŠO000o͗Š) {
            case 0:
                ((CameraStateRegistry.OnOpenAvailableListener) this.O00ooťO00ooӂť).onOpenAvailable();
                return;
            case 1:
                ContentLoadingProgressBar.oOooOęoOooOၑę((ContentLoadingProgressBar) this.O00ooťO00ooӂť);
                return;
            case 2:
                BeaconReporter beaconReporter = (BeaconReporter) this.O00ooťO00ooӂť;
                ArrayList<String> eventCodes = new ArrayList<>();
                ArrayList<Map<String, String>> eventParams = new ArrayList<>();
                Context context = beaconReporter.context;
                if (context != null) {
                    // If getExternalCacheDir returns null, the path starts with "null". Opening it
                    // then throws an IOException, and nothing is reported.
                    File file = new File(context.getExternalCacheDir() + File.separator + BaseReporter.cacheFileName);
                    BufferedReader bufferedReader = null;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                        // Each "Event code: " line starts an event; the following "key: value" lines are its parameters
                        Map<String, String> hashMap = new HashMap<>();
                        // An empty str means no event has started. Key-value lines before the
                        // first header are not dropped; they end up in the first event's map.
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
                                // 12 is the length of "Event code: ", so "Event code: abc" yields
                                // "abc". A header with nothing after the prefix counts as no
                                // event, and its parameters carry into the next one.
                                str = readLine.substring(12);
                            } else if (readLine.contains(": ")) {
                                // The limit of 2 splits only at the first ": ", so "k: a: b" gives
                                // key "k" and value "a: b". A repeated key keeps its last value.
                                String[] split = readLine.split(": ", 2);
                                hashMap.put(split[0], split[1]);
                            }
                        }
                        // Flushes the final event, since no later header closes it.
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
                        // The file is removed even after a read error. Events completed before the
                        // error are still reported; the event in progress is lost.
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                // Events are reported in file order, each with the map collected under its header.
                for (int i = 0; i < eventCodes.size(); i++) {
                    beaconReporter.report(eventCodes.get(i), eventParams.get(i));
                }
                return;
            case 3:
                ((ProjectDao) this.O00ooťO00ooӂť).deleteAllCompleted();
                return;
            default:
                ImageResultListActivity imageResultListActivity = (ImageResultListActivity) this.O00ooťO00ooӂť;
                // Building the cache lets getDrawingCache return a bitmap. If it is still null,
                // nothing is saved or shown.
                imageResultListActivity.binding.resultView.setDrawingCacheEnabled(true);
                imageResultListActivity.binding.resultView.buildDrawingCache();
                Bitmap drawingCache = imageResultListActivity.binding.resultView.getDrawingCache();
                if (drawingCache != null) {
                    try {
                        // For prefix "img" and index 3 this gives saveDir/img_3.jpg. A file of the
                        // same name is overwritten.
                        File file2 = new File(FileShareUtils.DIR + "/" + imageResultListActivity.stamp + "_" + imageResultListActivity.currentIndex + ".jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        // Sharing and the success message happen only when the file exists;
                        // otherwise a different string resource is shown.
                        if (file2.exists()) {
                            FileShareUtils.shareFile(imageResultListActivity, file2.getAbsolutePath());
                            imageResultListActivity.showMessage(imageResultListActivity.getString(2131820981));
                            return;
                        }
                        imageResultListActivity.showMessage(imageResultListActivity.getString(2131820980));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
        }
    }
}
