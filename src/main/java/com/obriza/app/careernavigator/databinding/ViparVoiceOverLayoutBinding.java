/*
 * Binds the voice-over controls layout, keeping the play/pause button, the remaining-time text and
 * the seek bar as final fields. A binding comes from inflating vipar_voice_over_layout or from
 * wrapping its already inflated root. Each overload that lacks a component passes
 * DataBindingUtil's default component to the deprecated variant that does the work.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ViparVoiceOverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton playPauseBtn;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Stores the three views handed over by a subclass; no variables are declared at this level.
   */
  protected ViparVoiceOverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton playPauseBtn, TextView remainingTime, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playPauseBtn = playPauseBtn;
    this.remainingTime = remainingTime;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViparVoiceOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing true adds the inflated tree to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparVoiceOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViparVoiceOverLayoutBinding>inflateInternal(inflater, R.layout.vipar_voice_over_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViparVoiceOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViparVoiceOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation here has no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ViparVoiceOverLayoutBinding>inflateInternal(inflater, R.layout.vipar_voice_over_layout, null, false, component);
  }

  public static ViparVoiceOverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViparVoiceOverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind, keyed by this layout id, returns the general
    // ViewDataBinding type.
    return (ViparVoiceOverLayoutBinding)bind(component, view, R.layout.vipar_voice_over_layout);
  }
}
