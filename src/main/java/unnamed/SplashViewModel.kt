package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvoria.MainActivity
import com.lorvoria.ProfileCreateActivity
import com.lorvoria.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Decides where the launch screen goes: to MainActivity when an active profile exists, else to
 * ProfileCreateActivity. A failed read sets failed; startLoading tries again.
 */
class SplashViewModel(private val repository: BabyProfileRepository) : ViewModel() {
    val destination = MutableStateFlow<Class<*>?>(null)
    val failed = MutableStateFlow(false)

    fun startLoading() {
        failed.value = false
        viewModelScope.launch {
            try {
                val dao = repository.queries
                val profile = performDatabaseCall(dao.database, true, false, BabyProfileLoader(dao, 0))
                destination.value = if (profile == null) ProfileCreateActivity::class.java else MainActivity::class.java
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }
}

/** The launch screen's work: show the retry view while loading failed, then open the destination and finish. */
class SplashLoadCoroutine(private val activity: SplashActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        val failedView = scope.launch {
            viewModel.failed.collect { failed ->
                (activity.binding?.loading as View?)?.visibility = if (failed) View.VISIBLE else View.INVISIBLE
            }
        }
        val target = viewModel.destination.filterNotNull().first()
        failedView.cancel()
        activity.startActivity(Intent(activity, target))
        activity.finish()
    }
}
