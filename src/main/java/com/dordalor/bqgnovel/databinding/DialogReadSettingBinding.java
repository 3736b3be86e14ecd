/*
 * Turns the dialog_read_setting layout into a typed holder for 22 controls: checkboxes, image
 * buttons, radio groups with their radio buttons, a RecyclerView, a SeekBar and TextViews. inflate
 * builds the tree and passes its root to bind. bind runs 21 id lookups in field order and fills
 * the remaining field by casting the root itself. Any null lookup stops the sequence at once and
 * throws NullPointerException naming that id, so a holder is either fully populated or never
 * created.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;

public final class DialogReadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox readSettingCbBrightnessAuto;

  @NonNull
  public final CheckBox readSettingCbFontDefault;

  @NonNull
  public final ImageView readSettingIvBrightnessMinus;

  @NonNull
  public final ImageView readSettingIvBrightnessPlus;

  /**
   * This is one of two RadioGroups; the other is readSettingRgPageMode. Its related radio buttons
   * are bound as separate fields rather than reached through the group.
   */
  @NonNull
  public final RadioGroup readSettingLineSpacing;

  /**
   * This field does not come from an id lookup. bind fills it with the root cast to LinearLayout,
   * so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout readSettingLlMenu;

  @NonNull
  public final RadioButton readSettingRbCover;

  @NonNull
  public final RadioButton readSettingRbLeft;

  @NonNull
  public final RadioButton readSettingRbNone;

  @NonNull
  public final RadioButton readSettingRbScroll;

  @NonNull
  public final RadioButton readSettingRbSimulation;

  @NonNull
  public final RadioButton readSettingRbSlide;

  @NonNull
  public final RadioGroup readSettingRgPageMode;

  @NonNull
  public final RecyclerView readSettingRvBg;

  @NonNull
  public final SeekBar readSettingSbBrightness;

  @NonNull
  public final TextView readSettingTvFont;

  @NonNull
  public final TextView readSettingTvFontMinus;

  @NonNull
  public final TextView readSettingTvFontPlus;

  @NonNull
  public final TextView readSettingTvMore;

  @NonNull
  public final RadioButton readerIconLineSpacingBig;

  @NonNull
  public final RadioButton readerIconLineSpacingMiddle;

  @NonNull
  public final RadioButton readerIconLineSpacingSmall;

  /**
   * Many parameters share a type: seven RadioButtons, four TextViews, two CheckBoxes, two
   * ImageViews and two RadioGroups. The argument order in bind must therefore match this order
   * exactly, because swapping two of the same type compiles and silently wires the wrong view into
   * a field.
   */
  private DialogReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox readSettingCbBrightnessAuto, @NonNull CheckBox readSettingCbFontDefault,
      @NonNull ImageView readSettingIvBrightnessMinus,
      @NonNull ImageView readSettingIvBrightnessPlus, @NonNull RadioGroup readSettingLineSpacing,
      @NonNull LinearLayout readSettingLlMenu, @NonNull RadioButton readSettingRbCover,
      @NonNull RadioButton readSettingRbLeft, @NonNull RadioButton readSettingRbNone,
      @NonNull RadioButton readSettingRbScroll, @NonNull RadioButton readSettingRbSimulation,
      @NonNull RadioButton readSettingRbSlide, @NonNull RadioGroup readSettingRgPageMode,
      @NonNull RecyclerView readSettingRvBg, @NonNull SeekBar readSettingSbBrightness,
      @NonNull TextView readSettingTvFont, @NonNull TextView readSettingTvFontMinus,
      @NonNull TextView readSettingTvFontPlus, @NonNull TextView readSettingTvMore,
      @NonNull RadioButton readerIconLineSpacingBig,
      @NonNull RadioButton readerIconLineSpacingMiddle,
      @NonNull RadioButton readerIconLineSpacingSmall) {
    this.rootView = rootView;
    this.readSettingCbBrightnessAuto = readSettingCbBrightnessAuto;
    this.readSettingCbFontDefault = readSettingCbFontDefault;
    this.readSettingIvBrightnessMinus = readSettingIvBrightnessMinus;
    this.readSettingIvBrightnessPlus = readSettingIvBrightnessPlus;
    this.readSettingLineSpacing = readSettingLineSpacing;
    this.readSettingLlMenu = readSettingLlMenu;
    this.readSettingRbCover = readSettingRbCover;
    this.readSettingRbLeft = readSettingRbLeft;
    this.readSettingRbNone = readSettingRbNone;
    this.readSettingRbScroll = readSettingRbScroll;
    this.readSettingRbSimulation = readSettingRbSimulation;
    this.readSettingRbSlide = readSettingRbSlide;
    this.readSettingRgPageMode = readSettingRgPageMode;
    this.readSettingRvBg = readSettingRvBg;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.readSettingTvFont = readSettingTvFont;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.readSettingTvMore = readSettingTvMore;
    this.readerIconLineSpacingBig = readerIconLineSpacingBig;
    this.readerIconLineSpacingMiddle = readerIconLineSpacingMiddle;
    this.readerIconLineSpacingSmall = readerIconLineSpacingSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false lets the inflater size the root for the given parent without adding it. The
    // optional addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id, searches the root's descendants for it and breaks out on null. For
      // example, if only read_setting_rv_bg were missing, the twelve lookups before it would
      // succeed, the thirteenth would break with id holding that value, and the later views would
      // never be looked up.
      id = R.id.read_setting_cb_brightness_auto;
      CheckBox readSettingCbBrightnessAuto = ViewBindings.findChildViewById(rootView, id);
      if (readSettingCbBrightnessAuto == null) {
        break missingId;
      }

      id = R.id.read_setting_cb_font_default;
      CheckBox readSettingCbFontDefault = ViewBindings.findChildViewById(rootView, id);
      if (readSettingCbFontDefault == null) {
        break missingId;
      }

      id = R.id.read_setting_iv_brightness_minus;
      ImageView readSettingIvBrightnessMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingIvBrightnessMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_iv_brightness_plus;
      ImageView readSettingIvBrightnessPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingIvBrightnessPlus == null) {
        break missingId;
      }

      // The line-spacing RadioGroup is looked up by its own id and does not depend on its buttons
      // being found. Those buttons are checked later, near the end of the sequence.
      id = R.id.read_setting_line_spacing;
      RadioGroup readSettingLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (readSettingLineSpacing == null) {
        break missingId;
      }

      // This step needs no lookup, but its position matters. A root that is not a LinearLayout
      // throws ClassCastException here, after the first five lookups and before the rest. The same
      // cast reference is later passed twice to the constructor.
      LinearLayout readSettingLlMenu = (LinearLayout) rootView;

      // The six page-mode RadioButtons are each looked up from the root rather than from
      // readSettingRgPageMode, which is only checked after them.
      id = R.id.read_setting_rb_cover;
      RadioButton readSettingRbCover = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbCover == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_left;
      RadioButton readSettingRbLeft = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbLeft == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_none;
      RadioButton readSettingRbNone = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbNone == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_scroll;
      RadioButton readSettingRbScroll = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbScroll == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_simulation;
      RadioButton readSettingRbSimulation = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbSimulation == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_slide;
      RadioButton readSettingRbSlide = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbSlide == null) {
        break missingId;
      }

      id = R.id.read_setting_rg_page_mode;
      RadioGroup readSettingRgPageMode = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRgPageMode == null) {
        break missingId;
      }

      // The background RecyclerView is only checked for presence here; its adapter and layout
      // manager are not set by this class.
      id = R.id.read_setting_rv_bg;
      RecyclerView readSettingRvBg = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRvBg == null) {
        break missingId;
      }

      id = R.id.read_setting_sb_brightness;
      SeekBar readSettingSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font;
      TextView readSettingTvFont = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFont == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      TextView readSettingTvFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      TextView readSettingTvFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_more;
      TextView readSettingTvMore = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvMore == null) {
        break missingId;
      }

      // The three line-spacing buttons are the last lookups, so a failure here comes only after
      // every other view has been found.
      id = R.id.reader_icon_line_spacing_big;
      RadioButton readerIconLineSpacingBig = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingBig == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_middle;
      RadioButton readerIconLineSpacingMiddle = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingMiddle == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_small;
      RadioButton readerIconLineSpacingSmall = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingSmall == null) {
        break missingId;
      }

      // readSettingLlMenu appears twice: first as the root, then as the menu field, so both
      // constructor slots get the same object.
      return new DialogReadSettingBinding(readSettingLlMenu, readSettingCbBrightnessAuto,
          readSettingCbFontDefault, readSettingIvBrightnessMinus, readSettingIvBrightnessPlus,
          readSettingLineSpacing, readSettingLlMenu, readSettingRbCover, readSettingRbLeft,
          readSettingRbNone, readSettingRbScroll, readSettingRbSimulation, readSettingRbSlide,
          readSettingRgPageMode, readSettingRvBg, readSettingSbBrightness, readSettingTvFont,
          readSettingTvFontMinus, readSettingTvFontPlus, readSettingTvMore, readerIconLineSpacingBig,
          readerIconLineSpacingMiddle, readerIconLineSpacingSmall);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName turns it
    // into a package:type/name string, which makes the message name the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
