/*
 * Forwards a ZDFeedback submission to the injected DataSource and returns its
 * ZDCommonResultData<String> result unchanged to the suspending caller.
 */
package app.syvinex.repository

import app.syvinex.repository.datasource.DataSource
import com.jf.camera.syvinex.model.ZDCommonResultData
import com.jf.camera.syvinex.model.ZDFeedback

class FeedbackRepository(val feedbackDataSource: DataSource) {


    suspend fun feedback(feedback:ZDFeedback): ZDCommonResultData<String> {
           return feedbackDataSource.feedback(feedback).also {
               if (it is ZDCommonResultData.Success) {
               }
           }
       }
}
