/*
 * Lets the image picker draw images through Glide. The path becomes a File and then a file Uri,
 * which Glide loads into the view.
 */
package com.elrira.education.online.mvp.ui.common;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * ImagePicker's image loader. The path is a picked image file on the device.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // width and height are ignored, so Glide sizes the image from the target view; a path that
        // is not a local file cannot be loaded this way.
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide manages its own memory cache.
    }
}
