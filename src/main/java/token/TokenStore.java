/*
 * Holds a context and a name fixed at construction. The static instance field is never assigned in
 * this class.
 */
package token;

import android.content.Context;

/**
 * 按名称保存令牌的存储（单例，首次创建时确定 context 和名称）
 */
public class TokenStore {
    public static TokenStore instance;

    public final Context context;
    public final String name;

    public TokenStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
