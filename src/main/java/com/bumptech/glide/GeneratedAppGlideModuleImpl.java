/*
 * Bridges Glide's startup to ProgressGlideModule: every configuration hook forwards to one held
 * module instance, and the factory returned at the end is what makes Glide.with produce
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priveno.library.load.ProgressGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide注解处理器为应用的@GlideModule（ProgressGlideModule）生成的入口：Glide启动时按类名反射取得它，
 * 由它应用模块的配置，并用GeneratedRequestManagerFactory让Glide.with返回GlideRequests。
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ProgressGlideModule appGlideModule;

    /**
     * The context is not used; the module is built without one.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ProgressGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // Empty set, so no other module class is excluded from loading.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory on each call; it holds no state of its own.
        return new GeneratedRequestManagerFactory();
    }
}
