/*
 * Animation listener that, when its animation ends, removes the stored e from the stored d, passes
 * the stored key to a method of one of d's fields, then sets d's flag field to false.
 */
package com.alipay.sdk.m.a0;

import android.view.animation.Animation;

public final class oOooou11aoOooou44eu11a_2 extends d.oOooOu119oOooOu1051u119_2 {

    public final d oOoOŞoOoO๓Ş;
    public final e oOooOęoOooOၑę;
    public final String oOoooĚoOoooюĚ;

    public oOooou11aoOooou44eu11a_2(d panel, e child, String key) {
        this.oOoOŞoOoO๓Ş = panel;
        this.oOooOęoOooOၑę = child;
        this.oOoooĚoOoooюĚ = key;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        oOoOŞoOoO๓Ş.removeView(oOooOęoOooOၑę);
        oOoOŞoOoO๓Ş.O0oOOŲO0oOOࢲŲ.oOoooĚoOoooюĚ(oOoooĚoOoooюĚ);
        oOoOŞoOoO๓Ş.O0OooūO0Oooېū = false;
    }
}
