/** Koin 2.0 stand-in, a small working replacement (README). */
package org.koin.core.definition

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias Definition<T> = Scope.(DefinitionParameters) -> T

/**
 * Koin 2.0 also has Scoped; only these two kinds exist here.
 */
enum class Kind { Single, Factory }

data class Options(val isCreatedAtStart: Boolean = false, val override: Boolean = false)

interface Qualifier

class BeanDefinition<T>(val qualifier: Qualifier?, val scopeName: Qualifier?, val primaryType: KClass<*>) {
    lateinit var definition: Definition<T>
    lateinit var kind: Kind
    var options = Options()
}
