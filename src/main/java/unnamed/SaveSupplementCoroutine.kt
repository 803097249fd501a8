/*
 * Saves one supplement record for a baby for a HomeViewModel, holding the name, amount, optional
 * time and dose that build its SupplementInput. The outer call runs a nested copy of itself with
 * index 0 on the view model's IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveSupplementCoroutine(
    viewModel: HomeViewModel,
    val baby: Baby,
    val name: String,
    val amount: Int,
    val takenAt: Long?,
    val dose: SupplementDose,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    val repository = viewModel

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Index 0 saves the record; any other index saves it on the IO context and reloads the day.
        if (caseIndex == 0) {
            return repository.supplementRepository.addRecord(
                baby.id,
                SupplementInput(
                    name,
                    amount,
                    takenAt,
                    dose
                )
            )
        }

        val h = repository
        val tx1 = SaveSupplementCoroutine(h, baby, name, amount, takenAt, dose, 0)
        // withContext suspends until the save finishes, so the reload below sees the new record
        // for the selected date.
        withContext(h.ioDispatcher, tx1)

        HomeViewModel.loadRecords(
            repository,
            baby,
            repository.selectedDate
        )

        return Unit
    }
}
