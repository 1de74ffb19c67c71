/*
 * Koin definition function for TrafficSignDetailsViewModel, which needs a caller-supplied Bundle
 * besides the scope's Application.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new TrafficSignDetailsViewModel per request from the scope's Application and the Bundle passed as a parameter.
 */
object TrafficSignDetailsViewModelFactory : (Scope, DefinitionParameters) -> TrafficSignDetailsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): TrafficSignDetailsViewModel {
        // The Bundle is required: params.get() looks it up by type, and Koin throws if none was
        // passed.
        val bundle: Bundle = params.get()
        return TrafficSignDetailsViewModel(scope.get(), bundle)
    }
}
