/*
 * Asks the injected DataSource for update information with a ZDUpdateRequest and returns its
 * ZDCommonResultData<ZDUpdateBean> as received.
 */
package app.syvinex.repository

import app.syvinex.repository.datasource.DataSource
import com.jf.camera.syvinex.model.ZDCommonResultData
import com.jf.camera.syvinex.model.ZDUpdateBean
import com.jf.camera.syvinex.model.ZDUpdateRequest

class MaRepository(val mainDatasource: DataSource) {

    /**
     * Suspends until the data source answers; `also` returns the original result, so failures pass
     * through untouched.
     */
    suspend fun getUpdate(request:ZDUpdateRequest): ZDCommonResultData<ZDUpdateBean> {
           return mainDatasource.getUpdate(request).also {
               if (it is ZDCommonResultData.Success) {
               }
           }
       }
}
