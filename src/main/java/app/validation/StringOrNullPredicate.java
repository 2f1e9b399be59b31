/*
 * Predicate that is true for null or any String and false for other objects.
 */
package app.validation;

public final class StringOrNullPredicate implements app.functional.Function1<Object, Boolean> {
    @Override
    public final Boolean invoke(Object obj) {
        return (obj instanceof String) || obj == null;
    }
}
