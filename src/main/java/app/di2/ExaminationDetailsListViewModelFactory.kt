/*
 * Koin definition function for ExaminationDetailsListViewModel, which needs a caller-supplied
 * Bundle besides the scope's Application.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new ExaminationDetailsListViewModel per request from the scope's Application and the Bundle passed as a parameter.
 */
object ExaminationDetailsListViewModelFactory : (Scope, DefinitionParameters) -> ExaminationDetailsListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExaminationDetailsListViewModel {
        // params.get() finds the Bundle by its type, and the Bundle is required: creating this
        // view model without a Bundle parameter makes Koin throw.
        val bundle: Bundle = params.get()
        return ExaminationDetailsListViewModel(scope.get(), bundle)
    }
}
