/*
 * Keeps Glide's fluent request chain typed as TypedComponentRequestBuilder: nearly every override
 * forwards to a RequestBuilder or BaseRequestOptions method and casts the result back, so callers
 * can keep chaining option, listener and load calls without losing the type. The casts rely on the
 * superclass returning this builder or a copy of it; any other return would throw
 * ClassCastException at the call. ComponentRequestBuilder.as() is where these builders are
 * created.
 */
package app.component;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;

import o0Ooou1bbo0Ooou539u1bb.O0o0ou16fO0o0ou37bu16f_2;

import o0oou1c6o0oou4d7u1c6.O0oO0u171O0oO0u199u171_2;

public final class TypedComponentRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions OoO0oƋOoO0oǯƋ(@NonNull o0oou1c6o0oou4d7u1c6.O00oou165O00oou4c2u165_2 transformation) {
        // Unlike most overrides, this one calls the helper OoO0ƊOoO0јƊ directly with the flag true
        // instead of the same-named super method, then casts its result.
        return (TypedComponentRequestBuilder) OoO0ƊOoO0јƊ(transformation, true);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.RequestBuilder load(@Nullable String string) {
        // loadGeneric records the model, null included, on the builder and returns it, so the cast
        // targets this builder or its copy.
        return (TypedComponentRequestBuilder) loadGeneric(string);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.RequestBuilder load(@Nullable Object model) {
        // Object models, such as a ComponentName, take the same loadGeneric path as strings; which
        // loader handles them is decided by Glide's registry.
        return (TypedComponentRequestBuilder) loadGeneric(model);
    }

    public TypedComponentRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        // The superclass applies the manager's default options, so options stored by
        // ComponentRequestBuilder.setRequestOptions are already in place before any chaining.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions decode(@NonNull Class resourceClass) {
        // Limits the resource class Glide may decode to, e.g. Drawable.class, which matches what
        // ComponentIconDrawable reports.
        return (TypedComponentRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions O0O0oŦO0O0oࢼŦ(@NonNull O0o0ou16fO0o0ou37bu16f_2 value) {
        return (TypedComponentRequestBuilder) super.O0O0oŦO0O0oࢼŦ(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions O0Oo0ũO0Oo0ಒũ(@NonNull O0oO0u171O0oO0u199u171_2 value) {
        return (TypedComponentRequestBuilder) super.O0Oo0ũO0Oo0ಒũ(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions O0OooūO0Oooېū() {
        return (TypedComponentRequestBuilder) super.O0OooūO0Oooېū();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions lock() {
        // Marks these options as locked against further changes.
        isLocked = true;
        // Returns this directly without calling super.lock(); later guarded option calls then
        // throw IllegalStateException until a copy is made.
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions O0oO0űO0oO0ƙű() {
        return (TypedComponentRequestBuilder) super.O0oO0űO0oO0ƙű();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions O0oOOŲO0oOOࢲŲ() {
        return (TypedComponentRequestBuilder) super.O0oOOŲO0oOOࢲŲ();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions O0oOoųO0oOoৈų() {
        return (TypedComponentRequestBuilder) super.O0oOoųO0oOoৈų();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions O0oooŷO0oooـŷ(@DrawableRes int resourceId) {
        return (TypedComponentRequestBuilder) super.O0oooŷO0oooـŷ(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
        // Fixes the requested size, e.g. 96 by 96 pixels, which reaches ResourceDecoder.decode as
        // width and height; ComponentIconLoader does not use them.
        return (TypedComponentRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        // The priority is handed to DataFetcher.loadData, where ComponentDataFetcher ignores it
        // and delivers immediately.
        return (TypedComponentRequestBuilder) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        // Stores a typed Option value that decoders read back from the Options argument passed to
        // decode and handles.
        return (TypedComponentRequestBuilder) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions Oo0OOƂOo0OOஐƂ(@NonNull o0Oou1b9o0Ooud55u1b9.O00oou165O00oou4c2u165_2 value) {
        return (TypedComponentRequestBuilder) super.Oo0OOƂOo0OOஐƂ(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions Oo0OoƃOo0Oo෦ƃ() {
        return (TypedComponentRequestBuilder) super.Oo0OoƃOo0Oo෦ƃ();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions Oo0o0ƄOo0o0కƄ(boolean flag) {
        return (TypedComponentRequestBuilder) super.Oo0o0ƄOo0o0కƄ(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions OoOO0ƏOoOO0ҞƏ() {
        return (TypedComponentRequestBuilder) super.OoOO0ƏOoOO0ҞƏ();
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder OoOoOƓOoOoOಢƓ_2(
            @NonNull com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (TypedComponentRequestBuilder) super.OoOoOƓOoOoOಢƓ_2(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder OoOoƒOoOoतƒ(
            @Nullable com.bumptech.glide.request.RequestListener requestListener) {
        // The listener, possibly null, goes to the superclass unchanged; only the return type
        // changes.
        return (TypedComponentRequestBuilder) super.OoOoƒOoOoतƒ(requestListener);
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder Ooo00ƕOoo00ชƕ_2() {
        return (TypedComponentRequestBuilder) super.Ooo00ƕOoo00ชƕ_2();
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder OooOoƛOooOo߰ƛ(
            @Nullable com.bumptech.glide.request.RequestListener requestListener) {
        return (TypedComponentRequestBuilder) super.OooOoƛOooOo߰ƛ(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder load(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        // Resource ids take the superclass load path; the cast keeps the chain typed.
        return (TypedComponentRequestBuilder) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to Ooo00ƕOoo00ชƕ_2 rather than super.clone(), the same call oOOooşoOOooವş_2
        // makes, so all three share one copying path.
        return (TypedComponentRequestBuilder) super.Ooo00ƕOoo00ชƕ_2();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.RequestBuilder transition(@NonNull com.bumptech.glide.TransitionOptions transitionOptions) {
        // Sets the transition applied when the result is displayed; the cast keeps further
        // chaining on this type.
        return (TypedComponentRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.RequestBuilder o000ơo000ࠦơ(@Nullable com.bumptech.glide.RequestBuilder requestBuilder) {
        // The other builder may be null and is passed on as given.
        return (TypedComponentRequestBuilder) super.o000ơo000ࠦơ(requestBuilder);
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions oOOooşoOOooವş_2() {
        // Routes to Ooo00ƕOoo00ชƕ_2 instead of the same-named super method, returning a
        // RequestBuilder-level result under the BaseRequestOptions type.
        return (TypedComponentRequestBuilder) super.Ooo00ƕOoo00ชƕ_2();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions oOoOŞoOoO๓Ş() {
        return (TypedComponentRequestBuilder) super.oOoOŞoOoO๓Ş();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.request.BaseRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        // Routes apply through OoOoOƓOoOoOಢƓ_2 rather than super.apply, so options merged here
        // take the same path as calls to that method.
        return (TypedComponentRequestBuilder) super.OoOoOƓOoOoOಢƓ_2(requestOptions);
    }
}
