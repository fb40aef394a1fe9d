// Stand-in for Glide's RequestBuilder: loads a picture from a web address (through OkHttp), a
// content or file URI, a file or a drawable resource on a worker thread, decodes it no larger
// than the requested size, and hands it to the view (and the listener) on the main thread. Only
// the latest load bound to a view reaches it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder<T> {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, Object> LATEST = Collections.synchronizedMap(new WeakHashMap<>());
    private static OkHttpClient client;

    protected final Context context;
    private Object model;
    private int width = -1;
    private int height = -1;
    private boolean centerCrop;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private final List<RequestListener<T>> listeners = new ArrayList<>();

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> override(int size) {
        return override(size, size);
    }

    public RequestBuilder<T> override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        // This only sets the view's scale type in into; the library crops the decoded bitmap
        // itself.
        centerCrop = true;
        return this;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public RequestBuilder<T> addListener(RequestListener<T> listener) {
        listeners.add(listener);
        return this;
    }

    static void cancel(ImageView view) {
        LATEST.remove(view);
    }

    @SuppressWarnings("unchecked")
    public void into(ImageView view) {
        final Object ticket = new Object();
        // Glide clears the view to its placeholder (null when none is given) as a load starts and
        // on failure. Here the view keeps its old picture until a load succeeds, and keeps it if
        // the load fails.
        LATEST.put(view, ticket);
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final Object source = model;
        final Target<T> target = resource -> view.setImageDrawable((Drawable) resource);
        WORKERS.execute(() -> {
            Drawable drawable = null;
            Throwable failure = null;
            DataSource origin = DataSource.LOCAL;
            try {
                if (source instanceof String && ((String) source).matches("(?i)^https?://.*")) origin = DataSource.REMOTE;
                drawable = decode(source);
            } catch (Throwable t) {
                failure = t;
            }
            final Drawable result = drawable;
            final Throwable error = failure;
            final DataSource dataSource = origin;
            MAIN.post(() -> {
                if (LATEST.get(view) != ticket) return;
                LATEST.remove(view);
                if (result == null) {
                    List<Throwable> causes = new ArrayList<>();
                    causes.add(error != null ? error : new IllegalArgumentException("Nothing to load from " + source));
                    GlideException exception = new GlideException("Failed to load " + source, causes);
                    for (RequestListener<T> listener : listeners) {
                        if (listener.onLoadFailed(exception, source, target, true)) return;
                    }
                    return;
                }
                for (RequestListener<T> listener : listeners) {
                    if (listener.onResourceReady((T) result, source, target, dataSource, true)) return;
                }
                target.onResourceReady((T) result);
            });
        });
    }

    private Drawable decode(Object source) throws Exception {
        if (source == null) return null;
        if (source instanceof Integer) return context.getDrawable((Integer) source);
        Uri uri = source instanceof Uri ? (Uri) source : null;
        InputStream stream;
        if (source instanceof File) {
            stream = new FileInputStream((File) source);
        } else if (uri == null && source instanceof String && ((String) source).matches("(?i)^https?://.*")) {
            return fromBytes(download((String) source));
        } else {
            if (uri == null) uri = Uri.parse(source.toString());
            if (uri.getScheme() == null) stream = new FileInputStream(uri.toString());
            else if ("file".equals(uri.getScheme())) stream = new FileInputStream(uri.getPath());
            else stream = context.getContentResolver().openInputStream(uri);
        }
        try (InputStream in = stream) {
            byte[] bytes = in.readAllBytes();
            return fromBytes(bytes);
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    private static byte[] download(String url) throws Exception {
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new java.io.IOException("HTTP " + response.code() + " for " + url);
            return response.body().bytes();
        }
    }

    private Drawable fromBytes(byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // With no override the whole picture is decoded at full size; the library instead waits
        // for the view's measured size.
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
