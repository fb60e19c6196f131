// Stand-in for the MVPArms framework's generated Glide entry: with(activity).a(url).d().a(placeholder).into(view)
// loads through the served Glide (a: load / placeholder, d: circle crop).
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public final class GlideArms {
    private final RequestManager requests;
    private RequestBuilder<android.graphics.drawable.Drawable> request;
    private RequestOptions options = new RequestOptions();

    private GlideArms(RequestManager requests) {
        this.requests = requests;
    }

    public static GlideArms with(Activity activity) {
        return new GlideArms(Glide.with(activity));
    }

    public GlideArms a(String url) {
        request = requests.load(url);
        return this;
    }

    public GlideArms d() {
        options = options.circleCrop();
        return this;
    }

    public GlideArms a(int placeholder) {
        options = options.placeholder(placeholder);
        return this;
    }

    public void into(ImageView view) {
        request.apply(options).into(view);
    }
}
