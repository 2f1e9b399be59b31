/*
 * Adapts Glide's RequestManager so its builders are TypedComponentRequestBuilder and its default
 * options are ComponentRequestOptions. Glide's RequestManager obtains request builders through
 * as(), so overriding it lets the other overrides here cast super's result to the subclass.
 * setRequestOptions converts option objects of any other type before storing them.
 */
package app.component;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class ComponentRequestBuilder extends RequestManager {

    @Override
    public final void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        if (requestOptions instanceof ComponentRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // A plain RequestOptions is copied into a new ComponentRequestOptions through apply,
            // so the stored defaults always have the custom type; options already of that type are
            // stored as given.
            super.setRequestOptions(new ComponentRequestOptions().apply(requestOptions));
        }
    }

    public ComponentRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
                            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.RequestBuilder as(@NonNull Class transcodeClass) {
        // Returns the subclass for any transcode class, e.g. Drawable.class or Bitmap.class, and
        // passes this manager so the new builder starts from its default options.
        return new TypedComponentRequestBuilder<>(glide, this, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.RequestBuilder O0Oo0ũO0Oo0ಒũ() {
        // Like every override below, this only narrows the declared result; the cast holds while
        // the superclass gets its builders through as(), and throws ClassCastException otherwise.
        return (TypedComponentRequestBuilder) super.O0Oo0ũO0Oo0ಒũ();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.RequestBuilder O0OooūO0Oooېū() {
        return (TypedComponentRequestBuilder) super.O0OooūO0Oooېū();
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder O0o00ŬO0o00̹Ŭ() {
        return (TypedComponentRequestBuilder) super.O0o00ŬO0o00̹Ŭ();
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder O0oO0űO0oO0ƙű(
            @Nullable OO0Ou23cOO0Ou69eu23c.O00oou165O00oou4c2u165_2 model) {
        // The model, which may be null, is passed through unchanged; only the result type is
        // narrowed.
        return (TypedComponentRequestBuilder) super.O0oO0űO0oO0ƙű(model);
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder load(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (TypedComponentRequestBuilder) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public final com.bumptech.glide.RequestBuilder load(@Nullable String string) {
        // A string model follows the same path as the other load overloads and comes back as a
        // TypedComponentRequestBuilder.
        return (TypedComponentRequestBuilder) super.load(string);
    }
}
