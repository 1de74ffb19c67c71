/*
 * Koin definition function for HomeTabViewModel, built only from the scope's Application.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new HomeTabViewModel per request from the scope's Application; parameters are ignored.
 */
object HomeTabViewModelFactory : (Scope, DefinitionParameters) -> HomeTabViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeTabViewModel {
        // Application is resolved by the inferred type, and Koin throws when no Application is
        // declared.
        return HomeTabViewModel(scope.get())
    }
}
