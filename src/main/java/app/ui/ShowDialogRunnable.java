/*
 * Creates the host's loading dialog on first use as non-cancelable, shows it when not already
 * showing, and logs any exception.
 */
package app.ui;

import app.ui.ErrorLogger;

public final class ShowDialogRunnable implements Runnable {

	public final DialogHost host;

	public ShowDialogRunnable(DialogHost host) {
		this.host = host;
	}

	@Override
	public final void run() {
		if (this.host.dialog == null) {
			this.host.dialog = this.host.new LoadingDialog(this.host.context);
			this.host.dialog.setCancelable(false);
		}
		try {
			if (!this.host.dialog.isShowing()) {
				this.host.dialog.show();
				// Posts message 1 to the host's handler after 10000 ms, that is 10 seconds;
				// DismissDialogRunnable removes it if it dismisses first.
				this.host.handler.sendEmptyMessageDelayed(1, 10000L);
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}
}
