/*
 * Runnable that, when run, calls finish() on the object held in a field of the given panel.
 */
package app.ui;

import com.alipay.sdk.m.panel.d;

public final class FinishActivityRunnable implements Runnable {
	public final d panel;

	public FinishActivityRunnable(d panel) {
		this.panel = panel;
	}

	@Override
	public final void run() {
		this.panel.O000oŠO000o͗Š.finish();
	}
}
