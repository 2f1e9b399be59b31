/*
 * Dismisses the host's dialog when it is showing and logs any exception from doing so.
 */
package app.ui;

import app.ui.ErrorLogger;

public final class DismissDialogRunnable implements Runnable {

	public final DialogHost host;

	public DismissDialogRunnable(DialogHost host) {
		this.host = host;
	}

	@Override
	public final void run() {
		if (this.host.dialog != null && this.host.dialog.isShowing()) {
			try {
				// Drops the delayed message 1 that ShowDialogRunnable posts when it shows the
				// dialog.
				this.host.handler.removeMessages(1);
				this.host.dialog.dismiss();
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		}
	}
}
