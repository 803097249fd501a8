/*
 * Builds the launch screen. It inflates the splash layout, checks that each required child exists
 * and fails with the missing view's name otherwise, and then applies inset padding based on the
 * launch_screen container. The loading panel is hidden at first and given a click handler, and the
 * voice tag bobs up and down endlessly. A coroutine is launched on the lifecycle scope before the
 * view model's startLoading is called.
 */
package com.lorvoria;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.widget.LaunchWaveBarsView;


import unnamed.CoroutineUtils;
import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import unnamed.Failures;
import unnamed.OnClickAction;
import unnamed.PaddingInsetsListener;
import unnamed.RecordSheetViews;
import unnamed.ScreenHostActivity;
import unnamed.SplashLoadCoroutine;
import unnamed.SplashViewModel;
import unnamed.SplashViewModelFactory;
import unnamed.SplashViewModelSupplier;
import unnamed.WindowInsetsCompatHelper;

import kotlin.jvm.internal.Reflection;

public final class SplashActivity extends ScreenHostActivity {
    public static final int STABILITY;
    public RecordSheetViews binding;
    /**
     * Holds the SplashViewModel arguments in androidx ViewModelLazy order: class, store supplier,
     * factory producer and extras supplier. The view model is created on the first getViewModel
     * call.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    public SplashActivity() {
        SplashViewModelFactory factoryProducer = new SplashViewModelFactory(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new SplashViewModelSupplier(this, 0), factoryProducer, new SplashViewModelSupplier(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Holds the id being looked up, so a missing view can be reported by name.
        int missingId = R.id.launch_loading;
        LinearLayout loading = (LinearLayout) ViewBindings.findChildViewById(view, R.id.launch_loading);
        if (loading != null) {
            missingId = R.id.launch_loading_text;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(view, R.id.launch_loading_text);
            if (loadingText != null) {
                missingId = R.id.launch_screen;
                LinearLayout screen = (LinearLayout) ViewBindings.findChildViewById(view, R.id.launch_screen);
                if (screen != null) {
                    missingId = R.id.launch_voice_tag;
                    LinearLayout voiceTag = (LinearLayout) ViewBindings.findChildViewById(view, R.id.launch_voice_tag);
                    if (voiceTag != null) {
                        missingId = R.id.launch_wave_bars;
                        LaunchWaveBarsView waveBars = (LaunchWaveBarsView) ViewBindings.findChildViewById(view, R.id.launch_wave_bars);
                        if (waveBars != null) {
                            FrameLayout root = (FrameLayout) view;
                            binding = new RecordSheetViews(loading, loadingText, screen, voiceTag, waveBars, root);
                            setContentView(root);
                            // Padding of the launch_screen container is read before the inset
                            // listener is attached and passed to it along with the activity.
                            int initialLeft = ((LinearLayout) binding.screen).getPaddingLeft();
                            int initialTop = ((LinearLayout) binding.screen).getPaddingTop();
                            int initialRight = ((LinearLayout) binding.screen).getPaddingRight();
                            int initialBottom = ((LinearLayout) binding.screen).getPaddingBottom();
                            FrameLayout insetsTarget = (FrameLayout) binding.root;
                            PaddingInsetsListener insetsListener = new PaddingInsetsListener(this, initialLeft, initialTop,
                                    initialRight, initialBottom, 2);
                            WindowInsetsCompatHelper.setInsetsListener(insetsTarget, insetsListener);
                            ((LinearLayout) binding.loading).setVisibility(View.INVISIBLE);
                            ((LinearLayout) binding.loading).setOnClickListener(new OnClickAction(9, this));
                            // Pixels per density-independent pixel, so the 7 dp lift below
                            // becomes, for example, 14 pixels at density 2.0 and 21 pixels at
                            // density 3.0.
                            float density=getResources().getDisplayMetrics().density;
                            ObjectAnimator floatAnimator=ObjectAnimator.ofFloat((LinearLayout) binding.voiceTag, View.TRANSLATION_Y, 0.0F, -7.0F * density);
                            // Each leg of the lift lasts 3400 ms, and REVERSE makes the tag sink
                            // back over the same time, so one full up-and-down cycle takes 6800
                            // ms.
                            floatAnimator.setDuration(3400L);
                            floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
                            floatAnimator.start();
                            // The coroutine is launched on the lifecycle scope before startLoading
                            // is called below.
                            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SplashLoadCoroutine(this, null, 2), 3);
                            getViewModel().startLoading();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's
        // package:type/name form for the message.
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so the destroyed views are not held by this activity.
        binding = null;
    }

    public final SplashViewModel getViewModel() {
        // Returns the single instance that ViewModelLazy creates on the first call.
        return (SplashViewModel)this.viewModelLazy.getValue();
    }
}
