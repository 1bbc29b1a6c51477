/*
 * Draws each banner page with Glide, passing the path object through unchanged so Glide chooses
 * how to load it.
 */
package com.elrira.education.online.mvp.ui.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner page loader. The path is a URL string or a drawable resource id, and Glide loads either.
 */
public class GlideImageLoaderBanner extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The request is tied to the given context's lifecycle.
        Glide.with(context).load(path).into(imageView);
    }
}
