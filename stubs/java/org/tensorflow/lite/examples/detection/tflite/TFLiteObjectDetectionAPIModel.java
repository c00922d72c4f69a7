/*
 * Stand-in for the TensorFlow Lite object detection example's TFLiteObjectDetectionAPIModel. The
 * real class runs a quantized SSD model in the native TFLite interpreter, which cannot run here.
 * This one reads the same two assets: the label map (one label per line) and, in place of the
 * network, a colour table: one line per label, "label RRGGBB", giving the colour the object shows
 * on camera (lines starting with # are comments). A frame is searched for pixels within a fixed
 * distance of each label's colour; a label whose pixels cover at least a tenth of the frame is
 * reported, with the share of the frame it covers as its confidence and the box around its pixels
 * as its location. Labels missing from the label map are never reported.
 */
package org.tensorflow.lite.examples.detection.tflite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TFLiteObjectDetectionAPIModel implements Detector {
  private static final int MAX_COLOUR_DISTANCE = 48;
  private static final float MINIMUM_COVERAGE = 0.1f;

  private final Map<String, Integer> colours = new LinkedHashMap<>();
  private int inputSize;

  private TFLiteObjectDetectionAPIModel() {}

  /**
   * isQuantized is ignored here. The real class uses it to choose how the input bytes are laid
   * out.
   */
  public static Detector create(final Context context, final String modelFilename,
      final String labelFilename, final int inputSize, final boolean isQuantized) throws IOException {
    final TFLiteObjectDetectionAPIModel d = new TFLiteObjectDetectionAPIModel();
    d.inputSize = inputSize;
    final List<String> labels = readLines(context, labelFilename);
    for (String line : readLines(context, modelFilename)) {
      if (line.startsWith("#")) continue;
      final String[] parts = line.split("\\s+");
      if (parts.length != 2) throw new IOException("Bad model line: " + line);
      if (labels.contains(parts[0])) {
        d.colours.put(parts[0], 0xFF000000 | Integer.parseInt(parts[1], 16));
      }
    }
    return d;
  }

  private static List<String> readLines(Context context, String assetName) throws IOException {
    final List<String> lines = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
        context.getAssets().open(assetName), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        line = line.trim();
        if (!line.isEmpty()) lines.add(line);
      }
    }
    return lines;
  }

  @Override
  public List<Recognition> recognizeImage(final Bitmap bitmap) {
    final int w = bitmap.getWidth();
    final int h = bitmap.getHeight();
    final int[] pixels = new int[w * h];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
    final List<Recognition> results = new ArrayList<>();
    int id = 0;
    for (Map.Entry<String, Integer> entry : colours.entrySet()) {
      final int c = entry.getValue();
      int count = 0;
      int left = w, top = h, right = -1, bottom = -1;
      for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
          final int p = pixels[y * w + x];
          if (Math.abs(Color.red(p) - Color.red(c)) + Math.abs(Color.green(p) - Color.green(c))
              + Math.abs(Color.blue(p) - Color.blue(c)) <= MAX_COLOUR_DISTANCE) {
            count++;
            left = Math.min(left, x);
            top = Math.min(top, y);
            right = Math.max(right, x);
            bottom = Math.max(bottom, y);
          }
        }
      }
      final float coverage = (float) count / (w * h);
      if (coverage >= MINIMUM_COVERAGE) {
        final float sx = (float) inputSize / w;
        final float sy = (float) inputSize / h;
        results.add(new Recognition(String.valueOf(id), entry.getKey(), coverage,
            new RectF(left * sx, top * sy, (right + 1) * sx, (bottom + 1) * sy)));
      }
      id++;
    }
    return results;
  }
}
