/*
 * Uploads the newest log file other than today's, then deletes the older files in the log
 * directory, keeping today's file and also keeping the uploaded file when the upload fails. Names
 * are expected to be yyyyMMdd.log, so sorting names sorts them by day; LogCleanupTask runs the
 * cleanup and records its failures.
 */
package securitylog;

import core.UploadHelper;

import files.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import upload.Uploader;

/**
 * 日志清理器：上报最近一份非当天的日志，然后删除当天以外的旧日志（上报失败时保留该份）。
 */
public final class LogCleaner {
    /**
     * 日志文件夹路径
     */
    public File logDir = null;
    /**
     * 日志上传组建Uploader
     */
    public Uploader uploader = null;

    /**
     * Construct the Logcleaner.
     *
     * @param logDirPath 日志目录
     * @param uploader   上传工具
     */
    public LogCleaner(String logDirPath, Uploader uploader) {
        logDir = new File(logDirPath);
        this.uploader = uploader;
    }

    /**
     * 上报并清理旧日志文件，保留当天日志。
     */
    public static void deleteOldLogs(LogCleaner con) throws JSONException {
        synchronized (con) {
            // Does nothing when the directory is missing, is not a directory, or is empty.
            if (con.logDir != null && con.logDir.exists() && con.logDir.isDirectory() && !(con.logDir.list().length == 0)) {
                ArrayList<String> names = new ArrayList<String>();
                // 类对象元素储存
                for (String name : con.logDir.list()) {
                    names.add(name);
                }
                // 队列名字进行排序
                Collections.sort(names);
                // 是否是当前日期的上一日志文件
                int fileCount = names.size();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                Calendar calendar = Calendar.getInstance(); // 获取当前系统时间
                Date date = calendar.getTime();
                // After sorting, the last name is the newest; if it is today's file, shrinking
                // fileCount keeps it and the name before it becomes the upload candidate, e.g.
                // names [a.log, b.log, today's] upload b.log and delete a.log and b.log.
                String realizeDate = names.get(fileCount - 1);
                if (realizeDate.equals(formatter.format(date) + ".log")) {
                    if (names.size() < 2) {
                        return;
                    }
                    realizeDate = names.get(fileCount - 2);
                    fileCount -= 1;
                }
                String path = FileUtils.readFile(con.logDir.getAbsolutePath(), realizeDate);
                boolean isupload;
                JSONObject json = new JSONObject();
                String str = "";
                // If building the JSON fails, an empty string is uploaded instead.
                try {
                    json.put("type", "id");
                    json.put("error", path);
                    str = json.toString();
                } catch (Exception e) {
                }
                // The uploader must be an UploadHelper at runtime for this cast; a failed upload
                // lowers fileCount again, so the candidate, sitting just before the cutoff,
                // survives the deletion loop.
                isupload = ((UploadHelper) con.uploader).upload(str);
                if (!isupload)
                    fileCount -= 1;
                for (int i = 0; i < fileCount; i++) {
                    File deleteLogFile = new File(con.logDir, names.get(i));
                    deleteLogFile.delete();
                }
            }
        } //synchronized
    }

}
