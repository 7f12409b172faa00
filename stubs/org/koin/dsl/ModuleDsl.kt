/** Koin 2.0 stand-in, a small working replacement (README). */
package org.koin.dsl

import org.koin.core.module.Module

fun module(declaration: Module.() -> Unit) = Module().apply(declaration)
