/*
 * Koin definition function for ExaminationListViewModel, which takes the scope's Application and a
 * Bundle from the caller.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new ExaminationListViewModel per request from the scope's Application and the Bundle passed as a parameter.
 */
object ExaminationListViewModelFactory : (Scope, DefinitionParameters) -> ExaminationListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExaminationListViewModel {
        // The Bundle is looked up by type among the parameters and is required; without it, Koin
        // throws.
        val bundle: Bundle = params.get()
        return ExaminationListViewModel(scope.get(), bundle)
    }
}
