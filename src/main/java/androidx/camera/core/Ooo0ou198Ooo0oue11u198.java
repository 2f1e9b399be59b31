/*
 * Image-available listener that routes each new image from an ImageReaderProxy to one of two
 * static handlers, chosen by kind, and passes the stored target cast to that handler's type.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Ooo0ou198Ooo0oue11u198 implements ImageReaderProxy.OnImageAvailableListener {
    public final int oOooOęoOooOၑę;
    public final Object oOoooĚoOoooюĚ;

    public Ooo0ou198Ooo0oue11u198(Object target, int kind) {
        this.oOooOęoOooOၑę = kind;
        this.oOoooĚoOoooюĚ = target;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Kind 0 needs a ProcessingSurface target, and any other kind needs a Completer, or the
        // cast throws.
        switch (this.oOooOęoOooOၑę) {
            case 0:
                ProcessingSurface.oOOooşoOOooವş((ProcessingSurface) this.oOoooĚoOoooюĚ, imageReaderProxy);
                return;
            default:
                ImageCapture.O0O0oŦO0O0oࢼŦ((CallbackToFutureAdapter.Completer) this.oOoooĚoOoooюĚ, imageReaderProxy);
                return;
        }
    }
}
