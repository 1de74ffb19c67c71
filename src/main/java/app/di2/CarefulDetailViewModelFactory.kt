/*
 * Koin definition function for CarefulDetailViewModel, shaped as a (Scope, DefinitionParameters)
 * lambda so that a module can register it directly.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.careful.CarefulDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new CarefulDetailViewModel per request from the scope's Application; parameters are ignored.
 */
object CarefulDetailViewModelFactory : (Scope, DefinitionParameters) -> CarefulDetailViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): CarefulDetailViewModel {
        // scope.get() resolves the Application from the constructor's parameter type; Koin throws
        // if no Application is declared.
        return CarefulDetailViewModel(scope.get())
    }
}
