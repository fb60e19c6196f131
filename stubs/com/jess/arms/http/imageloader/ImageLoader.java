// Stand-in for the MVPArms framework: the image-loading facade screens receive (loading goes through Glide).
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
