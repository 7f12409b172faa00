/*
 * A Dialog subclass that adds no members of its own.
 */
package com.jf.camera.syvinex.dialog

import android.app.Dialog
import android.content.Context

class ZDUseSpecialEffectDialog(context: Context) : Dialog(context)
