/*
 * Bridges a JavaScriptController to its script's global _Canvas object by reading the controller's
 * package-private fields. invoke() only queues a call on the controller's handler. invokeCanvas
 * turns the Java arguments into a V8Array and calls the named _Canvas function, sending script
 * errors to the controller's exception handler. onLoaded schedules a start attempt one second
 * later.
 */
package com.bravelio.sprk.javascriptcontroller;

import android.os.Handler;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ScriptExecutionException;
import com.eclipsesource.v8.V8Value;

class CanvasBridge implements JSCanvasCallback {
   final JavaScriptController owner;

   public CanvasBridge(JavaScriptController controller) {
      this.owner = controller;
   }

   /**
    * Static entry points that only forward to the private methods below, so other classes in the
    * package can reach them with an explicit instance.
    */
   public static void startProgramIfActive(CanvasBridge self) {
      self.startIfActive();
   }

   public static void invokeCanvasFunction(CanvasBridge self, Object[] parameters, String event) {
      self.invokeCanvas(parameters, event);
   }

   @Override
   public void onLoaded() {
      Handler handler = this.owner.mHandler;
      // The start attempt waits 1000 ms, and startIfActive re-checks the stop flag then. onSuccess
      // is reported at once, without waiting for that task.
      handler.postDelayed(new DelayedStartTask(this, 0), 1000);
      this.owner.mCompleteCallback.onSuccess();
   }

   private void invokeCanvas(Object[] parameters, String event) {
      // Once the runtime is null or released, queued calls do nothing, so calls that were pending
      // when teardown ran are dropped.
      if (this.owner.mRuntime != null && !this.owner.mRuntime.isReleased()) {
         V8Array params = new V8Array(this.owner.mRuntime);

         for (int index = 0; index < parameters.length; ++index) {
            Object parameter = parameters[index];
            if (parameter instanceof String) {
               params.push((String) parameter);
            } else if (parameter instanceof Integer) {
               params.push((Integer) parameter);
            } else if (parameter instanceof Float) {
               params.push((Float) parameter);
            } else if (parameter instanceof Double) {
               params.push((Double) parameter);
            } else if (parameter instanceof Boolean) {
               params.push((Boolean) parameter);
            } else if (parameter instanceof Short) {
               params.push((Short) parameter);
            } else if (parameter instanceof V8Value) {
               params.push((V8Value) parameter);
            } else {
               params.pushUndefined();
            }
         }

         // _Canvas is looked up on every call rather than cached, and its handle is closed below
         // together with params.
         V8Object canvasObj = this.owner.mRuntime.getObject("_Canvas");

         try {
            // event is the name of the _Canvas method to call, such as "start", "load" or
            // "onEvent".
            canvasObj.executeVoidFunction(event, params);
         } catch (V8ScriptExecutionException e) {
            this.owner.mJSExceptionHandler.onError(e);
         }

         params.close();
         canvasObj.close();
      }
   }

   private void startIfActive() {
      if (!this.owner.mHasBeenStopped.get()) {
         this.owner.doStartProgram();
      }
   }

   @Override
   public void invoke(String event, Object... parameters) {
      if (this.owner.mHandler != null) {
         // Nothing runs here; the call is queued on the controller's handler. After teardown has
         // nulled mHandler, the call is dropped.
         this.owner.mHandler.post(new RobotEventTask(this, 0, parameters, event));
      }
   }

   @Override
   public void onStarted() {
   }
}
