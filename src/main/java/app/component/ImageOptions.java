/*
 * Subclass of oO0ou1d5oO0ou54fu1d5.O0O0ou166O0O0ou8bcu166_2 that overrides its chained option
 * methods so each result is cast to ImageOptions. Most overrides pass their arguments to the
 * superclass method of the same name and cast what comes back. The exceptions are the
 * transformation method, which forwards to OoO0ƊOoO0јƊ with true, the method that sets
 * Oo0OoƃOo0Oo෦ƃ directly, clone, which forwards to oOOooşoOOooವş_2, and oOoOŞoOoO๓Ş, which throws.
 * It declares no state of its own.
 */
package app.component;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import o0Ooou1bbo0Ooou539u1bb.O0o0ou16fO0o0ou37bu16f_2;

import o0oou1c6o0oou4d7u1c6.O0oO0u171O0oO0u199u171_2;

// Request options whose chained calls return this type.
public final class ImageOptions extends oO0ou1d5oO0ou54fu1d5.O0O0ou166O0O0ou8bcu166_2 {
  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 OoO0oƋOoO0oǯƋ(@NonNull o0oou1c6o0oou4d7u1c6.O00oou165O00oou4c2u165_2 transformation) {
    // Passes true as the second argument instead of calling a same-named super method, and the
    // cast throws ClassCastException if the result is not an ImageOptions.
    return (ImageOptions) OoO0ƊOoO0јƊ(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O000oŠO000o͗Š(@NonNull Class resourceClass) {
    // CheckResult tells lint the caller should use the returned options, as on the other annotated
    // overrides here.
    return (ImageOptions) super.O000oŠO000o͗Š(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0O0oŦO0O0oࢼŦ(@NonNull O0o0ou16fO0o0ou37bu16f_2 strategy) {
    return (ImageOptions) super.O0O0oŦO0O0oࢼŦ(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0OOoŨO0OOoચŨ() {
    return (ImageOptions) super.O0OOoŨO0OOoચŨ();
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0Oo0ũO0Oo0ಒũ(@NonNull O0oO0u171O0oO0u199u171_2 strategy) {
    return (ImageOptions) super.O0Oo0ũO0Oo0ಒũ(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0OooūO0Oooېū() {
    return (ImageOptions) super.O0OooūO0Oooېū();
  }

  // Marks these options as locked.
  @Override
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0o0oůO0o0oͻů() {
    // Writes the inherited field and returns this with no super call or cast, so repeated calls
    // leave it true.
    Oo0OoƃOo0Oo෦ƃ = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0oO0űO0oO0ƙű() {
    return (ImageOptions) super.O0oO0űO0oO0ƙű();
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0oOOŲO0oOOࢲŲ() {
    return (ImageOptions) super.O0oOOŲO0oOOࢲŲ();
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0oOoųO0oOoৈų() {
    return (ImageOptions) super.O0oOoųO0oOoৈų();
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0oooŷO0oooـŷ(@DrawableRes int resourceId) {
    // DrawableRes lets lint check that resourceId names a drawable resource.
    return (ImageOptions) super.O0oooŷO0oooـŷ(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 O0ooŵO0ooॷŵ(int width, int height) {
    // Forwards width and height unchanged to the superclass.
    return (ImageOptions) super.O0ooŵO0ooॷŵ(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 OOOoźOOOoօź(@NonNull com.bumptech.glide.Priority priority) {
    return (ImageOptions) super.OOOoźOOOoօź(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 Oo00oƀOo00oરƀ(@NonNull o0Oou1b9o0Ooud55u1b9.O0O0ou166O0O0ou8bcu166_2 option,
      @NonNull Object value) {
    // Forwards option and value together, unchanged.
    return (ImageOptions) super.Oo00oƀOo00oરƀ(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 Oo0OOƂOo0OOஐƂ(@NonNull o0Oou1b9o0Ooud55u1b9.O00oou165O00oou4c2u165_2 key) {
    return (ImageOptions) super.Oo0OOƂOo0OOஐƂ(key);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 Oo0OoƃOo0Oo෦ƃ() {
    // Shares its name with the field written above but only delegates to the superclass and does
    // not touch that field here.
    return (ImageOptions) super.Oo0OoƃOo0Oo෦ƃ();
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 Oo0o0ƄOo0o0కƄ(boolean enabled) {
    return (ImageOptions) super.Oo0o0ƄOo0o0కƄ(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 OoOO0ƏOoOO0ҞƏ() {
    return (ImageOptions) super.OoOO0ƏOoOO0ҞƏ();
  }

  @Override
  @CheckResult
  @NonNull
  public final ImageOptions oOooOęoOooOၑę(@NonNull oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2<?> options) {
    // Declares ImageOptions as its return type, while the other overrides declare the superclass
    // type and only cast.
    return (ImageOptions) super.oOooOęoOooOၑę(options);
  }

  @Override
  @CheckResult
  public final Object clone() throws CloneNotSupportedException {
    // Goes through the superclass oOOooşoOOooವş_2 rather than Object.clone, so clone and the
    // override below return through the same superclass method.
    return (ImageOptions) super.oOOooşoOOooವş_2();
  }

  @Override
  @CheckResult
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 oOOooşoOOooವş_2() {
    return (ImageOptions) super.oOOooşoOOooವş_2();
  }

  @Override
  @CheckResult
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 oOoOŞoOoO๓Ş() {
    // Throwing null raises a NullPointerException, so every call ends there and nothing is
    // returned.
    throw null;
  }

  @Override
  @NonNull
  public final oO0ou1d5oO0ou54fu1d5.oOooOu119oOooOu1051u119_2 oOoooĚoOoooюĚ() {
    // Carries no CheckResult annotation, unlike most overrides in this class.
    return (ImageOptions) super.oOoooĚoOoooюĚ();
  }
}
