/*
 * Holds a feedback message and a contact string, sent together.
 */
package com.jf.camera.syvinex.model

data class ZDFeedback(val content: String, val contact: String)
