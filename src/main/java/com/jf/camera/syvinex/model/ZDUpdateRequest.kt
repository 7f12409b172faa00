/*
 * The update check's request: the version name sent to the backend.
 */
package com.jf.camera.syvinex.model

data class ZDUpdateRequest(val versionName: String)
