package androidx.appcompat.widget;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class O00oou165O00oou4c2u165_2 {
    /**
     * Passes the array to setPersons unchanged.
     */
    public static void O00ooťO00ooӂť(ShortcutInfo.Builder builder, Person[] person) {
        builder.setPersons(person);
    }
}
