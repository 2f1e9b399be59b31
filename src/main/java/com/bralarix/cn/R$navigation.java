/*
 * Holds the int identifier of one navigation resource; construction always throws.
 */
package com.bralarix.cn;

public final class R$navigation {
    public static final int mobile_navigation = 2131623936;

    public R$navigation() {
        throw null;
    }
}
