/*
 * Koin definition function for Text1ViewModel, which takes the scope's Application and a Bundle
 * that the caller must pass.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new Text1ViewModel per request from the scope's Application and the Bundle passed as a parameter.
 */
object Text1ViewModelFactory : (Scope, DefinitionParameters) -> Text1ViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): Text1ViewModel {
        // The Bundle is found among the parameters by its type; Koin throws if the caller passed
        // none.
        val bundle: Bundle = params.get()
        return Text1ViewModel(scope.get(), bundle)
    }
}
