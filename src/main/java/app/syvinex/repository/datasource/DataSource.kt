/*
 * Posts JSON to the backend and turns each reply into a result. Both public calls pick a path,
 * build a body and hand post a parser. Post runs the blocking HTTP on the IO dispatcher and maps a
 * non-200 status, or any thrown exception, to Error.
 */
package app.syvinex.repository.datasource

import com.jf.camera.syvinex.model.ZDCommonResultData
import com.jf.camera.syvinex.model.ZDFeedback
import com.jf.camera.syvinex.model.ZDUpdateBean
import com.jf.camera.syvinex.model.ZDUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The app's client of its backend at [baseUrl]: JSON over HTTP; every failure comes back as the error case. */
class DataSource(private val baseUrl: String) {

    suspend fun feedback(feedback: ZDFeedback): ZDCommonResultData<String> =
        post("feedback", JSONObject().put("content", feedback.content).put("contact", feedback.contact)) {
            // The reply must hold a string under data; otherwise getString throws and post returns
            // Error.
            it.getString("data")
        }

    suspend fun getUpdate(request: ZDUpdateRequest): ZDCommonResultData<ZDUpdateBean> =
        post("update", JSONObject().put("versionName", request.versionName)) {
            ZDUpdateBean(it.getString("versionName"))
        }

    private suspend fun <T> post(path: String, body: JSONObject, parse: (JSONObject) -> T): ZDCommonResultData<T> =
        withContext(Dispatchers.IO) {
            try {
                val connection = URL("$baseUrl/$path").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // The body goes out before responseCode is read, because HttpURLConnection refuses
                // output once the response has been fetched.
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    ZDCommonResultData.Error(IOException("HTTP ${connection.responseCode}"))
                } else {
                    // A body that is not a JSON object, or one the parser rejects, throws here and
                    // comes back as Error.
                    ZDCommonResultData.Success(parse(JSONObject(connection.inputStream.bufferedReader().readText())))
                }
            } catch (e: Exception) {
                ZDCommonResultData.Error(e)
            }
        }
}
