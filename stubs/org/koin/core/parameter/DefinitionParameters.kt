/** Koin 2.0 stand-in, a small working replacement (README). */
package org.koin.core.parameter

typealias ParametersDefinition = () -> DefinitionParameters

class DefinitionParameters(vararg val values: Any?)
