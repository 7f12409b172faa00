/*
 * Registers six singleton Koin bean definitions, one for each AI data class. Each is paired with
 * its own definition object that builds the instance, and has no qualifier or scope, so lookups
 * match by class alone.
 */
package app.ai.feature.main.di

import app.ai.feature.main.data.AiHistoryManager
import app.ai.feature.main.data.AiPromptPresets
import app.ai.feature.main.data.AiSettings
import app.ai.feature.main.data.AiStyleManager
import app.ai.feature.main.data.local.AiImage
import app.ai.feature.main.data.local.AiResultManager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

object AiModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    // The two nulls are the qualifier and the scope name, which makes this the default, unnamed
    // binding for AiImage.
    val imageBean = BeanDefinition<AiImage>(null, null, AiImage::class)
    imageBean.definition = AiImageDefinition
    // Kind.Single keeps one instance per Koin container, so everything that resolves AiImage
    // shares it.
    imageBean.kind = Kind.Single
    // Options(false, false) means the instance is built on first request rather than at container
    // start, and a later definition for the same class may not override this one.
    module.declareDefinition(imageBean, Options(false, false))
    val settingsBean = BeanDefinition<AiSettings>(null, null, AiSettings::class)
    settingsBean.definition = AiSettingsDefinition
    settingsBean.kind = Kind.Single
    module.declareDefinition(settingsBean, Options(false, false))
    val styleBean = BeanDefinition<AiStyleManager>(null, null, AiStyleManager::class)
    styleBean.definition = AiStyleDefinition
    styleBean.kind = Kind.Single
    module.declareDefinition(styleBean, Options(false, false))
    val promptBean = BeanDefinition<AiPromptPresets>(null, null, AiPromptPresets::class)
    promptBean.definition = AiPromptDefinition
    promptBean.kind = Kind.Single
    module.declareDefinition(promptBean, Options(false, false))
    val historyBean = BeanDefinition<AiHistoryManager>(null, null, AiHistoryManager::class)
    historyBean.definition = AiHistoryDefinition
    historyBean.kind = Kind.Single
    module.declareDefinition(historyBean, Options(false, false))
    val resultBean = BeanDefinition<AiResultManager>(null, null, AiResultManager::class)
    resultBean.definition = AiResultDefinition
    resultBean.kind = Kind.Single
    module.declareDefinition(resultBean, Options(false, false))
  }
}
