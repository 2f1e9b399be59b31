/*
 * Turns a pair of stored objects into a CallbackToFutureAdapter resolver by forwarding
 * attachCompleter, with its completer appended, to one of three static methods chosen by kind.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class O0ooou177O0ooou640u177_2 implements CallbackToFutureAdapter.Resolver {
    public final int O000oŠO000o͗Š;
    public final Object O00ooťO00ooӂť;
    public final Object O0O0oŦO0O0oࢼŦ;

    public O0ooou177O0ooou640u177_2(Object first, Object second, int kind) {
        this.O000oŠO000o͗Š = kind;
        this.O00ooťO00ooӂť = first;
        this.O0O0oŦO0O0oࢼŦ = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 casts to ImageCapture and ImageCaptureRequest, kind 1 to CameraX and Context, and
        // any other kind to AtomicReference and String; a mismatched pair throws
        // ClassCastException.
        switch (this.O000oŠO000o͗Š) {
            case 0:
                return ImageCapture.O0o00ŬO0o00̹Ŭ((ImageCapture) this.O00ooťO00ooӂť, (ImageCapture.ImageCaptureRequest) this.O0O0oŦO0O0oࢼŦ, completer);
            case 1:
                return CameraX.oOooOęoOooOၑę((CameraX) this.O00ooťO00ooӂť, (Context) this.O0O0oŦO0O0oࢼŦ, completer);
            default:
                return SurfaceRequest.O0O0oŦO0O0oࢼŦ((AtomicReference) this.O00ooťO00ooӂť, (String) this.O0O0oŦO0O0oࢼŦ, completer);
        }
    }
}
