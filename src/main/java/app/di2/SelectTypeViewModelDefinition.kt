/*
 * Koin definition lambda that builds a SelectTypeViewModel from the scope's Application and
 * ignores any definition parameters passed in.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectTypeViewModelDefinition {
    val instance = {scope: Scope, params: DefinitionParameters ->
        SelectTypeViewModel(scope.get<Application>())
    }
}
