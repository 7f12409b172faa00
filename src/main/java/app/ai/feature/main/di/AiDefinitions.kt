/*
 * Turns each AI class's no-argument constructor into a container definition that builds a fresh
 * instance when it is invoked with a scope and parameters. Kotlin lets the plain function type
 * (Scope, DefinitionParameters) -> T stand where the receiver form Scope.(DefinitionParameters) ->
 * T is expected.
 */
package app.ai.feature.main.di

import app.ai.feature.main.data.AiHistoryManager
import app.ai.feature.main.data.AiPromptPresets
import app.ai.feature.main.data.AiSettings
import app.ai.feature.main.data.AiStyleManager
import app.ai.feature.main.data.local.AiImage
import app.ai.feature.main.data.local.AiResultManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** A definition that makes a new T with [create]; the parameters are not read. */
open class NewInstanceDefinition<T>(private val create: () -> T) : (Scope, DefinitionParameters) -> T {
  /**
   * Each call gives a new instance; any sharing comes from the kind the definition is registered
   * under.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): T = create()
}

object AiImageDefinition : NewInstanceDefinition<AiImage>(::AiImage)

object AiSettingsDefinition : NewInstanceDefinition<AiSettings>(::AiSettings)

object AiStyleDefinition : NewInstanceDefinition<AiStyleManager>(::AiStyleManager)

object AiPromptDefinition : NewInstanceDefinition<AiPromptPresets>(::AiPromptPresets)

object AiHistoryDefinition : NewInstanceDefinition<AiHistoryManager>(::AiHistoryManager)

object AiResultDefinition : NewInstanceDefinition<AiResultManager>(::AiResultManager)
