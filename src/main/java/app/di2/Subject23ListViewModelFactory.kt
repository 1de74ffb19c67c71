/*
 * Koin factory for Subject23ListViewModel, which needs only the Application and ignores any
 * definition parameters.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Subject23ListViewModelFactory : (Scope, DefinitionParameters) -> Subject23ListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): Subject23ListViewModel {
        // Null qualifier and parameters select the default Application definition in the
        // container.
        val application: Application = scope.get(Application::class, null, null)
        return Subject23ListViewModel(application)
    }
}
