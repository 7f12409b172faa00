/*
 * Receives a DataSource constructor parameter without storing it as a property.
 */
package app.syvinex.repository

import app.syvinex.repository.datasource.DataSource

class SplashRepository(splashDataSource: DataSource) {
}
