/*
 * Animation listener that, when its animation ends, calls a method on the stored e and then sets a
 * flag field on the stored d to false.
 */
package com.alipay.sdk.m.a0;

import android.view.animation.Animation;

public final class oOooOu119oOooOu1051u119_2 extends d.oOooOu119oOooOu1051u119_2 {

    public final d oOoooĚoOoooюĚ;
    public final e oOooOęoOooOၑę;

    public oOooOu119oOooOu1051u119_2(d panel, e child) {
        this.oOoooĚoOoooюĚ = panel;
        this.oOooOęoOooOၑę = child;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        oOooOęoOooOၑę.oOoOŞoOoO๓Ş();
        // Cleared only after the call on the child, so the flag is still set while that call runs.
        oOoooĚoOoooюĚ.O0OooūO0Oooېū = false;
    }
}
