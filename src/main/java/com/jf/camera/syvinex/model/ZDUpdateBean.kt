/*
 * The backend's answer to an update check: its version name.
 */
package com.jf.camera.syvinex.model

data class ZDUpdateBean(val versionName: String)
