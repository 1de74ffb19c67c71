/*
 * Koin definition function for SignUpViewModel, which takes only the Application from the scope.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.sign_up.SignUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new SignUpViewModel per request from the scope's Application; parameters are ignored.
 */
object SignUpViewModelFactory : (Scope, DefinitionParameters) -> SignUpViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SignUpViewModel {
        // The Application is resolved by inferred type, and a missing declaration makes Koin
        // throw.
        return SignUpViewModel(scope.get())
    }
}
