package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher

// The names SaveSupplementCoroutine (Home's supplement save as it was first written; Home saves
// through HomeViewModel.saveEntry now) calls, pointed at Home's view model and the record
// repository.

/** The baby a Home action is for: the active profile as Home shows it. */
typealias Baby = ActiveBaby

/** The unit a supplement dose is counted in, such as 次. */
typealias SupplementDose = String

/** A supplement taken by hand: amount doses of the unit, stored as the dose text (1 and 次 give 1次). */
fun SupplementInput(name: String, amount: Int, takenAt: Long?, dose: SupplementDose): SupplementInput =
    SupplementInput(takenAt, Author.MANUAL, name, "$amount$dose")

/** Where Home's records are saved. */
val HomeViewModel.supplementRepository: RecordRepository get() = recordRepository

val HomeViewModel.ioDispatcher: CoroutineDispatcher get() = dispatcher

suspend fun RecordRepository.addRecord(babyId: String, input: SupplementInput): String = addSupplement(babyId, input)

/** Reloads Home's records of the date for the baby. */
suspend fun HomeViewModel.Companion.loadRecords(viewModel: HomeViewModel, baby: Baby, date: LocalDate) =
    viewModel.fetchDayRecord(baby, date)
