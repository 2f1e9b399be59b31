/*
 * Static helpers for a size-capped security log file, plus result-status formatting and collection
 * of callback failures. Callers set prefix, logDir and logFileName first; logException turns a
 * throwable into text, and appendToLogFile writes it as one prefixed line, both locking on the
 * class. The ItemHandler methods do nothing, and getFile reports no file.
 */
package securitylog;

import core.TaskState;
import core.UndeliveredElementException;
import core.UploadHelper;
import core.ViewUtils;

import function.ElementCallback;

import handler.ItemHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

import result.ResultData;

import item.SecurityItem;

import util.ParamChecks;

import strings.StringHelper;

import status.ResultStatus;

public final class SecurityLog implements ItemHandler {
    public static String prefix = "";
    public static String logDir = "";
    public static String logFileName = "";
    public static boolean enabled = false;
    public static String lastError;
    public static final TaskState resumeToken = new TaskState("RESUME_TOKEN");

    @Override
    public File getFile(SecurityItem secItem) {
        return null;
    }

    @Override
    public void onResult(SecurityItem secItem, ResultData okResult) {
    }



    /**
     * 错误日志添加
     */
    public static synchronized void logException(Throwable th) {
        ArrayList<String> valList = new ArrayList<String>();
        String s;
        if (th != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            s = stringWriter.toString();
        } else {
            // A null throwable still writes a line holding the prefix and an empty value, e.g. "P,
            // " for prefix P.
            s = "";
        }
        valList.add(s);
        appendToLogFile(valList);
    }

    /**
     * Runs the callback and folds its failure into the exception passed in: a different throwable
     * is attached as suppressed to the existing exception, while a null existing exception, or one
     * whose cause is this same throwable, is replaced by a new one naming obj. With no failure the
     * input is returned unchanged, possibly null.
     */
    public static final UndeliveredElementException handleUndeliveredElement(ElementCallback function1, Object obj, UndeliveredElementException undeliveredException) {
        try {
            function1.invoke(obj);
        } catch (Throwable th) {
            if (undeliveredException != null && undeliveredException.getCause() != th) {
                UploadHelper.addSuppressed(undeliveredException, th);
                return undeliveredException;
            }

            String s = "Exception in undelivered element handler for ";
            undeliveredException = new UndeliveredElementException(ParamChecks.concat(obj, s), th);
        }
        return undeliveredException;
    }

    /**
     * Builds e.g. resultStatus={0};memo={ok};result={ and lets StringHelper.concat add the result
     * and the closing brace.
     */
    public static String formatResultStatus(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={");
        sb.append(i);
        sb.append("};memo={");
        sb.append(str);
        sb.append("};result={");
        return StringHelper.concat(sb, str2, "}");
    }

    public static String formatCanceledStatus() {
        // Round-trips the canceled code through fromCode and formats it with an empty result.
        ResultStatus status = ResultStatus.fromCode(ResultStatus.CANCELED.getCode());
        int i = status.getCode();
        String memo = status.getMemo();
        String s = "";
        return formatResultStatus(i, memo, s);
    }

    public static synchronized void appendToLogFile(ArrayList<String> values) {
        Writer writer = null;
        String file = logFileName;
        // Logging stays off until both the file name and the prefix are non-empty; calls made
        // before that are dropped silently.
        if (ViewUtils.isEmpty(file)) {
            return;
        }
        if (ViewUtils.isEmpty(prefix)) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(prefix);
        Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            String val = iterator.next();
            // Each value follows a comma and a space, so prefix P with values a and b gives the
            // line "P, a, b".
            sb.append(", " + val);
        }
        sb.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File logFile = new File(logDir, file);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            // 最大日志文件尺寸 50K
            if (logFile.length() + sb.length() <= 50 * 1024) {
                writer = new FileWriter(logFile, true); // 追加
            } else {
                writer = new FileWriter(logFile); // 覆盖
            }
            writer.write(sb.toString());
            writer.flush();
        } catch (Exception e) {
        } finally {
            // Any I/O failure above is swallowed, and the writer is closed here whether or not
            // writing succeeded.
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
