/*
 * Koin definition function for CarefulViewModel, ready to pass to a module declaration.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.careful.CarefulViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new CarefulViewModel per request from the scope's Application; parameters are ignored.
 */
object CarefulViewModelFactory : (Scope, DefinitionParameters) -> CarefulViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): CarefulViewModel {
        // The Application comes from scope.get() by inferred type, and Koin throws when none is
        // declared.
        return CarefulViewModel(scope.get())
    }
}
