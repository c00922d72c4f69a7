/*
 * A text view that can rewrite whatever is passed to setText. When formatting is on, the text
 * passes through Tools.FormatText, "★ " markers are stripped, each "<h>" heading is set apart by
 * blank lines and made bold, and runs of three or more newlines shrink to two. Formatting starts
 * from an XML attribute read in init and can be switched at run time with EnableCustomFormatting.
 * When it is off, the text and buffer type go straight to the superclass.
 */
package com.obriza.app.careernavigator.core.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obriza.app.careernavigator.R;

import java.util.ArrayList;

public class FormattedTextView extends AppCompatTextView {

    /**
     * Without an initializer this is false during the superclass constructor, so any text that
     * constructor sets is shown as given.
     */
    private boolean enableCustomFormatting;

    /**
     * Affects only later setText calls; text already shown is not reformatted.
     */
    public void EnableCustomFormatting(boolean val) {
        enableCustomFormatting = val;
    }

    public boolean EnableCustomFormatting() {
        return enableCustomFormatting;
    }

    public FormattedTextView(Context context) {
        super(context);
        enableCustomFormatting = false;
    }

    public FormattedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableCustomFormatting = false;
        init(attrs);
    }

    public FormattedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableCustomFormatting = false;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.FormattedTextView);
        // Takes the attribute at index 0 of the styleable, defaulting to false, and recycles the
        // TypedArray after reading it.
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
                // Deleting the two-character marker shifts the rest of the text left, so the
                // search resumes at the same index.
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
                    // "<h>" is swapped for "\n\n" in both builders at once so that positions
                    // match, and the first of those newlines becomes the heading's start.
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

                    // Each branch records one end, keeping starts and ends paired. For
                    // "<h>Pay\nMore", the start is 0 with no "</h>", and the newline search from 2
                    // finds 5, so the heading spans "\n\nPay" and stops at the line break.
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
                // Pairs are read two at a time; a heading without "</h>" ends at the next line
                // break or at the last character.
                spanned.setSpan(
                        new StyleSpan(Typeface.BOLD),                       // Span to add
                        header_indexes.get(i),                              // Start
                        header_indexes.get(i + 1),                          // End
                        0
                );
            }

            // Working from the last run and repeating until none remain reduces any run of three
            // or more newlines to exactly two.
            int remove_index = spanned.toString().lastIndexOf("\n\n\n");
            while(remove_index != -1) {
                spanned.replace(remove_index, remove_index + 3, "\n\n");
                remove_index = spanned.toString().lastIndexOf("\n\n\n");
            }

            // Passed as SPANNABLE so that the bold spans stay attached to the text.
            FormattedTextView.super.setText(spanned, BufferType.SPANNABLE);
        }
    }
}
