/*
 * Koin definition function for GetTheLicenseViewModel, usable wherever Koin expects a (Scope,
 * DefinitionParameters) lambda.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new GetTheLicenseViewModel per request from the scope's Application; parameters are ignored.
 */
object GetTheLicenseViewModelFactory : (Scope, DefinitionParameters) -> GetTheLicenseViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetTheLicenseViewModel {
        // scope.get() infers Application from the constructor, and a scope with no Application
        // declared makes Koin throw.
        return GetTheLicenseViewModel(scope.get())
    }
}
