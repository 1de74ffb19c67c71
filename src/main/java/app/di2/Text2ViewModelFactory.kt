/*
 * Koin definition function for Text2ViewModel, which takes the scope's Application and a Bundle
 * that the caller must pass.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new Text2ViewModel per request from the scope's Application and the Bundle passed as a parameter.
 */
object Text2ViewModelFactory : (Scope, DefinitionParameters) -> Text2ViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): Text2ViewModel {
        // params.get() finds the Bundle by type, and Koin throws when the caller passed no Bundle.
        val bundle: Bundle = params.get()
        return Text2ViewModel(scope.get(), bundle)
    }
}
