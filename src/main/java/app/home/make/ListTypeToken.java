package app.home.make;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass of Gson's TypeToken; holds no state of its own.
 */
public final class ListTypeToken extends TypeToken {
    public ListTypeToken() {
    }
}
