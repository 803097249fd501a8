/*
 * Shows the Mine tab from fragment_mine: the view model is made lazily through a factory built
 * from the application, the baby card's views are bound once the view exists, and MineStateJob is
 * started for the view's lifetime.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.ProfileEditActivity;
import com.lorvoria.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

/** The Mine tab: the active baby's card; a tap on it opens the profile editor. */
public final class MineScreen extends BaseFragment {
    public final ViewModelLazy viewModel;
    public MineBinding binding;

    public MineScreen() {
        super(R.layout.fragment_mine);
        TaggedProvider ownerProducer = new TaggedProvider(2, this);
        // Made without synchronization, so it is looked up only when the view model is first
        // requested.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaggedProvider(3, ownerProducer));
        // The factory calls requireActivity, so the view model must not be requested before the
        // fragment is attached.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreLambda(storeOwner, 4),
                () -> new ScreenViewModelFactory((LorvoRiaApp) requireActivity().getApplication(), null),
                new ViewModelStoreLambda(storeOwner, 5));
    }

    public final MineViewModel getViewModel() {
        return (MineViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding = new MineBinding(view.findViewById(R.id.mine_baby_card), view.findViewById(R.id.mine_avatar),
                view.findViewById(R.id.mine_baby_name), view.findViewById(R.id.mine_baby_age),
                view.findViewById(R.id.mine_baby_birthday));
        this.binding.card.setOnClickListener(card -> startActivity(new Intent(requireContext(), ProfileEditActivity.class)));
        // Runs in the view's lifecycle scope, so the job is cancelled when the view is destroyed,
        // not when the fragment is.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new MineStateJob(this, null, 1), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held while the fragment itself lives on.
        this.binding = null;
    }
}
