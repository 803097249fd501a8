/*
 * Kotlin-style bound function reference that runs one of several callbacks, chosen by kind,
 * against its receiver. Kind 0 turns a voice parse result into a screen action on a HomeFragment.
 * Kind 1 stores a voice event, and kind 2 maps a loading flag onto the voice state, both on a
 * HomeViewModel. Kind 3 copies a table observer map's entries under its lock, and kind 4 forwards
 * an error. Kinds 5, 6 and every other value write one field of the current record in a
 * DetailHolder's state flow.
 */
package unnamed;

import android.content.Context;

import com.lorvoria.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;

/**
 * Bound function reference whose behaviour is selected by {@link #kind}; the bound target is
 * the reference's receiver.
 */
public final class VoiceRecordHandler extends FunctionReference implements Callback {
    public final int kind;

    public VoiceRecordHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 and the receiver to its own types, so a kind must be paired with the
        // matching receiver and argument, or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                VoiceParseResult result = (VoiceParseResult) p1;
                result.getClass();
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                homeFragment.getClass();
                // The first step maps the result to an action: multiple drafts, a single draft, or
                // none. Any other result type throws.
                boolean multipleDrafts = result instanceof MultipleDraftsResult;
                NoDraftAction noDraftAction = NoDraftAction.INSTANCE;
                Object action;
                if (multipleDrafts) {
                    ArrayList drafts = ((MultipleDraftsResult) result).drafts;
                    action = new MultipleDraftsAction(drafts);
                } else if (result instanceof SingleDraftResult) {
                    SingleDraftResult singleResult = (SingleDraftResult) result;
                    action = new SingleDraftAction(singleResult);
                } else if (result.equals(NoDraftResult.INSTANCE)) {
                    action = noDraftAction;
                } else {
                    ErrorThrower.throwUnsupported();
                    return null;
                }
                if (action instanceof MultipleDraftsAction) {
                    HomeViewModel viewModel = homeFragment.getViewModel();
                    ArrayList drafts = ((MultipleDraftsAction) action).drafts;
                    // An empty draft list is rejected. A non-empty list also needs an active child
                    // profile before records are loaded.
                    if (drafts.isEmpty()) {
                        ErrorThrower.throwIllegalArgument("Voice complete records require at least one draft.");
                    } else {
                        ActiveBaby child = viewModel.child;
                        if (child != null) {
                            // Loading runs in the view model's coroutine scope, so it is tied to
                            // that view model's lifetime.
                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadRecordsCoroutine(viewModel, drafts, child, null, 1), 3);
                            return Unit.INSTANCE;
                        }
                        Assertions.fail("Voice complete records require an active baby profile.");
                    }
                } else if (action instanceof SingleDraftAction) {
                    // The voice state is reset before the sheet opens, whether or not the user
                    // goes on to save.
                    homeFragment.getViewModel().setVoiceState(HomeVoiceState.DEFAULT);
                    SingleDraftResult singleDraft = ((SingleDraftAction) action).result;
                    ExtrasMap extras = new ExtrasMap();
                    VoiceRecordDraft draft = singleDraft.draft;
                    String supplementName = draft.supplementName;
                    // Only non-null draft fields are added to the extras, so the sheet sees
                    // missing keys rather than null values.
                    if (supplementName != null) {
                        extras.put("supplementName", supplementName);
                    }
                    String solidFoodName = draft.solidFoodName;
                    if (solidFoodName != null) {
                        extras.put("solidFoodName", solidFoodName);
                    }
                    String feedingType = draft.feedingType;
                    if (feedingType != null) {
                        extras.put("feedingType", feedingType);
                    }
                    ExtrasMap extrasMap = extras.build();
                    Context context = homeFragment.getContext();
                    RecordSheetSection section;
                    // The mapping follows the draft type's ordinal: 0 FEEDING, 1 POOP, 2
                    // SOLID_FOOD, 3 SUPPLEMENT, 4 HEIGHT, 5 WEIGHT. Reordering that enum changes
                    // which section opens, and any further ordinal throws.
                    switch (draft.type.ordinal()) {
                        case 0:
                            section = RecordSheetSection.FEEDING;
                            break;
                        case 1:
                            section = RecordSheetSection.POOP;
                            break;
                        case 2:
                            section = RecordSheetSection.SOLID_FOOD;
                            break;
                        case 3:
                            section = RecordSheetSection.SUPPLEMENT;
                            break;
                        case 4:
                            section = RecordSheetSection.HEIGHT;
                            break;
                        case 5:
                            section = RecordSheetSection.WEIGHT;
                            break;
                        default:
                            ErrorThrower.throwUnsupported();
                            return null;
                    }
                    LocalDate selectedDate = homeFragment.getSelectedDate();
                    Long occurredAtMillis = draft.occurredAtMillis;
                    String transcriptText = singleDraft.transcriptText;
                    List missingFields = singleDraft.missingFields;
                    SelectionListener listener = new SelectionListener(9, homeFragment, singleDraft);
                    Integer transcriptRes = section.transcriptRes;
                    int typeRes = section.typeRes;
                    int layoutRes = section.layoutRes;
                    int minHeightRes = section.minHeightRes;
                    RecordSheetMode mode = RecordSheetMode.VOICE_PARTIAL;
                    // The sheet opens in VOICE_PARTIAL mode with the transcript, the missing
                    // fields, the resources of the chosen section, the selected date and the
                    // draft's time.
                    RecordSheetUiState uiState = new RecordSheetUiState(mode, null, 0, transcriptRes, transcriptText, missingFields, typeRes, layoutRes, minHeightRes, selectedDate, occurredAtMillis, false, false, null, extrasMap, 122886);
                    new RecordBottomSheetDialog(context, uiState, listener).show();
                    return Unit.INSTANCE;
                } else if (action.equals(noDraftAction)) {
                    homeFragment.getViewModel().setVoiceState(HomeVoiceState.DEFAULT);
                    // If the fragment is no longer attached, the dialog is skipped, though the
                    // voice state has already been reset.
                    if (!homeFragment.isAdded()) {
                        return Unit.INSTANCE;
                    }
                    Context context = homeFragment.getContext();
                    // Callback for the dialog's top action, which opens the voice examples screen
                    // on the fragment.
                    FunctionReferenceAdapter openExamples = new FunctionReferenceAdapter(0, homeFragment, HomeFragment.class, "openVoiceExamples", "openVoiceExamples()V", 0, 0, 3);
                    String tag = context.getString(R.string.dialog_tag_voice);
                    tag.getClass();
                    String title = context.getString(R.string.dialog_no_content_title);
                    title.getClass();
                    String message = context.getString(R.string.dialog_no_content_message);
                    message.getClass();
                    String secondary = context.getString(R.string.dialog_no_content_secondary);
                    secondary.getClass();
                    String primary = context.getString(R.string.dialog_no_content_primary);
                    primary.getClass();
                    DialogHelper.showDialog(context, tag, title, message, secondary, primary, context.getString(R.string.dialog_no_content_top_action), null, openExamples, 128);
                    return Unit.INSTANCE;
                } else {
                    ErrorThrower.throwUnsupported();
                    return null;
                }
                return null;
            }
            case 1: {
                VoiceEvent event = (VoiceEvent) p1;
                event.getClass();
                HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                homeViewModel.getClass();
                VoiceDiagnosticsRepository eventRepository = homeViewModel.voiceDiagnosticsRepository;
                // Without a diagnostics repository the event is dropped and Unit is still
                // returned.
                if (eventRepository != null) {
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(homeViewModel), null, new InsertEventCoroutine(homeViewModel, eventRepository, event, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean isLoading = ((Boolean) p1).booleanValue();
                HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                // While the state is ORGANIZING, loading changes are ignored. Otherwise true gives
                // UNAVAILABLE and false gives DEFAULT.
                if (homeViewModel.voiceState != HomeVoiceState.ORGANIZING) {
                    homeViewModel.setVoiceState(isLoading ? HomeVoiceState.UNAVAILABLE : HomeVoiceState.DEFAULT);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Set) p1).getClass();
                TableObserverMap roomDatabaseHolder = (TableObserverMap) this.receiver;
                ReentrantLock reentrantLock = roomDatabaseHolder.lock;
                reentrantLock.lock();
                Iterable iterable;
                try {
                    // The values are copied to a list while the lock is held, and iteration
                    // happens after unlocking.
                    iterable = CollectionsKt.toList(roomDatabaseHolder.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = iterable.iterator();
                if (it.hasNext()) {
                    ((Observer) it.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) p1;
                ((ErrorEmitter) this.receiver).emitError(error);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) p1;
                text.getClass();
                DetailHolder detailHolder = (DetailHolder) this.receiver;
                detailHolder.getClass();
                ValueStateFlow stateFlow = detailHolder.stateFlow;
                DetailState state = (DetailState) stateFlow.getValue();
                RecordEntry record = state.record;
                if (record != null) {
                    // Trims the text, for example "  hi " becomes "hi", and writes it into the
                    // tenth field slot of RecordEntry.copy. Nothing changes when no record is
                    // loaded.
                    stateFlow.updateState(null, DetailState.copy(state, RecordEntry.copy(record, 0L, null, null, null, null, null, null, null, null, StringsKt.trim(text).toString(), null, 24575), false, false, false, false, 1981));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) p1;
                text.getClass();
                DetailHolder detailHolder = (DetailHolder) this.receiver;
                detailHolder.getClass();
                ValueStateFlow stateFlow = detailHolder.stateFlow;
                DetailState state = (DetailState) stateFlow.getValue();
                RecordEntry record = state.record;
                if (record != null) {
                    // Same as kind 5, but the trimmed text goes into the eleventh field slot.
                    stateFlow.updateState(null, DetailState.copy(state, RecordEntry.copy(record, 0L, null, null, null, null, null, null, null, null, null, StringsKt.trim(text).toString(), 16383), false, false, false, false, 1981));
                }
                return Unit.INSTANCE;
            }
            default: {
                long longValue = ((Number) p1).longValue();
                DetailHolder detailHolder = (DetailHolder) this.receiver;
                detailHolder.getClass();
                ValueStateFlow stateFlow = detailHolder.stateFlow;
                DetailState state = (DetailState) stateFlow.getValue();
                RecordEntry record = state.record;
                if (record != null) {
                    // Any kind above 6 lands here: the number becomes a long in the first field
                    // slot of the record, and only when a record is loaded.
                    stateFlow.updateState(null, DetailState.copy(state, RecordEntry.copy(record, longValue, null, null, null, null, null, null, null, null, null, null, 32763), false, false, false, false, 1981));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
