/*
 * Koin definition function for MineViewModel, built from the scope's Application alone.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new MineViewModel per request from the scope's Application; parameters are ignored.
 */
object MineViewModelFactory : (Scope, DefinitionParameters) -> MineViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel {
        // Koin resolves the Application by inferred type and throws when none is declared.
        return MineViewModel(scope.get())
    }
}
