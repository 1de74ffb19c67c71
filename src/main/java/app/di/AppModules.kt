/*
 * Registers Koin definitions for two Retrofit API clients, the factory's Moshi instance and seven
 * ViewModels. Each ViewModel's constructor arguments are resolved with get(), so the modules
 * loaded alongside these must provide them.
 */
package app.di

import android.os.Bundle
import api.AppHttpConfig
import api.LeRequestApi
import api.RetrofitConfig
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import config.ApiConstants
import http.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * App 级依赖注入配置
 */
object AppModules {

    /**
     * 网络相关 Module
     */
    @JvmField
    val networkModule = module {
        // Built lazily on first request, then reused as one instance.
        single(createdAtStart = false) {
            RetrofitFactory.genRetrofitClient(
                AppHttpConfig(),
                AppHttpConfig.baseUrl()
            )
                .create(AhzyApi::class.java)
        }

        single(createdAtStart = false) {
            RetrofitFactory.genRetrofitClient(
                RetrofitConfig(),
                ApiConstants.scheme + "://" + ApiConstants.host + ":" + ApiConstants.port + "/"
            ).create(LeRequestApi::class.java)
        }

        // Shares the factory's existing Moshi object rather than making a new one.
        single { RetrofitFactory.moshi }
    }

    /**
     * ViewModel Module
     */
    @JvmField
    val viewModelModule = module {
        viewModel { AhzyViewModel(get()) }
        viewModel { FeedbackViewModel(get(), get()) }
        viewModel { AhzyVipServiceComplaintViewModel(get(), get()) }
        viewModel { WebPageViewModel(get(), get()) }
        // The Bundle is taken from the injection parameters, so callers must pass one, possibly
        // null.
        viewModel { (bundle: Bundle?) -> WeChatLoginViewModel(get(), bundle) }
        viewModel { AccountSettingViewModel(get()) }
        viewModel { AhzyMineViewModel(get()) }
    }
}
