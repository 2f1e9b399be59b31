/*
 * Sets the people linked to a shortcut through a static wrapper around
 * ShortcutInfo.Builder.setPersons.
 */
package androidx.appcompat.widget;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsHelper {
    /**
     * Passes the array to setPersons unchanged.
     */
    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
