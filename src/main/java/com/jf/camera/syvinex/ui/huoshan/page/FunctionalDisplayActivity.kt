/*
 * An Activity subclass with no overrides, so it sets no layout.
 */
package com.jf.camera.syvinex.ui.huoshan.page

import android.app.Activity

class FunctionalDisplayActivity : Activity()
