package app.component;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.core.app.ActivityManagerCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Collects transforms and steps through chained calls and applies them only when into() runs. Each
 * builder call changes this instance and returns it.
 */
public final class ImageLoader implements oO0ou1d5oO0ou54fu1d5.O00oou165O00oou4c2u165_2<Drawable> {

  // Length of one signature period; the cache signature changes once per period.
  public static final long
    refreshIntervalMillis = TimeUnit.MINUTES.toMillis(10);

  public final Context          context;
  public final RequestManager   requestManager;
  public final String           model;
  public final ArrayList<Step>  steps;
  public final ArrayList<ImageTransform> transforms;
  /**
   * Fixed at construction, so crossFade() always consults this stored value rather than asking the
   * system again.
   */
  public final boolean          lowRamDevice;
  /**
   * Starts false, so into() applies the resource-id-0 option unless a caller sets this first.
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

  /**
   * Each call appends another entry, so calling twice makes into() run the centerCrop branch
   * twice.
   */
  public final ImageLoader centerCrop() {
    transforms.add(new ImageTransform());
    return this;
  }

  public final ImageLoader override(int imageWidth, int imageHeight) {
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
    var options  = new oO0ou1d5oO0ou54fu1d5.O0O0ou166O0O0ou8bcu166_2();
    RequestBuilder<Drawable> transformedRequest = null;

    // Transforms run in insertion order and each match overwrites transformedRequest. The last
    // matching one is what later steps and the final load use. An unrecognised type is skipped.
    for (var transform: this.transforms) {
      switch (transform.type) {
        case "blur":
          transformedRequest = request.apply(options.OoO0ƊOoO0јƊ(new transformation.BlurTransformation(this.context, transform.sizeX, transform.sizeY), true));
        break;
        case "partialBlur":
          transformedRequest = request.apply(options.OoO0ƊOoO0јƊ(new transformation.PartialBlurTransformation(this.context, transform.radius, transform.sizeX, transform.sizeY, transform.downsample), true));
        break;
        case "dominantOverlayGradient":
          transformedRequest = request.apply(options.OoO0ƊOoO0јƊ(new transformation.DominantOverlayGradientTransformation(this.context, transform.sizeX, transform.sizeY), true));
        break;
        case "centerCrop":
          transformedRequest = request.apply(options.oOoOŞoOoO๓Ş());
        break;
      }
    }

    if (this.skipPlaceholder == false) {
      request.apply(options.O0oooŷO0oooـŷ(0));
    }

    // The quotient changes once per refreshIntervalMillis (600,000 ms). At 1,800,000 ms of uptime
    // it is 3, and it stays 3 until 2,400,000 ms.
    options = options.Oo0OOƂOo0OOஐƂ(new oOO00u1daoOO00ufb0u1da.oOOoou15foOOooucb5u15f_2(SystemClock.elapsedRealtime() / refreshIntervalMillis));

    // Steps follow the order they were added. With no matched transform the loop stops on its
    // first pass, so override and cross-fade steps then have no effect.
    for (var step: this.steps) {
      if (transformedRequest == null) {
        break;
      }
      switch (step.type) {
        case "withCrossFade":
          var transitionOptions = new com.bumptech.glide.oOooou11aoOooou44eu11a_2();
          transitionOptions.O000oŠO000o͗Š = new oO0oou1d7oO0oou50du1d7.oOooOu119oOooOu1051u119_2(300);
          transformedRequest.transition(transitionOptions);
        break;
        case "override":
          transformedRequest.O0ooŵO0ooॷŵ(step.width, step.height);
        break;
        case "tinyThumb":
          transformedRequest.thumbnail(requestManager.load(new OO0Ou23cOO0Ou69eu23c.O00oou165O00oou4c2u165_2(step.key))).OooOoƛOooOo߰ƛ(this);
        break;
      }
    }

    // Null means no transform matched, and then the view is left untouched.
    if (transformedRequest != null) {
      transformedRequest.OooOoƛOooOo߰ƛ(this)
             .into(view);
    }
  }

  @Override
	public final void oOooOęoOooOၑę(Object resource, oO0oOu1d6oO0oOue12u1d6.O0Oo0u169O0Oo0uc92u169_2 transition) {
    // A resource that is not a Drawable throws ClassCastException here.
    var drawable = (Drawable) resource;

    if (transition instanceof oO0oOu1d6oO0oOue12u1d6.oOOoou15foOOooucb5u15f_2) {
      var viewTransition = (oO0oOu1d6oO0oOue12u1d6.oOOoou15foOOooucb5u15f_2) transition;
    }
  }

  @Override
  public final void oOoooĚoOoooюĚ() {
  }

  /**
   * One deferred request step. Its type picks the branch in into(), and fields that type does not
   * use stay null.
   */
  public final class Step {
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

    /**
     * Builds the "withCrossFade" step that crossFade() adds.
     */
    public Step() {
      this.type = "withCrossFade";
      this.key = null;
      this.width = null;
      this.height = null;
    }
  }

  /**
   * Only the "centerCrop" type is ever set here, so the size, radius and downsample fields stay
   * null.
   */
  public final class ImageTransform {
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
