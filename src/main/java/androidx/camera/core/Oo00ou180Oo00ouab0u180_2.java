/*
 * Wraps one object that each method casts to its own type: attachCompleter treats it as CameraX
 * and capture as ImageCapture, so an instance serves only one of the two roles.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class Oo00ou180Oo00ouab0u180_2 implements ImageCapture.ImageCaptureRequestProcessor.ImageCaptor, CallbackToFutureAdapter.Resolver {
    public final Object O000oŠO000o͗Š;

    public Oo00ou180Oo00ouab0u180_2(Object obj) {
        this.O000oŠO000o͗Š = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter uses this return value only as a label in the future's
        // description.
        return CameraX.O0o00ŬO0o00̹Ŭ((CameraX) this.O000oŠO000o͗Š, completer);
    }

    @Override
    public final ListenableFuture capture(ImageCapture.ImageCaptureRequest imageCaptureRequest) {
        return ImageCapture.O0oO0űO0oO0ƙű((ImageCapture) this.O000oŠO000o͗Š, imageCaptureRequest);
    }
}
