/*
 * Koin definition function for GuideViewModel, taking only the Application from the scope.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.splash.guide.GuideViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new GuideViewModel per request from the scope's Application; parameters are ignored.
 */
object GuideViewModelFactory : (Scope, DefinitionParameters) -> GuideViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): GuideViewModel {
        // Koin resolves Application from the constructor's parameter type and throws if none is
        // declared.
        return GuideViewModel(scope.get())
    }
}
