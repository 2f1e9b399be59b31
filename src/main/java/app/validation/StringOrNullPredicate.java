package app.validation;

public final class StringOrNullPredicate implements DialogHelper.Predicate<Object, Boolean> {
    @Override
    public final Boolean test(Object obj) {
        // Null passes as well, so a missing value counts as a string.
        return (obj instanceof String) || obj == null;
    }
}
