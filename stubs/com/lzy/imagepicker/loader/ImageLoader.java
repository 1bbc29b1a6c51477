// Stand-in for ImagePicker's com.lzy.imagepicker.loader.ImageLoader (loads a picked file into an ImageView).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
