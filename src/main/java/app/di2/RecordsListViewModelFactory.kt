/*
 * Koin definition function for RecordsListViewModel, usable wherever Koin expects a (Scope,
 * DefinitionParameters) lambda.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new RecordsListViewModel per request from the scope's Application; parameters are ignored.
 */
object RecordsListViewModelFactory : (Scope, DefinitionParameters) -> RecordsListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): RecordsListViewModel {
        // scope.get() infers Application from the constructor, and Koin throws if none is
        // declared.
        return RecordsListViewModel(scope.get())
    }
}
