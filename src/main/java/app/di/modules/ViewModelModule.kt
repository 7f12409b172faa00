/*
 * Registers the app's view models with Koin so screens can get them by injection; most are built
 * from no-argument constructors.
 */
package app.di.modules

import app.ai.feature.main.di.HsAiViewModelBinding
import com.jf.camera.syvinex.viewmodel.FeedbackViewModel
import com.jf.camera.syvinex.viewmodel.MainViewModel
import com.jf.camera.syvinex.viewmodel.SplashViewModel
import com.jf.camera.syvinex.viewmodel.TranslationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * ViewModel 模块
 * 提供各个 ViewModel 的实例创建
 */
val viewModelModule = module {
    viewModel { FeedbackViewModel() }

    viewModel { SplashViewModel() }

    viewModel { MainViewModel() }

    // This one gets a prebuilt binding object instead of an inline constructor lambda.
    viewModel(HsAiViewModelBinding)

    viewModel { TranslationViewModel() }
}
