package com.jf.camera.syvinex.model

/** The outcome of a backend call: its data, or the failure. */
sealed class ZDCommonResultData<out T> {
    data class Success<out T>(val data: T) : ZDCommonResultData<T>()
    data class Error(val exception: Exception) : ZDCommonResultData<Nothing>()
}
