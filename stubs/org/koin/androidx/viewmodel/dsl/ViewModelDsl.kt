/** Koin 2.0 stand-in, a small working replacement (README). */
package org.koin.androidx.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/** A view model definition: a factory, a new instance on each lookup. */
inline fun <reified T : ViewModel> Module.viewModel(noinline definition: Definition<T>) {
    val bean = BeanDefinition<T>(null, null, T::class)
    bean.definition = definition
    bean.kind = Kind.Factory
    declareDefinition(bean, Options())
}
