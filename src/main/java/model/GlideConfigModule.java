package model;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: glide-compiler generates the GlideApp API (GlideApp, GlideRequest) in
 * this package from it.
 */
@GlideModule
public final class GlideConfigModule extends AppGlideModule {
}
