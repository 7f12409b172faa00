/*
 * An Activity subclass with no overrides, so it sets no layout.
 */
package com.jf.camera.syvinex.ui.camera

import android.app.Activity

class ZDHomeCameraActivity : Activity()
