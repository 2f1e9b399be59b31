/*
 * Handles a WebView download by handing the URL to whichever app views it through an ACTION_VIEW
 * intent; any failure, such as no app matching, is swallowed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class ExternalViewDownloadListener implements DownloadListener {

	public final Context context;

	public ExternalViewDownloadListener(Activity context) {
		this.context = context;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Replaces all existing intent flags with NEW_TASK only.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(intent);
		} catch (Throwable t) {
			// 异常无法打开
		}
	}
}
