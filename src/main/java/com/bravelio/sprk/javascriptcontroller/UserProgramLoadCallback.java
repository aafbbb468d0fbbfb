/*
 * Receives JavaScriptTransformer results for one JavaScriptController. A loaded program is queued
 * onto the controller's thread and run there under the script name "user-program", the name
 * processException looks for when it maps errors. Warnings and exceptions from the transformer are
 * posted to the main looper and end up at the controller's completion callback.
 */
package com.bravelio.sprk.javascriptcontroller;

import android.os.Handler;
import android.os.Looper;

import com.eclipsesource.v8.V8ScriptException;

class UserProgramLoadCallback implements JavaScriptTransformer.JSTransformLoadCallback {
   final JavaScriptController owner;

   public UserProgramLoadCallback(JavaScriptController controller) {
      this.owner = controller;
   }

   public static void runUserProgram(UserProgramLoadCallback self, String program) {
      self.runProgram(program);
   }

   public static void forwardWarning(UserProgramLoadCallback self, int lineNumber, int startColumn, String jsMessage) {
      self.reportWarning(lineNumber, startColumn, jsMessage);
   }

   public static void forwardException(UserProgramLoadCallback self, int lineNumber, int startColumn, String jsMessage) {
      self.reportException(lineNumber, startColumn, jsMessage);
   }

   private void reportException(int lineNumber, int startColumn, String jsMessage) {
      this.owner.mCompleteCallback.onProgramExecutionException(lineNumber, startColumn, jsMessage);
   }

   private void reportWarning(int lineNumber, int startColumn, String jsMessage) {
      this.owner.mCompleteCallback.onProgramExecutionWarning(lineNumber, startColumn, jsMessage);
   }

   private void runProgram(String program) {
      if (this.owner.mRuntime != null && !this.owner.mRuntime.isReleased()) {
         try {
            // This is checked again after the transformer round trip, because stop() may have run
            // while the program was being transformed.
            if (!this.owner.mHasBeenStopped.get()) {
               this.owner.mRuntime.executeVoidScript(program, "user-program", 0);
               // "load" is sent to _Canvas only if the script ran without throwing.
               this.owner.mCanvasCallback.invoke("load");
            }
         } catch (V8ScriptException e) {
            // Errors here go to the completion callback, unlike errors raised later through
            // _Canvas, which go to the constructor's exception handler.
            this.owner.processException(e, this.owner.mCompleteCallback);
         }
      }
   }

   @Override
   public void onProgramExecutionException(int lineNumber, int startColumn, String jsMessage) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new ExceptionForwardTask(this, lineNumber, startColumn, jsMessage, 0));
   }

   @Override
   public void onProgramExecutionWarning(int lineNumber, int startColumn, String jsMessage) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new ExceptionForwardTask(this, lineNumber, startColumn, jsMessage, 1));
   }

   @Override
   public void onProgramLoaded(String program) {
      // The result is dropped here so no work is queued for a controller that is stopping.
      // runProgram checks the flag again on the controller thread.
      if (this.owner.mHasBeenStopped.get()) {
         return;
      }
      if (this.owner.mHandler != null) {
         this.owner.mHandler.post(new ControllerArgTask(1, this, program));
      }
   }
}
