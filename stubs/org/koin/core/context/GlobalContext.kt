/** Koin 2.0 stand-in, a small working replacement (README). */
package org.koin.core.context

import org.koin.core.module.Module
import org.koin.core.scope.Scope

class KoinApplication {
    val koin = Scope()

    fun modules(vararg modules: Module) = modules.forEach { it.definitions.forEach(koin::declare) }
}

/** The started container; a new start replaces it. */
object GlobalContext {
    internal lateinit var app: KoinApplication

    fun get() = app
}

fun startKoin(declaration: KoinApplication.() -> Unit) = KoinApplication().apply(declaration).also { GlobalContext.app = it }
