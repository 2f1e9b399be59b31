/*
 * Captures a callback checker, a result checker, two long values and an extra object. When a
 * future adapter attaches its completer, it passes all six to a static method of
 * CaptureCallbackChecker, so no work happens until attachCompleter runs.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class OoO0ou18bOoO0ou1efu18b_2 implements CallbackToFutureAdapter.Resolver {
    public final ImageCapture.CaptureCallbackChecker O000oŠO000o͗Š;
    public final ImageCapture.CaptureCallbackChecker.CaptureResultChecker O00ooťO00ooӂť;
    public final Object O0Oo0ũO0Oo0ಒũ;
    public final long O0O0oŦO0O0oࢼŦ;
    public final long O0OOoŨO0OOoચŨ;

    public OoO0ou18bOoO0ou1efu18b_2(ImageCapture.CaptureCallbackChecker captureCallbackChecker, ImageCapture.CaptureCallbackChecker.CaptureResultChecker captureResultChecker, long startNanos, long timeoutNanos, Object extra) {
        this.O000oŠO000o͗Š = captureCallbackChecker;
        this.O00ooťO00ooӂť = captureResultChecker;
        this.O0O0oŦO0O0oࢼŦ = startNanos;
        this.O0OOoŨO0OOoચŨ = timeoutNanos;
        this.O0Oo0ũO0Oo0ಒũ = extra;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The argument order differs from the constructor: the completer comes third, between the
        // checkers and the two longs.
        return ImageCapture.CaptureCallbackChecker.oOooOęoOooOၑę(this.O000oŠO000o͗Š, this.O00ooťO00ooӂť, completer, this.O0O0oŦO0O0oࢼŦ, this.O0OOoŨO0OOoચŨ, this.O0Oo0ũO0Oo0ಒũ);
    }
}
