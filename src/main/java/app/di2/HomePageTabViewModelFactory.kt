/*
 * Koin definition function for HomePageTabViewModel, which needs only the Application from the
 * scope.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new HomePageTabViewModel per request from the scope's Application; parameters are ignored.
 */
object HomePageTabViewModelFactory : (Scope, DefinitionParameters) -> HomePageTabViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageTabViewModel {
        // The type for scope.get() is inferred from the constructor, and Koin throws when no
        // Application is declared.
        return HomePageTabViewModel(scope.get())
    }
}
