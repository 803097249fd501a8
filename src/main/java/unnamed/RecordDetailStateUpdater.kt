package unnamed

import kotlinx.coroutines.withContext

class RecordDetailStateUpdater(private val viewModel: RecordDetailViewModel) {

    suspend fun deleteRecord() {
        // Clearing hasError first keeps an earlier failure from showing while this call runs.
        viewModel.state.value = viewModel.state.value.copy(isLoading = true, hasError = false)

        // deleteRecord returns failures as a Result, so isLoading is always reset below.
        val result = withContext(viewModel.ioDispatcher) {
            RecordDetailQueries(viewModel).deleteRecord()
        }

        viewModel.state.value = if (result.isSuccess) {
            viewModel.state.value.copy(isLoading = false)
        } else {
            viewModel.state.value.copy(isLoading = false, hasError = true)
        }
    }

    suspend fun loadRecord() {
        viewModel.state.value = viewModel.state.value.copy(
            data = null,
            isNotFound = false,
            isSaving = false,
            hasError = false
        )

        val result = withContext(viewModel.ioDispatcher) {
            RecordDetailQueries(viewModel).loadRecord()
        }

        val records = result.getOrNull()
        // A failed load and a missing record both yield an empty DetailState; a failed load also
        // sets hasError.
        viewModel.state.value = if (records == null) {
            DetailState(data = null, hasError = result.isFailure)
        } else {
            DetailState(data = toDetailModel(records))
        }
    }
}
