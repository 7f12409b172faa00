/** Koin 2.0 stand-in, a small working replacement (README). */
package org.koin.core.scope

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Qualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

/** The container: definitions by type and qualifier; a Single is made on its first lookup, then shared. */
class Scope {
    private val definitions = HashMap<Pair<KClass<*>, Qualifier?>, BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any?>()

    fun declare(definition: BeanDefinition<*>) {
        val key = definition.primaryType to definition.qualifier
        check(definition.options.override || key !in definitions) { "Already declared: $key" }
        definitions[key] = definition
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T {
        val bean = definitions[clazz to qualifier] as BeanDefinition<T>? ?: error("No definition for $clazz")
        val create = { bean.definition(this, parameters?.invoke() ?: DefinitionParameters()) }
        return if (bean.kind == Kind.Single) singles.getOrPut(bean, create) as T else create()
    }
}
