/*
 * Runnable that picks one of two fixed actions by the kind given at construction and holds no
 * other state.
 */
package androidx.camera.core;

import app.tasks.NetworkType;
import util.ActivityUtils;

public final class Oo0Oou183Oo0Ooude6u183 implements Runnable {
    public final int O000oŠO000o͗Š;

    /**
     * kind 0 calls the ImageCapture hook. Any other value posts NetworkType(1) through
     * ActivityUtils.
     */
    public Oo0Oou183Oo0Ooude6u183(int kind) {
        this.O000oŠO000o͗Š = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O000oŠO000o͗Š) {
            case 0:
                ImageCapture.O0Oo0ũO0Oo0ಒũ();
                return;
            default:
                // A new NetworkType is created on each run and handed to the UI thread.
                ActivityUtils.runOnUiThread(new NetworkType(1));
                return;
        }
    }
}
