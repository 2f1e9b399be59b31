/*
 * Forwards each callback to a static method, casting the two stored objects to that method's
 * parameter types and passing the callback's own argument last. An instance works only for the
 * callbacks whose casts match the objects it was built with.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class O0OOou168O0OOoua9au168_2 implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer {
    public final int O000oŠO000o͗Š;
    public final Object O00ooťO00ooӂť;
    public final Object O0O0oŦO0O0oࢼŦ;

    public O0OOou168O0OOoua9au168_2(Object first, Object second, int kind) {
        this.O000oŠO000o͗Š = kind;
        this.O00ooťO00ooӂť = first;
        this.O0O0oŦO0O0oࢼŦ = second;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.oOoooĚoOoooюĚ((ImageAnalysis) this.O00ooťO00ooӂť, (ImageAnalysis.Analyzer) this.O0O0oŦO0O0oࢼŦ, imageProxy);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 expects CameraX and Context, and every other kind expects AtomicReference and
        // String; a mismatch throws ClassCastException.
        switch (this.O000oŠO000o͗Š) {
            case 0:
                return CameraX.oOoOŞoOoO๓Ş((CameraX) this.O00ooťO00ooӂť, (Context) this.O0O0oŦO0O0oࢼŦ, completer);
            default:
                return SurfaceRequest.O00ooťO00ooӂť((AtomicReference) this.O00ooťO00ooӂť, (String) this.O0O0oŦO0O0oࢼŦ, completer);
        }
    }
}
