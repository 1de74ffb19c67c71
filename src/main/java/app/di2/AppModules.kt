package app.di2

import org.koin.dsl.module
import com.telvalin.drivingtestexpress.data.net.MyApi
import com.telvalin.drivingtestexpress.module.careful.CarefulDetailViewModel
import com.telvalin.drivingtestexpress.module.careful.CarefulViewModel
import com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseViewModel
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14ViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListViewModel
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabViewModel
import com.telvalin.drivingtestexpress.module.mine.MineViewModel
import com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel
import com.telvalin.drivingtestexpress.module.sign_up.SignUpViewModel
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel
import com.telvalin.drivingtestexpress.module.splash.guide.GuideViewModel
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeViewModel
import com.telvalin.drivingtestexpress.module.test.TestViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module as KoinModule
import org.koin.core.module.addDefinition
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.Kind

/**
 * Koin definitions for the app: one shared MyApi, plus one factory per screen view model.
 */
object AppModules {

    /**
     * Registers MyApi in the root scope as Kind.Single, so every consumer gets the same instance
     * built by MyApiDefinition.
     */
    object NetworkModule : (KoinModule) -> Unit {
        override fun invoke(module: KoinModule) {
            val definition = MyApiDefinition
            val options = module.makeOptions(false)
            val scopeQualifier = module.rootScope
            val beanDefinition = BeanDefinition(scopeQualifier, MyApi::class, null, definition, Kind.Single, emptyList(), options)
            module.definitions.addDefinition(beanDefinition)
        }
    }

    /**
     * Registers every screen view model in the root scope. Each registration points at a factory
     * object in this package.
     */
    object ViewModelModule : (KoinModule) -> Unit {
        override fun invoke(module: KoinModule) {
            val guideOptions = module.makeOptions(false)
            val scopeQualifier = module.rootScope
            // All registrations below share this kind. With Kind.Factory, each request runs the
            // factory and returns a new view model. Kind.Single would give one instance to every
            // screen that asks.
            val kind = Kind.Factory
            // Every block follows the same three steps: build the definition, add it to the
            // module's list, then mark it as a view model. A new view model needs all three steps
            // and its own factory object.
            val guide = BeanDefinition(scopeQualifier, GuideViewModel::class, null, GuideViewModelFactory, kind, emptyList(), guideOptions)
            // One list, read once, receives every definition, so all of them end up in this
            // module.
            val definitions = module.definitions
            definitions.addDefinition(guide)
            guide.setIsViewModel()

            val trafficSignDetailsOptions = module.makeOptions(false)
            val trafficSignDetails = BeanDefinition(scopeQualifier, TrafficSignDetailsViewModel::class, null, TrafficSignDetailsViewModelFactory, kind, emptyList(), trafficSignDetailsOptions)
            definitions.addDefinition(trafficSignDetails)
            trafficSignDetails.setIsViewModel()

            val trafficSignMoreListOptions = module.makeOptions(false)
            val trafficSignMoreList = BeanDefinition(scopeQualifier, TrafficSignMoreListViewModel::class, null, TrafficSignMoreViewModelDefinition.instance, kind, emptyList(), trafficSignMoreListOptions)
            definitions.addDefinition(trafficSignMoreList)
            trafficSignMoreList.setIsViewModel()

            val trafficSignListOptions = module.makeOptions(false)
            val trafficSignList = BeanDefinition(scopeQualifier, TrafficSignListViewModel::class, null, TrafficSignListViewModelFactory, kind, emptyList(), trafficSignListOptions)
            definitions.addDefinition(trafficSignList)
            trafficSignList.setIsViewModel()

            val recordsListOptions = module.makeOptions(false)
            val recordsList = BeanDefinition(scopeQualifier, RecordsListViewModel::class, null, RecordsListViewModelFactory, kind, emptyList(), recordsListOptions)
            definitions.addDefinition(recordsList)
            recordsList.setIsViewModel()

            val examinationDetailsListOptions = module.makeOptions(false)
            val examinationDetailsList = BeanDefinition(scopeQualifier, ExaminationDetailsListViewModel::class, null, ExaminationDetailsListViewModelFactory, kind, emptyList(), examinationDetailsListOptions)
            definitions.addDefinition(examinationDetailsList)
            examinationDetailsList.setIsViewModel()

            val simulateOptions = module.makeOptions(false)
            val simulate = BeanDefinition(scopeQualifier, SimulateViewModel::class, null, SimulateViewModelFactory, kind, emptyList(), simulateOptions)
            definitions.addDefinition(simulate)
            simulate.setIsViewModel()

            val examinationListOptions = module.makeOptions(false)
            val examinationList = BeanDefinition(scopeQualifier, ExaminationListViewModel::class, null, ExaminationListViewModelFactory, kind, emptyList(), examinationListOptions)
            definitions.addDefinition(examinationList)
            examinationList.setIsViewModel()

            val selectTypeOptions = module.makeOptions(false)
            val selectType = BeanDefinition(scopeQualifier, SelectTypeViewModel::class, null, SelectTypeViewModelDefinition.instance, kind, emptyList(), selectTypeOptions)
            definitions.addDefinition(selectType)
            selectType.setIsViewModel()

            val subject23ListOptions = module.makeOptions(false)
            val subject23List = BeanDefinition(scopeQualifier, Subject23ListViewModel::class, null, Subject23ListViewModelFactory, kind, emptyList(), subject23ListOptions)
            definitions.addDefinition(subject23List)
            subject23List.setIsViewModel()

            val subject14Options = module.makeOptions(false)
            val subject14 = BeanDefinition(scopeQualifier, Subject14ViewModel::class, null, Subject14ViewModelFactory, kind, emptyList(), subject14Options)
            definitions.addDefinition(subject14)
            subject14.setIsViewModel()

            val homePageTabOptions = module.makeOptions(false)
            val homePageTab = BeanDefinition(scopeQualifier, HomePageTabViewModel::class, null, HomePageTabViewModelFactory, kind, emptyList(), homePageTabOptions)
            definitions.addDefinition(homePageTab)
            homePageTab.setIsViewModel()

            val text2Options = module.makeOptions(false)
            val text2 = BeanDefinition(scopeQualifier, Text2ViewModel::class, null, Text2ViewModelFactory, kind, emptyList(), text2Options)
            definitions.addDefinition(text2)
            text2.setIsViewModel()

            val text1Options = module.makeOptions(false)
            val text1 = BeanDefinition(scopeQualifier, Text1ViewModel::class, null, Text1ViewModelFactory, kind, emptyList(), text1Options)
            definitions.addDefinition(text1)
            text1.setIsViewModel()

            val getTheLicenseOptions = module.makeOptions(false)
            val getTheLicense = BeanDefinition(scopeQualifier, GetTheLicenseViewModel::class, null, GetTheLicenseViewModelFactory, kind, emptyList(), getTheLicenseOptions)
            definitions.addDefinition(getTheLicense)
            getTheLicense.setIsViewModel()

            val signUpOptions = module.makeOptions(false)
            val signUp = BeanDefinition(scopeQualifier, SignUpViewModel::class, null, SignUpViewModelFactory, kind, emptyList(), signUpOptions)
            definitions.addDefinition(signUp)
            signUp.setIsViewModel()

            val testOptions = module.makeOptions(false)
            val test = BeanDefinition(scopeQualifier, TestViewModel::class, null, TestViewModelFactory, kind, emptyList(), testOptions)
            definitions.addDefinition(test)
            test.setIsViewModel()

            val vipOptions = module.makeOptions(false)
            val vip = BeanDefinition(scopeQualifier, VipViewModel::class, null, VipViewModelFactory, kind, emptyList(), vipOptions)
            definitions.addDefinition(vip)
            vip.setIsViewModel()

            val mineOptions = module.makeOptions(false)
            val mine = BeanDefinition(scopeQualifier, MineViewModel::class, null, MineViewModelFactory, kind, emptyList(), mineOptions)
            definitions.addDefinition(mine)
            mine.setIsViewModel()

            val homeTabOptions = module.makeOptions(false)
            val homeTab = BeanDefinition(scopeQualifier, HomeTabViewModel::class, null, HomeTabViewModelFactory, kind, emptyList(), homeTabOptions)
            definitions.addDefinition(homeTab)
            homeTab.setIsViewModel()

            val homeVideoOptions = module.makeOptions(false)
            val homeVideo = BeanDefinition(scopeQualifier, HomeVideoViewModel::class, null, HomeVideoViewModelFactory, kind, emptyList(), homeVideoOptions)
            definitions.addDefinition(homeVideo)
            homeVideo.setIsViewModel()

            val videoDetailItemOptions = module.makeOptions(false)
            val videoDetailItem = BeanDefinition(scopeQualifier, VideoDetailItemViewModel::class, null, VideoDetailItemViewModelFactory, kind, emptyList(), videoDetailItemOptions)
            definitions.addDefinition(videoDetailItem)
            videoDetailItem.setIsViewModel()

            val carefulDetailOptions = module.makeOptions(false)
            val carefulDetail = BeanDefinition(scopeQualifier, CarefulDetailViewModel::class, null, CarefulDetailViewModelFactory, kind, emptyList(), carefulDetailOptions)
            definitions.addDefinition(carefulDetail)
            carefulDetail.setIsViewModel()

            val carefulOptions = module.makeOptions(false)
            val careful = BeanDefinition(scopeQualifier, CarefulViewModel::class, null, CarefulViewModelFactory, kind, emptyList(), carefulOptions)
            definitions.addDefinition(careful)
            careful.setIsViewModel()
        }
    }

    /**
     * Both modules are built when AppModules is first accessed. networkModule holds only MyApi,
     * and viewModelModule holds only the view models.
     */
    val networkModule: KoinModule = module(moduleDeclaration = NetworkModule)
    val viewModelModule: KoinModule = module(moduleDeclaration = ViewModelModule)
}
