/*
 * Checks the Koin container that ZDApplication starts for each Robolectric test: AI types come
 * back shared, view models come back fresh on each lookup, and duplicate or missing definitions
 * fail.
 */
package app

import app.ai.feature.main.data.*
import app.ai.feature.main.data.local.*
import app.ai.feature.main.di.AiModule
import com.jf.camera.syvinex.viewmodel.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class KoinTest {
    /**
     * Looks up by type alone, with no qualifier or parameters; an unknown type throws
     * IllegalStateException.
     */
    private fun get(type: KClass<*>): Any = GlobalContext.get().koin.get(type, null, null)

    @Test
    fun aiTypesAreSingletons() {
        for (type in listOf(AiImage::class, AiSettings::class, AiStyleManager::class, AiPromptPresets::class,
            AiHistoryManager::class, AiResultManager::class)) {
            val first = get(type)
            assertTrue(type.java.isInstance(first))
            // The second lookup returns the instance made by the first.
            assertSame(first, get(type))
        }
    }

    @Test
    fun viewModelsAreNewPerLookupAndShareTheHistory() {
        for (type in listOf(FeedbackViewModel::class, SplashViewModel::class, MainViewModel::class,
            TranslationViewModel::class, HsAiViewModel::class)) {
            assertNotSame(get(type), get(type))
        }
        assertSame(get(AiHistoryManager::class), (get(HsAiViewModel::class) as HsAiViewModel).historyManager)
    }

    @Test
    fun redeclaredOrUnknownTypeFails() {
        // The duplicate fails before GlobalContext is replaced, so the next line still queries the
        // app's container.
        assertThrows(IllegalStateException::class.java) { startKoin { modules(module(AiModule), module(AiModule)) } }
        assertThrows(IllegalStateException::class.java) { get(String::class) }
    }
}
