/*
 * Builds HsAiViewModel by resolving the default AiHistoryManager from the scope, which is the
 * shared singleton once AiModule is loaded.
 */
package app.ai.feature.main.di

import app.ai.feature.main.data.AiHistoryManager
import com.jf.camera.syvinex.viewmodel.HsAiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HsAiViewModelBinding : (Scope, DefinitionParameters) -> HsAiViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): HsAiViewModel {
    return HsAiViewModel(scope.get<AiHistoryManager>(AiHistoryManager::class, null, null))
  }
}
