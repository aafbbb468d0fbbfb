/*
 * Callback contract through which an editor web view reports program events (loading, saving,
 * errors, language) and asks the host for sound, robot LED, animation, sensor and display actions.
 * Implementers supply every method except `persistData`.
 */
package com.bravelio.sprk.ui.editors

import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.widget.EditorWebView

import java.util.HashMap

interface EditorBridge {
  /**
   * By default each key/value pair is stored as a program clipboard item in ContentManager; a null
   * value is passed through unchanged.
   */
  fun persistData(key: String, value: String?) {
    ContentManager.INSTANCE.addProgramClipboardItem(key, value)
  }
  fun onRequestedCode(code: String)
  fun onRequestedBack(handled: Boolean)
  fun openUrl(url: String, title: String)
  fun onProgramLoaded()
  fun onProgramLoadError(error: EditorError?)
  fun onSaveProgram(programFile: ProgramFile?)
  fun trackAnalyticsEvent(event: String, properties: HashMap<String, String>?)
  fun setToolbarState(enabled: Boolean)
  fun languageChanged(language: String)

  fun playSound(asset: String)

  fun stopSound()

  fun setRobotLED(led: String, brightness: Int)

  fun setRobotLED(led: String, red: Int, green: Int, blue: Int)

  fun playRobotAnimation(asset: String)

  fun stopRobotAnimation()

  fun playRobotSound(asset: String)

  fun stopRobotSound()

  fun setDisplayAnimation(animationId: String)

  fun setDisplayImage(imageId: String)

  fun turnOffRobotLEDs()

  fun turnOnRobotLEDs()

  fun setColorSensor(enabled: Boolean)

  fun setAmbientLightSensor(enabled: Boolean)

  fun onEditorScrolled(state: EditorWebView.EditorScrollState)

  fun restoreDisplay()

  fun setAdvancedCanvas(isAdvanced: Boolean)
}
