/*
 * A checked text view that can rewrite text passed to setText before showing it. When formatting
 * is on, the text goes through Tools.FormatText, "★ " markers are deleted, and each "<h>" heading
 * is set off by blank lines and drawn with StyleSpan style 2, which is Typeface.ITALIC. Runs of
 * three or more newlines are then cut to two. The flag is read once from XML attributes and has no
 * setter here, so a view built with only a Context never formats.
 */
package com.obriza.app.careernavigator.core.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.obriza.app.careernavigator.R;

import java.util.ArrayList;

public class FormattedCheckedTextView extends AppCompatCheckedTextView {

    /**
     * The field has no initializer, so it is still false while the superclass constructor runs,
     * and any text that constructor applies passes through unformatted.
     */
    private boolean enableCustomFormatting;

    public FormattedCheckedTextView(Context context) {
        super(context);
        enableCustomFormatting = false;
    }

    public FormattedCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableCustomFormatting = false;
        init(attrs);
    }

    public FormattedCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableCustomFormatting = false;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.FormattedTextView);
        // Reads the attribute at index 0 of the FormattedTextView styleable and defaults to false.
        // The TypedArray is recycled only after the read.
        enableCustomFormatting = ta.getBoolean(0, false);
        ta.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if(!enableCustomFormatting) {
            super.setText(text, type);
        } else {
            String t = Tools.FormatText("" + text);
            StringBuilder edit = new StringBuilder(t);

            ArrayList<Integer> bullet_indexes    = new ArrayList<>();
            ArrayList<Integer> header_indexes    = new ArrayList<>();

            int ind = 0;
            // add bulleted points to list
            while(ind != -1) {
                // Each marker is deleted in place, so the next search restarts at the same index,
                // where the text has shifted left by two characters.
                ind = edit.indexOf("★ ", ind);
                if(ind != -1) {
                    edit = edit.replace(ind, ind + 2, "");
                    bullet_indexes.add(ind);

                    int nextBullet = edit.indexOf("★ ", ind);
                    int nextLine   = edit.indexOf("\n", ind);
                    int nextHeader = edit.indexOf("<h>", ind);
                    if(nextHeader != -1 && nextLine != -1) {
                        nextHeader = (nextHeader < nextLine ? nextHeader : nextLine);
                    } else if(nextHeader == -1) {
                        nextHeader = nextLine;
                    }

                    if(nextBullet != -1) {
                        if(nextHeader != -1) {
                            if(nextBullet < nextHeader) {
                                // Next bullet comes before next Header
                                bullet_indexes.add(nextBullet);
                            } else {
                                // Next header comes first
                                bullet_indexes.add(nextHeader);
                            }
                        } else {
                            // No Next Header
                            bullet_indexes.add(nextBullet);
                        }
                    } else if(nextHeader != -1) {
                        bullet_indexes.add(nextLine);
                    } else { // end is reached
                        bullet_indexes.add(edit.length() - 1);
                    }
                }
            }


            // Start text body
            SpannableStringBuilder spanned = new SpannableStringBuilder(edit);
            ind = 0;
            while(ind != -1) {
                ind = edit.indexOf("<h>", ind);
                if(ind != -1) {
                    // edit and spanned get the same replacement so that their indexes stay in
                    // step. "<h>" (three characters) becomes "\n\n" (two), and the recorded start
                    // is the first inserted newline.
                    edit = edit.replace(ind, ind + 3, "\n\n");
                    spanned = spanned.replace(ind, ind + 3, "\n\n");
                    header_indexes.add(ind);

                    int nneIndex     = edit.indexOf("</h>", ind);

                    // Check next line
                    int nextLine   = ind + 2;
                    if(nextLine >= edit.length()) {
                        nextLine = ind;
                    }
                    nextLine = edit.indexOf("\n", nextLine);

                    // Every branch adds exactly one end index, so header_indexes always holds
                    // start/end pairs. For "Intro<h>Title</h>Body", the start is 5, "</h>" is
                    // found at 12 with no later newline, and the end is 12, giving
                    // "Intro\n\nTitle\n\nBody".
                    if(nneIndex != -1 && nextLine != -1) {
                        // Next close header comes first
                        if (nneIndex < nextLine) {
                            header_indexes.add(nneIndex);
                            edit = edit.replace(nneIndex, nneIndex + 4, "\n\n");
                            spanned = spanned.replace(nneIndex, nneIndex + 4, "\n\n");
                        } else {
                            header_indexes.add(nextLine);
                        }
                    } else if(nneIndex != -1) {
                        header_indexes.add(nneIndex);
                        edit = edit.replace(nneIndex, nneIndex + 4, "\n\n");
                        spanned = spanned.replace(nneIndex, nneIndex + 4, "\n\n");
                    } else if(nextLine != -1){
                        header_indexes.add(nextLine);
                    } else { // end is reached
                        header_indexes.add(edit.length() - 1);
                    }
                }
            }


            // Apply the styling to the text
            for(int i = 0; i < header_indexes.size(); i += 2) {
                // Each pair is read at i and i+1, and the span covers the heading's leading
                // blank-line characters too.
                spanned.setSpan(
                        new StyleSpan(2),                                   // Span to add
                        header_indexes.get(i),                              // Start
                        header_indexes.get(i + 1),                          // End
                        0
                );
            }

            // Searching from the end and repeating until no run remains shrinks longer runs step
            // by step: "A\n\n\n\nB" becomes "A\n\n\nB" and then "A\n\nB".
            int remove_index = spanned.toString().lastIndexOf("\n\n\n");
            while(remove_index != -1) {
                spanned.replace(remove_index, remove_index + 3, "\n\n");
                remove_index = spanned.toString().lastIndexOf("\n\n\n");
            }

            FormattedCheckedTextView.super.setText(spanned, BufferType.SPANNABLE);
        }
    }
}
