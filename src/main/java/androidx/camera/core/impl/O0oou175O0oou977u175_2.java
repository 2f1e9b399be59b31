/*
 * Routes each Comparator call by kind to a static comparison: kind 0 orders Config.Option pairs
 * through OptionsBundle, and any other kind orders LocalMediaFolder pairs through
 * LocalMediaPageLoader.
 */
package androidx.camera.core.impl;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaPageLoader;

import java.util.Comparator;

public final class O0oou175O0oou977u175_2 implements Comparator {
    // Selects which of the wrapped comparisons is applied
    public final int kind;

    public O0oou175O0oou977u175_2(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return OptionsBundle.oOooOęoOooOၑę((Config.Option) obj, (Config.Option) obj2);
            default:
                // Arguments of any other type throw ClassCastException at this cast.
                return LocalMediaPageLoader.oOooOęoOooOၑę((LocalMediaFolder) obj, (LocalMediaFolder) obj2);
        }
    }
}
