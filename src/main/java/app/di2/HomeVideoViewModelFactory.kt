/*
 * Koin definition function for HomeVideoViewModel, which needs only the scope's Application.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new HomeVideoViewModel per request from the scope's Application; parameters are ignored.
 */
object HomeVideoViewModelFactory : (Scope, DefinitionParameters) -> HomeVideoViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeVideoViewModel {
        // scope.get() takes its type from the constructor, and Koin throws if no Application is
        // declared.
        return HomeVideoViewModel(scope.get())
    }
}
