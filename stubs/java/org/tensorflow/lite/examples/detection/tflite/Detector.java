/*
 * Stand-in for the TensorFlow Lite object detection example's Detector interface (the example app's
 * source, not a published package). Only the members the app calls.
 */
package org.tensorflow.lite.examples.detection.tflite;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.List;

public interface Detector {
  List<Recognition> recognizeImage(Bitmap bitmap);

  /** One detected object: its label, a score from 0 to 1 and its box in the input bitmap. */
  class Recognition {
    private final String id;
    private final String title;
    private final Float confidence;
    private final RectF location;

    public Recognition(final String id, final String title, final Float confidence, final RectF location) {
      this.id = id;
      this.title = title;
      this.confidence = confidence;
      this.location = location;
    }

    public String getTitle() {
      return title;
    }

    public Float getConfidence() {
      return confidence;
    }

    public RectF getLocation() {
      return location;
    }

    @Override
    public String toString() {
      return "[" + id + "] " + title + " " + confidence + " " + location;
    }
  }
}
