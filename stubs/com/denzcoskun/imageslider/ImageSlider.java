// Stand-in for the image slider library's ImageSlider view (com.denzcoskun:imageslider), which no
// registry here serves. It loads each slide's image from its URL off the main thread and shows
// the slides one after another, a few seconds each.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
  private static final long PERIOD_MS = 3000;
  private final ImageView imageView;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<Bitmap> images = new ArrayList<>();
  private int shown;

  public ImageSlider(Context context, AttributeSet attrs) {
    super(context, attrs);
    imageView = new ImageView(context);
    addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setImageList(List<SlideModel> slides, ScaleTypes scaleType) {
    imageView.setScaleType(scaleType.scaleType);
    List<String> urls = new ArrayList<>();
    for (SlideModel slide : slides) {
      urls.add(slide.imageUrl);
    }
    handler.removeCallbacksAndMessages(null);
    new Thread(() -> {
      List<Bitmap> loaded = new ArrayList<>();
      for (String url : urls) {
        try (InputStream in = new URL(url).openStream()) {
          Bitmap bitmap = BitmapFactory.decodeStream(in);
          if (bitmap != null) {
            loaded.add(bitmap);
          }
        } catch (Exception ignored) {
          // A slide whose image cannot be loaded is left out.
        }
      }
      handler.post(() -> {
        images.clear();
        images.addAll(loaded);
        shown = 0;
        showNext();
      });
    }).start();
  }

  private void showNext() {
    if (images.isEmpty()) {
      imageView.setImageDrawable(null);
      return;
    }
    imageView.setImageBitmap(images.get(shown % images.size()));
    shown++;
    if (images.size() > 1) {
      handler.postDelayed(this::showNext, PERIOD_MS);
    }
  }
}
