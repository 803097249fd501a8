/*
 * Builds the profile creation screen. onCreate inflates the layout, checks each required view in
 * turn, builds the binding and applies insets while keeping the content area's original padding.
 * It then registers a back handler, puts the profile form in create mode, wires its callbacks and
 * the save button to listener objects that receive this activity, and launches a task on the
 * lifecycle scope. The ViewModel is created lazily through ViewModelLazy, and the avatar picker
 * launcher is registered while the activity is constructed. formatDate turns an ISO date string
 * into a year, month and day string from resources, or null.
 */
package com.lorvoria;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.widget.ProfileFormView;

import java.time.LocalDate;

import unnamed.ActivityProfileCreateBinding;
import unnamed.ActivityResultLaunch;
import unnamed.BackPressCallback;
import unnamed.ContentPickContract;
import unnamed.CoroutineUtils;
import unnamed.DeletedSentinel;
import unnamed.ErrorThrower;
import unnamed.FragmentHost;
import unnamed.ProfileFormViewModel;
import unnamed.PaddingInsetsListener;
import unnamed.ParseError;
import unnamed.ProfileActionListener;
import unnamed.ProfileCreateCallback;
import unnamed.ProfileCreateTask;
import unnamed.ResultCallback;
import unnamed.SaveClickListener;
import unnamed.ViewModelOwnerProvider;
import unnamed.WindowInsetsCompatHelper;
import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

/**
 * 档案创建 Activity
 */
public final class ProfileCreateActivity extends FragmentHost {

    public static final int DEFAULT_VALUE = 0;

    public ActivityProfileCreateBinding binding;

    // ViewModel
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileFormViewModel.class), new ViewModelOwnerProvider(this, 0), new ProfileActionListener(this, 2), new ViewModelOwnerProvider(this, 1));

    public boolean saving;

    // 头像选择启动器
    public final ActivityResultLaunch avatarPickerLauncher = (ActivityResultLaunch) registerForResult(new ResultCallback(2, this), new ContentPickContract(0));

    public final ProfileActionListener profileAction = new ProfileActionListener(this, 3);

    // ==================== 生命周期 ====================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View rootView = getLayoutInflater().inflate(R.layout.activity_profile_create, null, false);
        int vid;

        // vid always names the view currently being looked up, so the error below can report which
        // one is missing.
        vid = R.id.actions_container;
        LinearLayout actionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, vid);
        if (actionsContainer != null) {
            vid = R.id.btn_save;
            Button btnSave = (Button) ViewBindings.findChildViewById(rootView, vid);
            if (btnSave != null) {
                vid = R.id.footer_hint;
                TextView footerHint = (TextView) ViewBindings.findChildViewById(rootView, vid);
                if (footerHint != null) {
                    vid = R.id.profile_content;
                    LinearLayout profileContent = (LinearLayout) ViewBindings.findChildViewById(rootView, vid);
                    if (profileContent != null) {
                        vid = R.id.profile_form;
                        ProfileFormView profileForm = (ProfileFormView) ViewBindings.findChildViewById(rootView, vid);
                        if (profileForm != null) {
                            FrameLayout rootLayout = (FrameLayout) rootView;
                            binding = new ActivityProfileCreateBinding(btnSave, footerHint, profileContent, profileForm, rootLayout);
                            setContentView(rootLayout);

                            // 处理系统栏 insets，保留内容区原有内边距
                            int pl = ((LinearLayout) binding.profileContent).getPaddingLeft();
                            int pt = ((LinearLayout) binding.profileContent).getPaddingTop();
                            int pr = ((LinearLayout) binding.profileContent).getPaddingRight();
                            int pb = ((LinearLayout) binding.profileContent).getPaddingBottom();
                            FrameLayout insetsTarget = (FrameLayout) binding.root;
                            PaddingInsetsListener padListener = new PaddingInsetsListener(this, pl, pt, pr, pb, 0);
                            WindowInsetsCompatHelper.setInsetsListener(insetsTarget, padListener);

                            // 返回键回调
                            getOnBackPressedDispatcher().addCallback(this,
                                new BackPressCallback(3, this));

                            // ProfileFormView callbacks: create mode + all form callbacks
                            ((ProfileFormView) binding.profileForm).setCreateMode(true);
                            ((ProfileFormView) binding.profileForm).setOnNicknameChanged(new ProfileCreateCallback(this, 0));
                            ((ProfileFormView) binding.profileForm).setOnAvatarClick(new ProfileActionListener(this, 0));
                            ((ProfileFormView) binding.profileForm).setOnBirthdayClick(new ProfileActionListener(this, 1));
                            ((ProfileFormView) binding.profileForm).setOnGenderChanged(new ProfileCreateCallback(this, 1));

                            ((Button) binding.btnSave).setOnClickListener(new SaveClickListener(6, this));
                            // lifecycleScope cancels the launched work when the activity is
                            // destroyed.
                            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ProfileCreateTask(this, null, 2), 3);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing; vid at that point identifies it.
        ErrorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(vid)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops view references; code that reads binding after onDestroy would hit null.
        binding = null;
    }

    public final ProfileFormViewModel getViewModel() {
        // The first call creates the ViewModel through the lazy holder.
        return (ProfileFormViewModel) viewModel.getValue();
    }

    public final String formatDate(String dateStr) {
        Object result;
        try {
            // LocalDate.parse accepts only ISO yyyy-MM-dd text and throws on anything else,
            // including null; the failure is wrapped and turned into a null return.
            result = LocalDate.parse(dateStr);
        } catch (Throwable e) {
            result = new ParseError(e);
        }
        LocalDate date = (LocalDate) (result instanceof ParseError ? null : result);
        if (date == null) return null;

        // Year, month from 1 to 12 and day of month are passed as three separate arguments to the
        // localized format string.
        String formatted = getString(R.string.date_format_ymd,
            date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        return formatted;
    }
}
