/*
 * Builds the profile edit screen and keeps it in step with a form view model. onCreate inflates
 * the layout, checks that each required child view exists and fails with the missing view's name
 * otherwise, and then applies inset padding. It wires back handling and the form callbacks, starts
 * looping decorative animators, and launches two coroutines: one on the activity's lifecycle scope
 * and one on the view model's scope. The animators list and binding are shared with onDestroy,
 * which cancels and releases them. confirmExit compares the current UI state with savedProfile to
 * decide between a confirmation dialog and finishing.
 */
package com.lorvoria;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvoria.widget.ProfileFormView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import unnamed.ProfileEditAction;
import unnamed.ActivityProfileEditBinding;
import unnamed.ActivityResultLaunch;
import unnamed.AvatarPickCallback;
import unnamed.BackPressCallback;
import unnamed.ButtonClickListener;
import unnamed.CoroutineUtils;
import unnamed.DialogHelper;
import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import unnamed.Failures;
import unnamed.ProfileFormViewModel;
import unnamed.PaddingInsetsListener;
import unnamed.ParseError;
import unnamed.PickImageContract;
import unnamed.ProfileEditCallback;
import unnamed.ProfileLoadCoroutine;
import unnamed.ProfileSnapshot;
import unnamed.ScreenHostActivity;
import unnamed.StateSyncCoroutine;
import unnamed.UiState;
import unnamed.ViewModelStoreSupplier;
import unnamed.WindowInsetsCompatHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class ProfileEditActivity extends ScreenHostActivity {
    public static final int STABILITY;
    public static final int DEFAULT_FLAG = 0;
    public ActivityProfileEditBinding binding;
    public boolean dirty;
    public ProfileSnapshot savedProfile;
    /**
     * Every decorative animator started in onCreate, kept so onDestroy can cancel each one; they
     * repeat forever and would otherwise keep running after the screen is gone.
     */
    public final ArrayList animators = new ArrayList<>();
    /**
     * androidx ViewModelLazy arguments in order: the view model class, the store supplier, the
     * factory producer and the extras supplier; nothing is created until getValue is first called.
     */
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLaunch avatarPicker;

    static {
        STABILITY = 0;
    }

    public ProfileEditActivity() {
        ProfileEditAction factoryProducer = new ProfileEditAction(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileFormViewModel.class),
                new ViewModelStoreSupplier(this, 0),
                factoryProducer,
                new ViewModelStoreSupplier(this, 1));
        PickImageContract contract = new PickImageContract(0);
        // Registered at construction, ahead of onCreate, so the launcher already exists when the
        // form's avatar callback can fire.
        avatarPicker = (ActivityResultLaunch) registerResult(new AvatarPickCallback(3, this), contract);
    }

    /**
     * Returns three animators for one view that share the same 3800 ms leg and start delay: alpha
     * between 0.46 and 0.72, a 3-pixel upward drift and a 2.5% horizontal stretch. With a shared
     * delay they stay in phase with each other.
     */
    public static List createPulseAnimators(View view, long delay) {
        ObjectAnimator animator=createFloatAnimator(view, "alpha", 3800L, delay, 0.46F, 0.72F);
        ObjectAnimator animator1=createFloatAnimator(view, "translationY", 3800, delay, 0.0F, -3F);
        ObjectAnimator animator2=createFloatAnimator(view, "scaleX", 3800,delay, 1.0F, 1.025F);
        return CollectionsKt.listOf(new ObjectAnimator[]{animator, animator1, animator2});
    }

    /**
     * The value swings from→to→from and never ends on its own, so it must be cancelled.
     */
    public static ObjectAnimator createFloatAnimator(View view, String property, long duration, long delay, float from, float to) {
        ObjectAnimator animator=ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's
        // root FrameLayout, which setContentView installs below.
        View view = layoutInflater.inflate(R.layout.activity_profile_edit, null, false);
        // Holds the id being looked up, so a missing view can be reported by name.
        int missingId = R.id.btn_back;
        FrameLayout backButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backButton != null) {
            missingId = R.id.btn_save;
            Button saveButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_save);
            if (saveButton != null) {
                missingId = R.id.edit_baby_mini;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.edit_baby_mini) != null) {
                    missingId = R.id.edit_motion_line;
                    View motionLine = ViewBindings.findChildViewById(view, R.id.edit_motion_line);
                    if (motionLine != null) {
                        missingId = R.id.edit_ribbon_one;
                        View ribbonOne = ViewBindings.findChildViewById(view, R.id.edit_ribbon_one);
                        if (ribbonOne != null) {
                            missingId = R.id.edit_ribbon_two;
                            View ribbonTwo = ViewBindings.findChildViewById(view, R.id.edit_ribbon_two);
                            if (ribbonTwo != null) {
                                missingId = R.id.edit_top;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.edit_top) != null) {
                                    missingId = R.id.profile_content;
                                    LinearLayout profileContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.profile_content);
                                    if (profileContent != null) {
                                        missingId = R.id.profile_form;
                                        ProfileFormView profileForm = (ProfileFormView) ViewBindings.findChildViewById(view, R.id.profile_form);
                                        if (profileForm != null) {
                                            FrameLayout root = (FrameLayout) view;
                                            binding = new ActivityProfileEditBinding(backButton, saveButton, motionLine,
                                                    ribbonOne, ribbonTwo, profileContent, profileForm, root);
                                            setContentView(root);
                                            // The content's own padding is read once here, before
                                            // any inset listener runs, and handed to the listener
                                            // along with the activity.
                                            int initialLeft = ((LinearLayout) binding.profileContent).getPaddingLeft();
                                            int initialTop = ((LinearLayout) binding.profileContent).getPaddingTop();
                                            int initialRight = ((LinearLayout) binding.profileContent).getPaddingRight();
                                            int initialBottom = ((LinearLayout) binding.profileContent).getPaddingBottom();
                                            FrameLayout insetsTarget = (FrameLayout) binding.root;
                                            PaddingInsetsListener insetsListener = new PaddingInsetsListener(this,
                                                    initialLeft, initialTop, initialRight, initialBottom, 1);
                                            WindowInsetsCompatHelper.setInsetsListener(insetsTarget, insetsListener);

                                            // Registered with this activity as lifecycle owner, so
                                            // the callback is only active while the activity is at
                                            // least started and is removed on destroy.
                                            getBackDispatcher().addCallback(this, new BackPressCallback(4, this));

                                            binding.btnBack.setOnClickListener(new ButtonClickListener(this, 0));

                                            ((ProfileFormView) binding.profileForm).setCreateMode(false);
                                            ((ProfileFormView) binding.profileForm).setOnNicknameChanged(new ProfileEditCallback(this, 0));
                                            ((ProfileFormView) binding.profileForm).setOnAvatarClick(new ProfileEditAction(this, 1));
                                            ((ProfileFormView) binding.profileForm).setOnBirthdayClick(new ProfileEditAction(this, 2));
                                            ((ProfileFormView) binding.profileForm).setOnGenderChanged(new ProfileEditCallback(this, 1));
                                            ((Button) binding.btnSave).setOnClickListener(new ButtonClickListener(this, 1));
                                            // The list is filled and started only while it is
                                            // empty, so animators already in it are never added or
                                            // started twice.
                                            if(animators.isEmpty()){
                                                animators.addAll(createPulseAnimators(binding.ribbonOne, 0));
                                                // The second ribbon starts 700 ms later than the
                                                // first, so their 3800 ms pulses stay out of phase
                                                // instead of moving together.
                                                animators.addAll(createPulseAnimators(binding.ribbonTwo, 700));
                                                // The motion line gets its own 3200 ms cycle, fading
                                                // between 0.38 and 0.72 alpha while sliding 16
                                                // pixels to the right and back. That makes eight
                                                // animators in all: three per ribbon plus these two.
                                                ObjectAnimator animator=createFloatAnimator(binding.motionLine, "alpha", 3200, 0, 0.38F, 0.72F);
                                                animators.add(animator);

                                                ObjectAnimator animator1=createFloatAnimator(binding.motionLine, "translationX", 3200, 0, 0, 16);
                                                animators.add(animator1);

                                                for (Object obj: animators){
                                                    ObjectAnimator animator3=(ObjectAnimator) obj;
                                                    animator3.start();
                                                }
                                            }

                                            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                                                    new ProfileLoadCoroutine(this, null, 2), 3);
                                            // Resolving the view model here creates it through
                                            // viewModelLazy on first access, so the second
                                            // coroutine runs in the view model's own scope rather
                                            // than the activity's.
                                            ProfileFormViewModel viewModel = getViewModel();
                                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                                                    new StateSyncCoroutine(viewModel, null, 1), 3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id into
        // its package:type/name form for the message.
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Cancelled before super.onDestroy, while the views they animate are still referenced;
        // clearing the list afterwards drops those references.
        for (Object obj:animators){
            ObjectAnimator animator= (ObjectAnimator) obj;
            animator.cancel();
        }
        animators.clear();
        super.onDestroy();
        // Cleared after super.onDestroy so the destroyed view tree is not kept alive by this
        // activity.
        binding=null;
    }

    public final String formatDate(String rawDate) {
        Object obj;
        try{
            // LocalDate.parse expects ISO-8601 yyyy-MM-dd text; a null argument or any other
            // format throws, and the catch turns that into a ParseError, so the method returns
            // null instead of failing.
            obj=LocalDate.parse(rawDate);
        }catch (Throwable e){
            obj=new ParseError(e);
        }
        LocalDate date= (LocalDate) (obj instanceof ParseError ? null : obj);
        if(date==null){
            return null;
        }else{
            // The year, month and day are passed as plain integers to the date_format_ymd string
            // resource, so the resource alone decides the order, separators and padding.
            String string= getString(R.string.date_format_ymd,date.getYear(),date.getMonthValue(),date.getDayOfMonth());
            return string;
        }
    }

    public final ProfileFormViewModel getViewModel() {
        // Each call returns the same instance once ViewModelLazy has created it.
        return (ProfileFormViewModel)this.viewModelLazy.getValue();
    }

    // Asks before leaving when the form no longer matches the loaded profile.
    public final void confirmExit() {
        ProfileSnapshot db = this.savedProfile;
        boolean hasUnsaved;
        // When no profile has been loaded into savedProfile, nothing counts as unsaved and the
        // screen finishes straight away.
        if(db==null){
            hasUnsaved=false;
        }else{
            UiState state = getViewModel().uiState.getValue();
            // Unsaved means the snapshot built from the five current UI state fields (nickname,
            // avatar, birthday, gender, babyId) is not equal to savedProfile, so a change that is
            // later undone counts as saved again.
            hasUnsaved = !
                    new ProfileSnapshot(state.nickname, state.avatar, state.birthday, state.gender, state.babyId).equals(db);
        }
        if(hasUnsaved){
            String string=getString(R.string.dialog_tag_profile);
            DialogHelper.showConfirmDialog(
                    this,
                    string,
                    getString(R.string.dialog_unsaved_title),
                    getString(R.string.dialog_unsaved_message),
                    getString(R.string.dialog_unsaved_cancel),
                    getString(R.string.dialog_unsaved_confirm),
                    null,
                    new ProfileEditAction(this, 3),
                    null,
                    1472
            );
        }else{
            // Nothing differs, so the activity closes without asking.
            finish();
        }
    }
}
