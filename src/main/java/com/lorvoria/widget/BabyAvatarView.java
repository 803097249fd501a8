/*
 * Shows a baby avatar as a frame that stacks a one-character text label over a cropped image.
 * hasImage records whether a non-blank image URI is set. When it is, the label is hidden. When it
 * is not, the label shows the stored fallbackText. Every text input passes through normalizeText,
 * which keeps only the first non-blank character; anything that yields nothing is replaced by the
 * default avatar string. The nickname and fallback setters store the new text but redraw the label
 * only while no image is present. Clearing the image redraws the label from whatever was stored
 * last.
 */
package com.lorvoria.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvoria.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class BabyAvatarView extends FrameLayout {
   public final ImageView imageView;
   /**
    * Because it is added after imageView, the label draws on top of the image whenever it is
    * visible.
    */
   public final TextView fallbackTextView;
   /**
    * Holds the text the label shows when there is no image. It starts as the default string and is
    * then overridden by the styled attribute or by the setters.
    */
   public String fallbackText;
   public boolean hasImage;

   public BabyAvatarView(Context context, AttributeSet attributes, int defStyle) {
      super(context, attributes, defStyle);

      ImageView image = new ImageView(context);
      // Both children fill the frame and overlap.
      image.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
      image.setBackgroundResource(R.drawable.bg_avatar_preview);
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      image.setClipToOutline(true);
      // Neither child is announced on its own.
      image.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      this.imageView = image;
      TextView label = new TextView(context);
      label.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
      label.setGravity(Gravity.CENTER);
      label.setIncludeFontPadding(false);
      label.setTextColor(context.getColor(R.color.avatar_ink));
      // In sp, so the label follows the user's font scale.
      label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
      label.setTypeface(Typeface.DEFAULT_BOLD);
      label.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      this.fallbackTextView = label;
      this.fallbackText = context.getString(R.string.profile_avatar_default);
      this.addView(this.imageView);
      this.addView(this.fallbackTextView);
      TypedArray attrs = context.obtainStyledAttributes(attributes, R.styleable.BabyAvatarView,
         defStyle, 0);
      // Index 0 of the BabyAvatarView styleable is read as the fallback text. When it is unset the
      // call returns null and the default string stays.
      String styledText = attrs.getString(0);
      this.fallbackText = styledText != null ? styledText : this.fallbackText;
      // recycle must come after the last read from the TypedArray, because the array may be reused
      // once recycled.
      attrs.recycle();
      // The styled value also goes through normalizeText, so a value of " Ann" shows "A".
      this.refreshFallbackText();
   }

   public BabyAvatarView(Context context, AttributeSet attributes) {
      this(context, attributes, 0, 4, null);
   }

   public BabyAvatarView(Context context, AttributeSet attributes, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attributes, (mask & 4) != 0 ? 0 : defStyle);
   }

   public BabyAvatarView(Context context) {
      this(context, null, 0, 6, null);
   }

   // First character of the trimmed value, or null when there is none.
   public static String normalizeText(String value) {
      if (value != null) {
         String trimmed = StringsKt.trim(value).toString();
         if (trimmed != null) {
            // For "  Mia ", trimming gives "Mia" and take(1) gives "M". For "   ", the trimmed
            // text is empty, isBlank rejects it, and the method returns null.
            String first = StringsKt.take(trimmed, 1);
            if (!StringsKt.isBlank(first)) {
               return first;
            }
         }
      }

      return null;
   }

   public final void refreshFallbackText() {
      String text = normalizeText(this.fallbackText);
      // This method always makes the label visible, even over an image. For that reason
      // setNickname and setFallbackText call it only while hasImage is false.
      if (text == null) {
         text = this.getContext().getString(R.string.profile_avatar_default);
      }

      this.fallbackTextView.setText(text);
      this.fallbackTextView.setVisibility(View.VISIBLE);
   }

   public final void setNickname(String nickname) {
      String text = normalizeText(nickname);
      if (text == null) {
         text = this.getContext().getString(R.string.profile_avatar_default);
      }

      // The normalized character is stored even while an image is showing, so a later image
      // removal shows it.
      this.fallbackText = text;
      if (!this.hasImage) {
         this.refreshFallbackText();
      }

   }

   public final void setAvatarImageUri(String uri) {
      // A null or blank URI takes the else branch: hasImage turns false, the drawable is dropped,
      // the preview background is restored and the fallback letter reappears.
      if (uri != null && !StringsKt.isBlank(uri)) {
         this.hasImage = true;
         this.imageView.setImageURI(Uri.parse(uri));
         // The label is hidden rather than removed, so refreshFallbackText can bring it back
         // later.
         this.fallbackTextView.setVisibility(View.GONE);
      } else {
         this.hasImage = false;
         this.imageView.setImageDrawable(null);
         this.imageView.setBackgroundResource(R.drawable.bg_avatar_preview);
         this.refreshFallbackText();
      }
   }

   public final void setFallbackText(String text) {
      // Uses the same normalization as setNickname, so passing "Leo" stores "L", and blank input
      // stores the default string.
      String normalized = normalizeText(text);
      if (normalized == null) {
         normalized = this.getContext().getString(R.string.profile_avatar_default);
      }

      this.fallbackText = normalized;
      if (!this.hasImage) {
         this.refreshFallbackText();
      }

   }
}
