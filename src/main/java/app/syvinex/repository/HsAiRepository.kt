/*
 * Takes a DataSource constructor parameter that is not kept as a property.
 */
package app.syvinex.repository

import app.syvinex.repository.datasource.DataSource

class HsAiRepository(hsAiDataSource:  DataSource) {
}
