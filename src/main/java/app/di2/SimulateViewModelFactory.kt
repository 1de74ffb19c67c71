/*
 * Koin definition function for SimulateViewModel, which needs the scope's Application and a Bundle
 * that the caller must pass.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new SimulateViewModel per request from the scope's Application and the Bundle passed as a parameter.
 */
object SimulateViewModelFactory : (Scope, DefinitionParameters) -> SimulateViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SimulateViewModel {
        // params.get() takes the Bundle by type, and Koin throws when the caller passed no Bundle.
        val bundle: Bundle = params.get()
        return SimulateViewModel(scope.get(), bundle)
    }
}
