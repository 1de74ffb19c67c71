/*
 * Koin definition function for VipViewModel, which needs the scope's Application and a Bundle that
 * the caller must pass.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new VipViewModel per request from the scope's Application and the Bundle passed as a parameter.
 */
object VipViewModelFactory : (Scope, DefinitionParameters) -> VipViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): VipViewModel {
        // params.get() takes the Bundle by type, and Koin throws if the caller passed none.
        val bundle: Bundle = params.get()
        return VipViewModel(scope.get(), bundle)
    }
}
