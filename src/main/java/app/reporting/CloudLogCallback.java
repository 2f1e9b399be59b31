/*
 * Implements the Tencent Cloud log producer Callback and declares no members of its own.
 */
package app.reporting;

import com.tencentcloudapi.cls.android.producer.Callback;

public final class CloudLogCallback implements Callback {
}
