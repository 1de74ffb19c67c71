/*
 * Koin factory for Subject14ViewModel, combining the Application from the container with a Bundle
 * supplied by whoever requests the view model.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Subject14ViewModelFactory : (Scope, DefinitionParameters) -> Subject14ViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): Subject14ViewModel {
        // Callers must pass this Bundle as a definition parameter.
        val bundle: Bundle = params.get()
        val application: Application = scope.get(Application::class, null, null)
        return Subject14ViewModel(application, bundle)
    }
}
