/*
 * Shows the records list in a RecyclerView, with a sticky copy of the filter bar that appears once
 * the inline filter row scrolls off the top. The constructor sets up the view model (created
 * lazily), an activity-result launcher and one adapter wired to the fragment's callbacks.
 * onViewCreated binds the views, attaches the adapter and layout manager, adds a scroll listener
 * and starts a coroutine job tied to the view's lifecycle. onDestroyView undoes that wiring and
 * clears binding and layoutManager. Any method that dereferences binding therefore only works
 * while the view exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvoria.feature.records.RecordsFilterBarView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RecordsFragment extends BaseFragment implements ScrollTopTarget {
    public final ActivityResultLauncher launcher;
    public LinearLayoutManager layoutManager;
    public final ViewModelLazy viewModel;
    /**
     * Set in onViewCreated and reset to null at the end of onDestroyView.
     */
    public FragmentRecordsBinding binding;
    /**
     * Created once per fragment and kept across view recreations. Each view attaches it in
     * onViewCreated and detaches it in onDestroyView.
     */
    public final RecordsAdapter adapter;

    public RecordsFragment() {
        super(com.lorvoria.R.layout.fragment_records);
        EmptyStateAction factoryProducer = new EmptyStateAction(this, 0);
        TaggedProvider ownerProducer = new TaggedProvider(4, this);
        TaggedProvider storeOwnerProducer = new TaggedProvider(5, ownerProducer);
        // Resolved without locking (LazyThreadSafetyMode.NONE), so it must only be read from one
        // thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RecordsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 4);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 5);
        // The view model is not created here; ViewModelLazy builds or fetches it on the first
        // getValue, as in getViewModel.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Activity-result launchers must be registered before the fragment is created, which is
        // why this happens in the constructor and not in onViewCreated.
        this.launcher = this.registerForActivityResult(contract, new LaunchResultCallback(4, this));
        this.adapter = new RecordsAdapter(new RecordsCallbacks(new FilterCallback(this, 1), new DatePickerReference(0, this, RecordsFragment.class, "showRecordsDatePicker", "showRecordsDatePicker()V", 0, 0, 8), new EmptyStateAction(this, 1), new FilterCallback(this, 2)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // missingId always holds the id currently being looked up. If a lookup fails, the error
        // names the first view that was missing.
        int missingId = com.lorvoria.R.id.records_list;
        RecyclerView recordsList = (RecyclerView) ViewBindings.findChildViewById(view, com.lorvoria.R.id.records_list);
        if (recordsList != null) {
            FrameLayout root = (FrameLayout) view;
            missingId = com.lorvoria.R.id.records_sticky_filter_bar;
            RecordsFilterBarView filterBar = (RecordsFilterBarView) ViewBindings.findChildViewById(view, com.lorvoria.R.id.records_sticky_filter_bar);
            if (filterBar != null) {
                missingId = com.lorvoria.R.id.records_sticky_filter_shell;
                FrameLayout filterShell = (FrameLayout) ViewBindings.findChildViewById(view, com.lorvoria.R.id.records_sticky_filter_shell);
                if (filterShell != null) {
                    this.binding = new FragmentRecordsBinding(recordsList, filterBar, filterShell, 7);
                    this.layoutManager = new LinearLayoutManager(this.requireContext());
                    FragmentRecordsBinding binding = this.binding;
                    binding.getClass();
                    RecyclerView list = (RecyclerView) binding.recordsList;
                    list.setAdapter(this.adapter);
                    list.setLayoutManager(this.layoutManager);
                    // No item animator, so list updates apply without change animations.
                    list.setItemAnimator(null);
                    list.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    FastScrollUpdater scrollUpdater = new FastScrollUpdater(1, this);
                    list.addOnScrollListener(scrollUpdater);
                    // Runs in the view lifecycle's scope, so the job is cancelled when the view is
                    // destroyed.
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new RecordsViewJob(this, null, 1), 3);
                    return;
                }
            }
        }

        // Reached when any of the three required views is absent; always throws.
        ErrorThrower.throwNullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final RecordsViewModel getViewModel() {
        return (RecordsViewModel) this.viewModel.getValue();
    }

    /** Picks the day the list starts from; the list then shows that day and the days before it. */
    public final void showRecordsDatePicker() {
        RecordsViewModel viewModel = getViewModel();
        // The current date is passed as its ISO-8601 string from LocalDate.toString, and the
        // callback parses the picked string back with LocalDate.parse. The picker must therefore
        // return the same format, or parsing throws.
        PickerDialogs.pickDate(requireContext(), viewModel.getSelectedDate().toString(), date -> {
            viewModel.setSelectedDate(LocalDate.parse((String) date));
            return kotlin.Unit.INSTANCE;
        });
    }

    // Shows the sticky filter bar once the inline filter row has scrolled out of view.
    public final void updateStickyFilterVisibility() {
        // layoutManager is null before the view is set up and after onDestroyView clears it. In both cases
        // nothing is changed.
        LinearLayoutManager manager = this.layoutManager;
        if (manager == null) {
            return;
        }

        // The list the adapter currently displays, as held by its differ.
        List items = this.adapter.differ.readOnlyList;
        items.getClass();
        int filterIndex = 0;
        Iterator iterator = items.iterator();

        // Linear scan for the first FilterItem, leaving its index in filterIndex or -1 if there is
        // none. For example, with items [header, FilterItem, record] filterIndex ends at 1.
        while (true) {
            if (!iterator.hasNext()) {
                filterIndex = -1;
                break;
            }
            if (iterator.next() instanceof FilterItem) {
                break;
            }
            ++filterIndex;
        }

        // With no filter row in the list there is nothing to stand in for, so the sticky bar is
        // hidden.
        if (filterIndex < 0) {
            FragmentRecordsBinding binding = this.binding;
            binding.getClass();
            ((FrameLayout) binding.recordsStickyFilterShell).setVisibility(View.GONE);
            return;
        }

        // Any EmptyStateItem in the list forces the sticky bar to be hidden, however far the list
        // is scrolled.
        boolean hasHistoryLink = false;
        if (!items.isEmpty()) {
            Iterator historyIterator = items.iterator();

            while (historyIterator.hasNext()) {
                if (historyIterator.next() instanceof EmptyStateItem) {
                    hasHistoryLink = true;
                    break;
                }
            }
        }

        // findViewByPosition returns null when the filter row has no laid-out view.
        View filterView = manager.findViewByPosition(filterIndex);
        int firstPosition = manager.findFirstVisibleItemPosition();

        boolean filterScrolledAway;
        // The filter still counts as on screen when the first visible position is at or before it
        // and its view is either not laid out or has a top below the list's top edge. For example,
        // with firstPosition 0, filterIndex 1 and a top of 120, it is not scrolled away. A top of
        // 0 or less, or a firstPosition of 2, counts as scrolled away.
        if (firstPosition <= filterIndex && (filterView == null || filterView.getTop() > 0)) {
            filterScrolledAway = false;
        } else {
            filterScrolledAway = true;
        }

        FragmentRecordsBinding binding = this.binding;
        binding.getClass();
        FrameLayout filterShell = (FrameLayout) binding.recordsStickyFilterShell;
        // 0 is View.VISIBLE and 8 is View.GONE. The bar shows only when the filter has scrolled
        // away and no EmptyStateItem is present.
        int visibility = 0;
        if (hasHistoryLink || !filterScrolledAway) {
            visibility = 8;
        }

        filterShell.setVisibility(visibility);
    }

    @Override
    public final void scrollToTop() {
        FragmentRecordsBinding binding = this.binding;
        // binding must still be set when scrollToTop runs, or getClass throws.
        binding.getClass();
        RecyclerView list = (RecyclerView) binding.recordsList;
        // Nothing happens while layout is suppressed or before a layout manager is attached.
        if (!list.isLayoutSuppressed()) {
            RecyclerView.LayoutManager manager = list.getLayoutManager();
            if (manager == null) {
                return;
            }

            list.smoothScrollToPosition(0);
        }
    }

    @Override
    public final void onDestroyView() {
        // Scroll listeners are cleared first so scroll callbacks stop reaching this fragment once
        // its view is gone.
        FragmentRecordsBinding binding = this.binding;
        binding.getClass();
        ((RecyclerView) binding.recordsList).clearOnScrollListeners();

        binding = this.binding;
        binding.getClass();
        ((RecyclerView) binding.recordsList).setAdapter(null);
        // With layoutManager null, a late updateStickyFilterVisibility call returns without
        // touching the view.
        this.layoutManager = null;
        super.onDestroyView();
        // binding is cleared only after super.onDestroyView has run, so it is still set during the
        // base class's teardown.
        this.binding = null;
    }

}
