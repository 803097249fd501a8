/*
 * Applies window insets to one of five screens, chosen by mode when the listener is built. Each
 * case casts host to its own activity type and reads the insets for type mask 519, then returns
 * the incoming insets unchanged. The four stored padding values act as the layout's base padding.
 * Each case sets the padding from them afresh rather than adding to the current padding, so
 * repeated calls give the same result.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvoria.ProfileCreateActivity;
import com.lorvoria.ProfileEditActivity;
import com.lorvoria.SplashActivity;
import com.lorvoria.VoiceExamplesActivity;
import com.lorvoria.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaddingInsetsListener implements ViewInsetsListener {
   public final int paddingBottom;
   public final ScreenHostActivity host;
   /**
    * 0 is profile create, 1 profile edit, 2 splash and 3 voice examples; any other value is the
    * web page screen. A host of another type makes the cast throw.
    */
   public final int mode;
   public final int paddingRight;
   public final int paddingLeft;
   public final int paddingTop;

   @Override
   public final WindowInsetsCompat applyInsets(View v, WindowInsetsCompat windowInsetsCompat) {
      switch (this.mode) {
         case 0: {
            ProfileCreateActivity profileCreateActivity = (ProfileCreateActivity) this.host;
            // The getClass calls serve only to throw on a null value.
            v.getClass();
            Insets systemBars = windowInsetsCompat.compat.getInsets(519);
            systemBars.getClass();
            // Modes 0 and 1 give the root view the system bar insets as padding and set the
            // content layout to the stored padding, so the two never add up.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            ActivityProfileCreateBinding binding = profileCreateActivity.binding;
            binding.getClass();
            ((LinearLayout) binding.profileContent).setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            return windowInsetsCompat;
         }
         case 1: {
            ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.host;
            v.getClass();
            Insets systemBars = windowInsetsCompat.compat.getInsets(519);
            systemBars.getClass();
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            ActivityProfileEditBinding binding = profileEditActivity.binding;
            binding.getClass();
            ((LinearLayout) binding.profileContent).setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            return windowInsetsCompat;
         }
         case 2: {
            SplashActivity splashActivity = (SplashActivity) this.host;
            v.getClass();
            Insets systemBars = windowInsetsCompat.compat.getInsets(519);
            systemBars.getClass();
            RecordSheetViews rootBinding = splashActivity.binding;
            rootBinding.getClass();
            LinearLayout splashRoot = (LinearLayout) rootBinding.screen;
            RecordSheetViews paramsBinding = splashActivity.binding;
            paramsBinding.getClass();
            ViewGroup.LayoutParams layoutParams = ((LinearLayout) paramsBinding.screen).getLayoutParams();
            layoutParams.getClass();
            FrameLayout.LayoutParams splashParams = (FrameLayout.LayoutParams) layoutParams;
            // Splash shifts its content with margins on the left, top and right. The bottom inset
            // is added to the stored bottom padding instead; e.g. stored 16 and inset 48 give 64.
            splashParams.leftMargin = systemBars.left;
            splashParams.topMargin = systemBars.top;
            splashParams.rightMargin = systemBars.right;
            splashRoot.setLayoutParams(splashParams);
            RecordSheetViews paddingBinding = splashActivity.binding;
            paddingBinding.getClass();
            ((LinearLayout) paddingBinding.screen).setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + systemBars.bottom);
            return windowInsetsCompat;
         }
         case 3: {
            VoiceExamplesActivity voiceExamplesActivity = (VoiceExamplesActivity) this.host;
            v.getClass();
            Insets systemBars = windowInsetsCompat.compat.getInsets(519);
            systemBars.getClass();
            ActivityVoiceExamplesBinding binding = voiceExamplesActivity.binding;
            // Here binding may be unset; reading it then throws the uninitialised-property
            // exception naming "binding".
            if (binding != null) {
               binding.voiceExamplesScreen.setPadding(this.paddingLeft + systemBars.left,
                     this.paddingTop + systemBars.top,
                     this.paddingRight + systemBars.right,
                     this.paddingBottom + systemBars.bottom);
               return windowInsetsCompat;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
         default: {
            WebPageActivity webPageActivity = (WebPageActivity) this.host;
            v.getClass();
            Insets systemBars = windowInsetsCompat.compat.getInsets(519);
            systemBars.getClass();
            TooltipWindow binding = webPageActivity.binding;
            binding.getClass();
            ((LinearLayout) binding.contentView).setPadding(this.paddingLeft + systemBars.left,
                  this.paddingTop + systemBars.top,
                  this.paddingRight + systemBars.right,
                  this.paddingBottom + systemBars.bottom);
            return windowInsetsCompat;
         }
      }
   }

   public PaddingInsetsListener(ScreenHostActivity host,
                                int paddingLeft,
                                int paddingTop,
                                int paddingRight,
                                int paddingBottom,
                                int mode) {
      this.mode = mode;
      this.host = host;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.paddingRight = paddingRight;
      this.paddingBottom = paddingBottom;
   }
}
