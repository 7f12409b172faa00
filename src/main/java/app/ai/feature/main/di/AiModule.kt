package app.ai.feature.main.di

import app.ai.feature.main.data.AiHistoryManager
import app.ai.feature.main.data.AiPromptPresets
import app.ai.feature.main.data.AiSettings
import app.ai.feature.main.data.AiStyleManager
import app.ai.feature.main.data.local.AiImage
import app.ai.feature.main.data.local.AiResultManager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.DefinitionFactory
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers six singletons, one per type, each with no qualifier, so every type resolves by class
 * alone.
 */
object AiModule : (Module) -> Unit {
  override fun invoke(p1: Module) {
    val imageDef = AiImageDefinition
    val imageQualifier = DefinitionFactory
    val imageKind = Kind.Single
    // The null qualifier means only one AiImage binding can exist; a second would need its own
    // qualifier.
    val imageBean = BeanDefinition<AiImage>(null, null, AiImage::class)
    imageBean.definition = imageDef
    imageBean.kind = imageKind
    // Options(false, false) makes the instance lazy, created on first lookup, and forbids
    // overriding, so declaring the same type again fails instead of replacing it.
    p1.declareDefinition(imageBean, Options(false, false))
    val settingsDef = AiSettingsDefinition
    val settingsQualifier = DefinitionFactory
    val settingsKind = Kind.Single
    val settingsBean = BeanDefinition<AiSettings>(null, null, AiSettings::class)
    settingsBean.definition = settingsDef
    settingsBean.kind = settingsKind
    p1.declareDefinition(settingsBean, Options(false, false))
    val styleDef = AiStyleDefinition
    val styleQualifier = DefinitionFactory
    val styleKind = Kind.Single
    val styleBean = BeanDefinition<AiStyleManager>(null, null, AiStyleManager::class)
    styleBean.definition = styleDef
    styleBean.kind = styleKind
    p1.declareDefinition(styleBean, Options(false, false))
    val promptDef = AiPromptDefinition
    val promptQualifier = DefinitionFactory
    val promptKind = Kind.Single
    val promptBean = BeanDefinition<AiPromptPresets>(null, null, AiPromptPresets::class)
    promptBean.definition = promptDef
    promptBean.kind = promptKind
    p1.declareDefinition(promptBean, Options(false, false))
    val historyDef = AiHistoryDefinition
    val historyQualifier = DefinitionFactory
    val historyKind = Kind.Single
    val historyBean = BeanDefinition<AiHistoryManager>(null, null, AiHistoryManager::class)
    historyBean.definition = historyDef
    historyBean.kind = historyKind
    p1.declareDefinition(historyBean, Options(false, false))
    // Same pattern as above; AiResultManager also resolves by class alone.
    val resultDef = AiResultDefinition
    val resultQualifier = DefinitionFactory
    val resultKind = Kind.Single
    val resultBean = BeanDefinition<AiResultManager>(null, null, AiResultManager::class)
    resultBean.definition = resultDef
    resultBean.kind = resultKind
    p1.declareDefinition(resultBean, Options(false, false))
  }
}
