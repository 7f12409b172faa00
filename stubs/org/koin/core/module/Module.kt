/** Koin 2.0 stand-in, a small working replacement (README). */
package org.koin.core.module

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options

class Module {
    val definitions = ArrayList<BeanDefinition<*>>()

    fun declareDefinition(definition: BeanDefinition<*>, options: Options) {
        definition.options = options
        definitions += definition
    }
}
