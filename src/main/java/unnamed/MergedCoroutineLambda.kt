/*
 * Runs eighteen suspend bodies from one class. A constructor stores the case number, a receiver
 * and an argument. invoke casts its parameters, builds a fresh instance through create and starts
 * it with invokeSuspend(Unit). invokeSuspend switches first on the case and then on label, which
 * records where to resume. Each body sets label before a call that may return COROUTINE_SUSPENDED,
 * passes that marker up, and on resume re-enters with the callee's result in o. State kept between
 * steps lives only in label, receiver and the constructor argument.
 */
package unnamed

import java.io.File
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Several coroutine lambda bodies merged into one class; [caseIndex] selects the body that runs.
 */
class MergedCoroutineLambda : CoroutineLambda, AnyFunction2 {
    /**
     * Resume point of the running body. It is 0 before the first step and is set to the next
     * step's number before each suspending call. A value that a body has no branch for ends in the
     * "resume before invoke" failure.
     */
    var label = 0
    /**
     * Chooses the body in create, invoke and invokeSuspend and is fixed at construction. The third
     * constructor always sets 5. Any value not matched as 0 to 16 falls to the voice body in
     * invokeSuspend.
     */
    val caseIndex: Int
    /**
     * Holds either an object captured at construction or the value handed to create, depending on
     * the case. Cases 10 and 14 clear it to null while running so nothing is held across the next
     * suspension.
     */
    var receiver: Any? = null
    /**
     * Object the body works on. It is cast to the type each case expects inside create and
     * invokeSuspend, and a mismatch throws ClassCastException.
     */
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Only the argument is captured here. For cases 1, 2, 6, 9, 10 and 16, create then assigns the
     * call-time value to receiver; case 14 leaves it null until its loop uses it.
     */
    constructor(argument: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * The parameter order differs from the other constructors. The provider becomes the receiver
     * and the callback becomes the argument, with caseIndex fixed at 5.
     */
    constructor(completion: Continuation?, argument: Callback?, receiver: ConnectionProvider?) : super(2, completion) {
        this.caseIndex = 5
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a new instance for a single run, with the same case and captured objects and label
     * back at 0, so runs never share a resume point. For cases 1, 2, 6, 9, 10 and 16 the call-time
     * value becomes the receiver of the copy. The other cases ignore value and keep the captured
     * receiver.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (caseIndex) {
            0 -> MergedCoroutineLambda(receiver as DetailSaveModel, argument as DetailState, completion, 0)
            1 -> MergedCoroutineLambda(argument as ChannelFlowBody, completion, 1).also { it.receiver = value }
            2 -> MergedCoroutineLambda(argument as FlowSource, completion, 2).also { it.receiver = value }
            3 -> MergedCoroutineLambda(receiver as AnyFunction2, argument as EventSummary, completion, 3)
            4 -> MergedCoroutineLambda(receiver as AnyFunction2, argument as ValueRef, completion, 4)
            5 -> {
                val h1 = receiver as ConnectionProvider
                MergedCoroutineLambda(completion, argument as Callback, h1)
            }
            6 -> MergedCoroutineLambda(argument as List<*>, completion, 6).also { it.receiver = value }
            7 -> MergedCoroutineLambda(receiver as DataStoreCore, argument as UpdateMessage, completion, 7)
            8 -> MergedCoroutineLambda(receiver as AnyFunction2, argument as SyncResult, completion, 8)
            9 -> MergedCoroutineLambda(argument as DataStoreCore, completion, 9).also { it.receiver = value }
            10 -> MergedCoroutineLambda(argument as HomeViewModel, completion, 10).also { it.receiver = value }
            11 -> MergedCoroutineLambda(receiver as AnyFunction2, argument as ClickListener, completion, 11)
            12 -> MergedCoroutineLambda(receiver as EntryFormModel, argument as EntryDraft, completion, 12)
            13 -> MergedCoroutineLambda(receiver as RecordsScreenModel, argument as ActiveBaby, completion, 13)
            14 -> MergedCoroutineLambda(argument as ChannelMergeState, completion, 14)
            15 -> MergedCoroutineLambda(receiver as RoomTracker, argument as ReleaseHandle, completion, 15)
            16 -> MergedCoroutineLambda(argument as Emitter, completion, 16).also { it.receiver = value }
            else -> MergedCoroutineLambda(receiver as VoiceInputController, argument as String, completion, 17)
        }
    }

    /**
     * Entry point for callers that treat this object as a two-argument function. p1 is the
     * call-time value and p2 is the continuation. Each call creates a fresh instance and starts it
     * with Unit as the resume value. It returns either the body's result or COROUTINE_SUSPENDED.
     * For cases whose create ignores value, the p1 cast only checks the type and p1 is then
     * dropped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            1 -> (create(p2 as Continuation, p1 as AnyProducerScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            2 -> (create(p2 as Continuation, p1 as Emitter) as MergedCoroutineLambda).invokeSuspend(Unit)
            3 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            4 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            5 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            6 -> (create(p2 as Continuation, p1 as SyncSessionScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            7 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            8 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            9 -> (create(p2 as Continuation, p1 as UpdateMessage) as MergedCoroutineLambda).invokeSuspend(Unit)
            // The nullable cast lets a null profile reach the body, which then stops with the
            // profile failure message.
            10 -> (create(p2 as Continuation, p1 as ActiveBaby?) as MergedCoroutineLambda).invokeSuspend(Unit)
            11 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            12 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            13 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            14 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            15 -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
            // No cast is applied here, so any value, null included, goes on to be emitted
            // unchanged.
            16 -> (create(p2 as Continuation, p1) as MergedCoroutineLambda).invokeSuspend(Unit)
            else -> (create(p2 as Continuation, p1 as CoroutineScope) as MergedCoroutineLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Runs one step of the selected body. o is Unit on the first call or the callee's outcome on
     * resume, and throwOnFailure rethrows it if that call failed. The method returns
     * COROUTINE_SUSPENDED when a callee suspended, otherwise the body's final value.
     */
    override fun invokeSuspend(o: Any?): Any? {
        // Local copy of the marker that every callee result is compared against.
        val suspended = COROUTINE_SUSPENDED
        val i = argument
        return when (caseIndex) {
            // Saves detail state. It runs a BackgroundStep on Dispatchers.IO, resets uiState
            // through the copy loop, and then sends an outcome event.
            0 -> {
                val c = i as DetailState
                val h = receiver as DetailSaveModel
                val o1: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val f1 = BackgroundStep(c, h, null, 0)
                        // Set before the call so that a suspended withContext resumes in branch 1
                        // with the ResultBox in o.
                        label = 1
                        o1 = CoroutineUtils.withContext(Dispatchers.IO, f1, this)
                        if (o1 == suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o1 = o
                    }
                    // Resumed after a suspended send; the event has already gone out, so only
                    // completion remains.
                    2 -> {
                        ResultKt.throwOnFailure(o)
                        return Unit
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The background step yields a ResultBox. A ParseError payload selects
                // EntrySaveFailed below, while the state reset still happens either way.
                val b = (o1 as ResultBox).value
                val e = h.uiState
                // Compare-and-set loop until the copied state is stored.
                do {
                    val current = e.value
                } while (!e.compareAndSet(current, DetailState.copyWith(current as DetailState, null, null, null, null, null, false, 31)))
                val g1 = h.events
                // A result that is not a ParseError gives EntryCreated when entryId is null and
                // EntryUpdated otherwise. A ParseError gives EntrySaveFailed whatever entryId
                // holds.
                val o3: Any = if (b !is ParseError) {
                    if (c.entryId == null) EntryCreated else EntryUpdated
                } else {
                    EntrySaveFailed
                }
                // Set to 2 before sending so that a suspended send resumes into the branch that
                // just returns Unit.
                label = 2
                // The body ends with Unit when send completes at once, not with send's own return
                // value.
                if (g1.send(this, o3) != suspended) Unit else suspended
            }
            // Collects the channel flow body into the producer scope given at invoke time. The
            // body has one suspension point and always completes with Unit.
            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as AnyProducerScope
                        val fd1 = i as ChannelFlowBody
                        label = 1
                        if (fd1.collectTo(h, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        Unit
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Same shape as case 1, but it collects the FlowSource into the Emitter passed at
            // invoke time.
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as Emitter
                        val gd1 = i as FlowSource
                        label = 1
                        if (gd1.collect(h, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        Unit
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Calls the captured function with the summary and returns the function's value. This
            // holds either directly or, after a suspension, as the o delivered on resume.
            3 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as AnyFunction2
                        val s = i as EventSummary
                        label = 1
                        val o1 = h.invoke(s, this)
                        if (o1 == suspended) suspended else o1
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as AnyFunction2
                        // Only the wrapped value of the ValueRef is handed to the function, not
                        // the entry itself.
                        val b = (i as ValueRef).value
                        label = 1
                        val o1 = h.invoke(b, this)
                        // The function's value is returned unchanged, as in cases 3, 8 and 11.
                        if (o1 == suspended) suspended else o1
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Wraps the callback and provider in a ConnectionBlock and runs it through the
            // provider's useConnection with false as the first argument. The body yields whatever
            // useConnection yields.
            5 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as ConnectionProvider
                        val ij1 = ConnectionBlock(1, null, i as Callback, h)
                        label = 1
                        val o1 = h.useConnection(false, ij1, this)
                        if (o1 == suspended) suspended else o1
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Passes the list and the session scope from invoke to processAll. It completes with
            // Unit rather than processAll's value.
            6 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as SyncSessionScope
                        val list = i as List<*>
                        label = 1
                        if (CoroutineHelpers.processAll(list, h, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        Unit
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Applies an update message to a DataStoreCore. Label 1 is the lock taken on an
            // already-synced state. Label 2 is initialization, and label 3 is the lock taken after
            // initialization.
            7 -> {
                val l = i as UpdateMessage
                val h = receiver as DataStoreCore
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        // Branches on the cached state. A SyncResult locks and updates at once. A
                        // SyncFailure or InvalidIndexMarker leads to initialization first. A
                        // FinalState rethrows its error, and any other state fails.
                        val xl = h.cache.currentState()
                        // A SyncResult skips initialization. Label 1 sends the resume to branch 1,
                        // which returns the lock result directly.
                        if (xl is SyncResult) {
                            val a = l.transform
                            val d = l.callerContext
                            label = 1
                            val o1 = h.coordinator().lock(UpdateDataLambda(h, d, a, null), this)
                            if (o1 == suspended) return suspended
                            return o1
                        }
                        if (xl !is SyncFailure && xl !is InvalidIndexMarker) {
                            if (xl is FinalState) {
                                throw xl.error
                            }
                            // Either path ends the body by failing or throwing; the return below
                            // is reached only if those calls return.
                            if (xl is DeletedSentinel) {
                                Assertions.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            } else {
                                ErrorThrower.throwUnsupported()
                            }
                            return null
                        }
                        // The cached state is compared by identity with the state the message last
                        // saw. If it is the same object, the store is initialized and the update
                        // retried. If it differs, its error is thrown instead.
                        if (xl !== l.lastState) {
                            throw (xl as SyncFailure).error
                        }
                        // Once initialize finishes, directly or through branch 2, control reaches
                        // the lock after the when block.
                        label = 2
                        if (DataStoreCore.initialize(h, this) == suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        return o
                    }
                    // Resumed after initialize; nothing is returned here, so execution continues
                    // to the second lock.
                    2 -> {
                        ResultKt.throwOnFailure(o)
                    }
                    // Resumed after the lock taken once initialization is done, carrying that
                    // lock's result.
                    3 -> {
                        ResultKt.throwOnFailure(o)
                        return o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after initialization. Label 3 keeps this lock's resume apart from
                // the first lock's, which used label 1.
                val a = l.transform
                val d = l.callerContext
                label = 3
                val o1 = h.coordinator().lock(UpdateDataLambda(h, d, a, null), this)
                if (o1 != suspended) o1 else suspended
            }
            // Unwraps the SyncResult's value and passes it to the captured function, returning
            // that function's result.
            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as AnyFunction2
                        val b = (i as SyncResult).value
                        label = 1
                        val o1 = h.invoke(b, this)
                        if (o1 == suspended) suspended else o1
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Here the receiver is the update message from invoke and the argument is the store.
            // handleUpdate's value is dropped in favour of Unit.
            9 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as UpdateMessage
                        val rk1 = i as DataStoreCore
                        label = 1
                        if (DataStoreCore.handleUpdate(rk1, h, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        Unit
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Loads the home day view for the profile given at invoke time. A null profile fails
            // before anything on the model changes.
            10 -> {
                val h = receiver as ActiveBaby?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        if (h == null) {
                            Assertions.fail("Home requires an active baby profile; SplashActivity owns first-use routing.")
                            return null
                        }
                        val zx1 = i as HomeViewModel
                        // The profile is written to the model before loading starts, so it is
                        // already set while loadDay runs or suspends.
                        zx1.profile = h
                        val l = zx1.selectedDate
                        // Branch 1 needs neither the profile nor the date, so the receiver is
                        // released before suspending.
                        receiver = null
                        label = 1
                        if (HomeViewModel.loadDay(zx1, h, l, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        Unit
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Passes the ClickListener to the captured function and returns that function's
            // result.
            11 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver as AnyFunction2
                        val a = i as ClickListener
                        label = 1
                        val o1 = h.invoke(a, this)
                        if (o1 == suspended) suspended else o1
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Submits an entry draft. It writes a copied form state, runs a BackgroundStep with
            // the draft on the model's dispatcher, and then writes a state built from the result.
            12 -> {
                val h = receiver as EntryFormModel
                val g = h.state
                val o1: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        // The copy is written before the background work starts, so observers see
                        // it for the whole time the work runs.
                        g.updateState(null, EntryFormState.copyWith(g.value as EntryFormState, null, true, false, false, false, 1951))
                        val f1 = h.dispatcher
                        val f2 = BackgroundStep(h, i as EntryDraft, null, 5)
                        label = 1
                        o1 = CoroutineUtils.withContext(f1, f2, this)
                        if (o1 == suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o1 = o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val b = (o1 as ResultBox).value
                val id: EntryFormState
                // On success the RecordBundle becomes entry fields for a brand-new EntryFormState.
                // On failure the current state is copied with different flags, so the entered
                // values stay.
                if (ResultBox.exceptionOrNull(b) == null) {
                    val jb1 = b as RecordBundle
                    id = EntryFormState(DatabaseUtil.toEntryFields(jb1), 1514)
                } else {
                    id = EntryFormState.copyWith(g.value as EntryFormState, null, false, true, false, false, 1951)
                }
                // One write covers both outcomes; nothing is written after it.
                g.updateState(null, id)
                Unit
            }
            // Loads the records screen for a baby. It publishes an interim state, fetches on the
            // model's dispatcher, and then publishes either the mapped days or an empty failure
            // state.
            13 -> {
                val b = i as ActiveBaby
                val h = receiver as RecordsScreenModel
                val h1 = h.uiState
                val o1: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val qe = h1.value as RecordsUiState
                        val b1 = b.id
                        val c = b.name
                        val e = b.photo
                        val k = h.selectedDate
                        val l = h.displayMode
                        val f1 = qe.days
                        // The interim state keeps the previous days list and takes the current
                        // date and display mode, with the first flag true and the second false.
                        h1.updateState(null, RecordsUiState(b1, c, e, k, l, f1, true, false))
                        val g1 = h.dispatcher
                        val f2 = BackgroundStep(h, b, null, 6)
                        label = 1
                        o1 = CoroutineUtils.withContext(g1, f2, this)
                        if (o1 == suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        o1 = o
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val b1 = (o1 as ResultBox).value
                val qe: RecordsUiState
                // On success each DayGroupDto becomes a RecordsDayUiState, with events mapped to
                // DayEvent and entries to DayEntry in their original order. Group and entry dates
                // are parsed as ISO yyyy-MM-dd, and a malformed date throws DateTimeParseException
                // out of the body.
                if (ResultBox.exceptionOrNull(b1) == null) {
                    val iterable = b1 as List<*>
                    val b2 = b.id
                    val c = b.name
                    val e = b.photo
                    val k = h.selectedDate
                    val l = h.displayMode
                    // Lists are presized with collectionSizeOrDefault, which gives the exact size
                    // for collections and a default for other iterables.
                    val list = ArrayList<RecordsDayUiState>(CollectionSizes.collectionSizeOrDefault(iterable))
                    for (item in iterable) {
                        val lb1 = item as DayGroupDto
                        val date = LocalDate.parse(lb1.date)
                        val b3 = lb1.events
                        val list1 = ArrayList<DayEvent>(CollectionSizes.collectionSizeOrDefault(b3))
                        for (event in b3) {
                            val nb1 = event as EventItemDto
                            list1.add(DayEvent(nb1.kind, nb1.time, nb1.detail))
                        }
                        val c2 = lb1.entries
                        val list2 = ArrayList<DayEntry>(CollectionSizes.collectionSizeOrDefault(c2))
                        for (entry in c2) {
                            val mb1 = entry as EntryItemDto
                            list2.add(DayEntry(mb1.id, mb1.kind, mb1.title, LocalDate.parse(mb1.date), mb1.time, mb1.amount, mb1.unit, mb1.note))
                        }
                        list.add(RecordsDayUiState(date, list1, list2))
                    }
                    qe = RecordsUiState(b2, c, e, k, l, list, false, false)
                } else {
                    // On failure the days list is empty and the flags are false and true, against
                    // false and false on success and true and false in the interim state.
                    qe = RecordsUiState(b.id, b.name, b.photo, h.selectedDate, h.displayMode, emptyList(), false, true)
                }
                h1.updateState(null, qe)
                Unit
            }
            // Drains a channel into a collector until a shared AtomicInteger counter reaches zero.
            // Each received value goes to the collector and the counter is then decremented once.
            // For example, a counter of 2 forwards two values, and the second decrement returns
            // Unit.
            14 -> {
                val yj1 = i as ChannelMergeState
                // On resume, label 1 means receive has just delivered a value in o, which goes to
                // the collector saved in receiver. Label 2 means the collector has finished, so
                // only the decrement remains.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(o)
                    } else {
                        val h = receiver as MergedCoroutineLambda
                        ResultKt.throwOnFailure(o)
                        // Cleared before calling the collector; the collector is not needed again
                        // once its call has started.
                        receiver = null
                        label = 2
                        if (h.invoke(o, this) == suspended) return suspended
                    }
                    // Decrement after a resumed step. Zero ends the body; any other value
                    // continues with the loop.
                    if (((yj1.counterRef as ValueRef).value as AtomicInteger).decrementAndGet() == 0) return Unit
                } else {
                    ResultKt.throwOnFailure(o)
                    // The counter must be positive on first entry, otherwise the body fails at
                    // once.
                    if (((yj1.counterRef as ValueRef).value as AtomicInteger).get() <= 0) {
                        Assertions.fail("Check failed.")
                        return null
                    }
                }
                // Receives and forwards values until the shared counter reaches zero.
                while (true) {
                    // Cancellation of the scope's context is checked on every pass, before each
                    // receive.
                    CoroutineHelpers.ensureActive((yj1.scope as CoroutineScope).coroutineContext)
                    val b = yj1.collector as MergedCoroutineLambda
                    val c = yj1.channel as BufferedChannel
                    // The collector is kept in receiver so that a resume after a suspended receive
                    // can find it under label 1.
                    receiver = b
                    label = 1
                    val o1 = BufferedChannel.receive(c, this)
                    // Leaving the loop on a suspension returns COROUTINE_SUSPENDED; the loop picks
                    // up again through the resume branches.
                    if (o1 == suspended) break
                    receiver = null
                    label = 2
                    if (b.invoke(o1, this) == suspended) break
                    if (((yj1.counterRef as ValueRef).value as AtomicInteger).decrementAndGet() == 0) return Unit
                }
                suspended
            }
            // Refreshes the RoomTracker and then releases the handle. Release happens when refresh
            // or the resumed result throws, when the final step throws, and after normal
            // completion. A suspended refresh returns without releasing and leaves that to the
            // resumed step.
            15 -> {
                val xu1 = i as ReleaseHandle
                val o1: Any? = if (label != 0) {
                    if (label != 1) {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(o)
                        o
                    } catch (th: Throwable) {
                        xu1.release()
                        throw th
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    try {
                        val h = receiver as RoomTracker
                        label = 1
                        val result = RoomTracker.refresh(h, this)
                        // Returning here skips release; the resumed call reaches the release code
                        // instead.
                        if (result == suspended) return suspended
                        result
                    } catch (th: Throwable) {
                        xu1.release()
                        throw th
                    }
                }
                try {
                    val set = o1 as Set<*>
                } catch (th: Throwable) {
                    xu1.release()
                    throw th
                }
                // Normal completion releases the handle exactly once before finishing with Unit.
                xu1.release()
                Unit
            }
            // Emits the call-time value held in receiver to the captured Emitter and completes
            // with Unit.
            16 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val h = receiver
                        val pr1 = i as Emitter
                        label = 1
                        if (pr1.emit(h, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        Unit
                    }
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                val h = receiver as VoiceInputController
                val s = i as String
                // The resume point is read once; only 0, the first run, and 1, resumed after
                // recognize, are valid.
                val resumed = label
                if (resumed != 0 && resumed != 1) {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (resumed == 0) {
                    ResultKt.throwOnFailure(o)
                }
                // The recording file is deleted once recognition has finished, whatever the outcome.
                val ow: VoiceRecognizeResult = try {
                    try {
                        val o1: Any?
                        if (resumed == 1) {
                            ResultKt.throwOnFailure(o)
                            o1 = o
                        } else {
                            val b = h.recognizer
                            label = 1
                            o1 = b.recognize(s, this)
                            if (o1 == suspended) return suspended
                        }
                        o1 as VoiceRecognizeResult
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e2: Exception) {
                        // Any other Exception becomes a result built from NoDraftResult and a
                        // SpeechResult of type CRASHED with status NO_CONTENT and the key
                        // voice_recognition_crashed.
                        VoiceRecognizeResult(NoDraftResult, SpeechResult(VoiceResultType.CRASHED, VoiceStatusType.NO_CONTENT, null, "voice_recognition_crashed", null, null, 52))
                    }
                } catch (th: Throwable) {
                    File(s).delete()
                    throw th
                }
                // File.delete reports a missing file by returning false, not by throwing, and that
                // result is not checked.
                File(s).delete()
                // The error listener runs first, and only when the result carries an error and a
                // listener is set. The result listener then receives the content whenever it is
                // set.
                val b = ow.error
                if (b != null) {
                    val p = h.errorListener
                    p?.invoke(b)
                }
                val o1 = h.resultListener
                o1?.invoke(ow.content)
                Unit
            }
        }
    }
}
