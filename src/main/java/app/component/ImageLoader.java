/*
 * Collects image-load settings for one model string through chained calls, then issues one Glide
 * request into an ImageView. The builder methods only append to the transforms and steps lists.
 * into reads those lists in insertion order: it takes the transformed request from the transforms,
 * applies a placeholder and a time-based cache signature, then applies each step to the
 * transformed request. The loader registers itself as the request listener but keeps Glide's
 * default handling.
 */
package app.component;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.core.app.ActivityManagerCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ImageLoader implements RequestListener<Drawable> {

  // Length of one signature period; the cache signature changes once per period.
  public static final long
    refreshIntervalMillis = TimeUnit.MINUTES.toMillis(10);

  public final Context          context;
  public final RequestManager   requestManager;
  public final String           model;
  public final ArrayList<Step>  steps;
  public final ArrayList<ImageTransform> transforms;
  /**
   * Fixed at construction from the system ActivityManager, and decides whether crossFade records a
   * step.
   */
  public final boolean          lowRamDevice;
  /**
   * Starts false, so into applies a placeholder unless a caller sets this before calling into.
   */
  public       boolean          skipPlaceholder;

  public ImageLoader(Context context, RequestManager requestManager, String model) {
    this.steps = new ArrayList<>();
    this.transforms = new ArrayList<>();
    this.context = context;
    this.requestManager = requestManager;
    this.model = model;
    this.lowRamDevice = ActivityManagerCompat.isLowRamDevice(
      (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)
    );
  }

  public final ImageLoader centerCrop() {
    transforms.add(new ImageTransform());
    return this;
  }

  public final ImageLoader override(int imageWidth, int imageHeight) {
    // The ints are boxed into the step and unboxed again in into, and the step only takes effect
    // if a transform was also added.
    steps.add(new Step("override", null, imageWidth, imageHeight));
    return this;
  }

  // Cross-fading is skipped on low-RAM devices.
  public final ImageLoader crossFade() {
    if (this.lowRamDevice == false) {
      steps.add(new Step());
    }
    return this;
  }

  // Nothing is loaded unless at least one transform was added.
  public final void into(ImageView view) {
    var request  = requestManager.load(this.model);
    var options  = new RequestOptions();
    RequestBuilder<Drawable> transformedRequest = null;

    // Only centerCrop is recognised here; any other type leaves transformedRequest unchanged, and
    // several centerCrop entries just assign it again.
    for (var transform: this.transforms) {
      switch (transform.type) {
        case "centerCrop":
          transformedRequest = request.apply(options.centerCrop());
        break;
      }
    }

    if (this.skipPlaceholder == false) {
      request.apply(options.placeholder(0));
    }

    // Integer division groups time since boot into ten-minute periods: 1,500,000 ms gives key 2
    // until 1,800,000 ms gives key 3, so cached images get a new key at each boundary.
    options = options.signature(new ObjectKey(SystemClock.elapsedRealtime() / refreshIntervalMillis));
    request.apply(options);

    for (var step: this.steps) {
      // With no transform every step is skipped, which keeps the rule that nothing loads.
      if (transformedRequest == null) {
        break;
      }
      switch (step.type) {
        case "withCrossFade":
          // Gives a 300 ms fade, reached from steps made by the no-argument Step constructor.
          transformedRequest.transition(DrawableTransitionOptions.withCrossFade(300));
        break;
        case "override":
          // Unboxes the stored Integers, which override always fills from ints.
          transformedRequest.override(step.width, step.height);
        break;
        case "tinyThumb":
          transformedRequest.thumbnail(requestManager.load(new GlideUrl(step.key))).listener(this);
        break;
      }
    }

    // Attaching the listener and calling into starts the load, and only for a transformed request.
    if (transformedRequest != null) {
      transformedRequest.listener(this)
             .into(view);
    }
  }

  /**
   * Returning false lets Glide put the drawable on the target itself.
   */
  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    return false;
  }

  /**
   * Returning false leaves error handling to Glide's normal path.
   */
  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    return false;
  }

  /**
   * One recorded request change; into switches on type, and the other fields are read only by the
   * matching case and stay null otherwise.
   */
  public static final class Step {
    public String     type;
    public String     key;
    public Integer    width;
    public Integer    height;

    public Step(String stepType, String modelUrl, Integer imageWidth, Integer imageHeight) {
      this.type = stepType;
      this.key = modelUrl;
      this.width = imageWidth;
      this.height = imageHeight;
    }

    public Step() {
      this.type = "withCrossFade";
      this.key = null;
      this.width = null;
      this.height = null;
    }
  }

  /**
   * into reads only type; the other fields stay null from this constructor.
   */
  public static final class ImageTransform {
    public String type;
    public Float radius;
    public Integer sizeX;
    public Integer sizeY;
    public Integer downsample;

    public ImageTransform() {
      this.type = "centerCrop";
      this.radius = null;
      this.sizeX = null;
      this.sizeY = null;
      this.downsample = null;
    }
  }
}
