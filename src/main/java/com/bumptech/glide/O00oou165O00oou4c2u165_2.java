/*
 * Holds the objects an image request needs as a ContextWrapper over the application context. These
 * are an ArrayPool, a registry, an ImageViewTargetFactory, a default request-options factory,
 * per-class default transition options, default request listeners, an Engine, a config and a log
 * level. The constructor only stores references and copies none of the collections, so later
 * changes to the passed map or list show through these fields.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import engine.Engine;
import pool.ArrayPool;
import request.RequestListener;
import request.RequestOptions;
import view.ImageViewTargetFactory;

public final class O00oou165O00oou4c2u165_2 extends ContextWrapper {

    /**
     * A single instance created when the class loads and shared by all users of this class.
     */
    @VisibleForTesting
    public static final oOooou11aoOooou44eu11a_2 O0o00ŬO0o00̹Ŭ =
            new oOooou11aoOooou44eu11a_2();

    public final ArrayPool oOooOęoOooOၑę;
    public final O0Oo0u169O0Oo0uc92u169_2 oOoooĚoOoooюĚ;
    public final ImageViewTargetFactory oOoOŞoOoO๓Ş;
    public final oOoOu15eoOoOue53u15e.oOooOu119oOooOu1051u119_2 oOOooşoOOooವş;
    public final Map<Class<?>, O0o0ou16fO0o0ou37bu16f_2<?, ?>> O00ooťO00ooӂť;
    public final Engine O0O0oŦO0O0oࢼŦ;
    public final List<RequestListener<Object>> O000oŠO000o͗Š;
    /**
     * Callers must synchronize on this instance to touch it; the constructor never sets it, so it
     * starts as null.
     */
    @GuardedBy("this")
    @Nullable
    public RequestOptions O0OooūO0Oooېū;
    public final O0O0ou166O0O0ou8bcu166_2 O0OOoŨO0OOoચŨ;
    public final int O0Oo0ũO0Oo0ಒũ;

    public O00oou165O00oou4c2u165_2(
            @NonNull Context context,
            @NonNull ArrayPool arrayPool,
            @NonNull O0Oo0u169O0Oo0uc92u169_2 registry,
            @NonNull ImageViewTargetFactory imageViewTargetFactory,
            @NonNull oOoOu15eoOoOue53u15e.oOooOu119oOooOu1051u119_2 defaultRequestOptionsFactory,
            @NonNull ArrayMap<Class<?>, O0o0ou16fO0o0ou37bu16f_2<?, ?>> defaultTransitionOptions,
            @NonNull List<RequestListener<Object>> defaultRequestListeners,
            @NonNull Engine engine,
            @NonNull O0O0ou166O0O0ou8bcu166_2 config,
            int logLevel) {
        // Wraps the application context rather than the passed one, so an Activity passed in is
        // not kept by this object.
        super(context.getApplicationContext());
        this.oOooOęoOooOၑę = arrayPool;
        this.oOoooĚoOoooюĚ = registry;
        this.oOoOŞoOoO๓Ş = imageViewTargetFactory;
        this.oOOooşoOOooವş = defaultRequestOptionsFactory;
        this.O00ooťO00ooӂť = defaultTransitionOptions;
        this.O0O0oŦO0O0oࢼŦ = engine;
        this.O000oŠO000o͗Š = defaultRequestListeners;
        this.O0OOoŨO0OOoચŨ = config;
        this.O0Oo0ũO0Oo0ಒũ = logLevel;
    }
}
