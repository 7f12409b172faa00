/*
 * A view model that holds the AI history manager it is given.
 */
package com.jf.camera.syvinex.viewmodel

import androidx.lifecycle.ViewModel
import app.ai.feature.main.data.AiHistoryManager

class HsAiViewModel(val historyManager: AiHistoryManager) : ViewModel()
