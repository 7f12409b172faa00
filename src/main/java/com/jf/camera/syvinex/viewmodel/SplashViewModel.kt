/*
 * A view model with no members or state of its own.
 */
package com.jf.camera.syvinex.viewmodel

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel()
