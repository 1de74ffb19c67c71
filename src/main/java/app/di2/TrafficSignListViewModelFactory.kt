/*
 * Koin definition function for TrafficSignListViewModel, usable wherever Koin expects a (Scope,
 * DefinitionParameters) lambda.
 */
package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new TrafficSignListViewModel per request from the scope's Application; parameters are ignored.
 */
object TrafficSignListViewModelFactory : (Scope, DefinitionParameters) -> TrafficSignListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): TrafficSignListViewModel {
        // scope.get() infers Application from the constructor, and Koin throws when no Application
        // is declared.
        return TrafficSignListViewModel(scope.get())
    }
}
