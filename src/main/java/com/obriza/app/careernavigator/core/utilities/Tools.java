package com.obriza.app.careernavigator.core.utilities;

import android.content.Context;
import android.os.Build;

/**
 * Small text and unit helpers shared by the screens.
 */
public class Tools {

    /**
     * Converts density-independent pixels to whole pixels for the context's display.
     */
    public static int dpToPix(Context context, int dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.625 gives 42 px, and 10 dp at 1.5 gives
        // 15.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Upper-cases the first letter of the text and every letter that follows one of the delimiters.
     */
    public static String capitalize(String text, char[] delimiters) {
        // Output length equals input length. Letters not after a delimiter keep their case, so
        // "iOS x" with ' ' gives "IOS X". Empty text gives "".
        StringBuilder out = new StringBuilder(text.length());
        // Starts true, so the first character is upper-cased too.
        boolean next = true;
        for (char c : text.toCharArray()) {
            boolean isDelimiter = false;
            for (char d : delimiters) {
                if (c == d) {
                    isDelimiter = true;
                    break;
                }
            }
            out.append(next && !isDelimiter ? Character.toTitleCase(c) : c);
            // A delimiter is appended unchanged and marks the next character for upper-casing.
            next = isDelimiter;
        }
        return out.toString();
    }

    /**
     * Brings career and brochure text to the markup the formatted views read: one kind of line
     * break, list items as "★ " bullets, headers as &lt;h&gt;...&lt;/h&gt;.
     */
    public static String FormatText(String text) {
        // CRLF is folded first, so the later steps see only "\n". Tags match in any case. For
        // example, "<UL><li>A</li><li>B</li></ul>" gives "★ A\n★ B\n".
        return text.replace("\r\n", "\n")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("(?i)<li>\\s*", "★ ")
                .replaceAll("(?i)</li>", "\n")
                .replaceAll("(?i)</?ul>", "");
    }

    /**
     * The device's maker and model, as "Maker Model".
     */
    public static String getDeviceName() {
        // Null fields become empty strings, so the comparison below cannot throw.
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        // A model that already begins with the maker's name is shown alone, without repeating the
        // maker.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model, new char[]{' '});
        }
        // Only the maker is capitalized here; the model keeps its own case.
        return capitalize(manufacturer, new char[]{' '}) + " " + model;
    }
}
