package navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.UiConfig
import app.setup.Backend
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.setup.AppContainer

// The graph's destinations whose screens come with their own jobs: each route, view model and
// hand-over is joined, and the screen opens empty until its job brings it in.

class HomeViewModel : ViewModel()

class DetailsViewModel(val id: Long) : ViewModel()

class CodeViewModel : ViewModel()

class ItemViewModel : ViewModel()

class MessagesViewModel : ViewModel()

class FeedbackViewModel : ViewModel()

class TermsViewModel : ViewModel()

typealias TermsModel = TermsViewModel

class StatusViewModel : ViewModel()

object AboutScreen {
    fun show(root: Any?, onBack: Any?, composer: Composer, changed: Int) = Unit
}

object CodeScreen {
    fun show(viewModel: CodeViewModel, formatter: Any?, code: Any?, onResult: Any?, composer: Composer, changed: Int) = Unit
}

object DetailsScreen {
    fun show(viewModel: DetailsViewModel, session: Any?, onBack: Any?, composer: Composer, changed: Int) = Unit
}

object FeedbackScreen {
    fun show(viewModel: FeedbackViewModel, accounts: Any?, composer: Composer, changed: Int) = Unit
}

object ItemScreen {
    fun show(
        viewModel: ItemViewModel, item: Any?, session: Any?, onResult: Any?, onBack: Any?, onDone: Any?,
        composer: Composer, changed: Int,
    ) = Unit
}

object MessagesScreen {
    fun show(viewModel: MessagesViewModel, messages: Any?, session: Any?, composer: Composer, changed: Int) = Unit
}

object TermsScreen {
    fun show(model: TermsModel, onBack: Any?, composer: Composer, changed: Int) = Unit
}

object AccountScreen {
    fun show(resources: Any?, secureStore: Any?, accounts: Any?, onBack: Any?, composer: Composer, changed: Int) = Unit
}

/** The info (store only) and search (store and navigator) destinations. */
class RouteContent(private val store: AppContainer, private val host: Environment? = null) : TernaryFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** The web destination's action on the container. */
class StoreAction(private val kind: Int, private val store: AppContainer) : NullaryFunction {
    override fun invoke(): Any = Unit
}

/** Home, in its plainest form: the banners and services of the home content that the login stored. */
object HomeScreen {
    @Suppress("UNCHECKED_CAST")
    fun show(
        viewModel: HomeViewModel, status: StatusViewModel, onNavigate: Any?, records: Any?, settings: Any?, session: Any?,
        composer: Composer, changed: Int,
    ) = Composables.call(composer) {
        val config by ((session as Backend).helper as StateFlow<UiConfig?>).collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            config?.banners?.forEach { Text(it.title, style = MaterialTheme.typography.titleMedium) }
            config?.services?.forEach { Text(it.title ?: it.id) }
        }
    }
}
