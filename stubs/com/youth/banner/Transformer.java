// Stand-in for youth Banner's com.youth.banner.Transformer (the page animations a Banner can use).
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

public class Transformer {
    /**
     * Only DepthPage is defined in this stub; the library's Transformer also offers others, such
     * as ZoomOut and Stack.
     */
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}
