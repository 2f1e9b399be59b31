package helper;

import app.api.RandomResultApi;

/**
 * Holds the RandomResultApi of the free random result; its user creates the proxy on first use.
 */
public class DialogHelper {
    public RandomResultApi freeRandomApi;
}
