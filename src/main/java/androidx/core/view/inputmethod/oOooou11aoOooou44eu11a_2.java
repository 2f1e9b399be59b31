/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.core.view.inputmethod;

public final class oOooou11aoOooou44eu11a_2 {}
