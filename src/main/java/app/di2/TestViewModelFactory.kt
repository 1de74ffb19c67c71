/*
 * Koin definition function for TestViewModel, which takes the Application and MyApi from the scope
 * and a Bundle that may be absent.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.data.net.MyApi
import com.telvalin.drivingtestexpress.module.test.TestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new TestViewModel per request from the scope's Application and MyApi, with the Bundle passed, if any.
 */
object TestViewModelFactory : (Scope, DefinitionParameters) -> TestViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestViewModel {
        // getOrNull yields null when no Bundle parameter is passed, so the view model is then
        // built with null instead of Koin throwing.
        return TestViewModel(scope.get(), scope.get<MyApi>(), params.getOrNull(Bundle::class))
    }
}
