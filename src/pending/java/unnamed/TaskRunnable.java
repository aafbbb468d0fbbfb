package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8ScriptException;
import com.eclipsesource.v8.V8Value;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Dispatches on kind to one of several unrelated jobs. target, code and argument mean something
 * different for each kind, so a constructor and its branch must agree on the types. Kinds 0 to 6
 * each have a branch, and any other value runs the video branch.
 */
public final class TaskRunnable implements Runnable {
   public final byte kind;
   public final Object target;
   public final int code;
   public final Object argument;

   /**
    * This is the general constructor. target and argument must have the types the matching branch
    * casts to, or run throws ClassCastException.
    */
   public TaskRunnable(byte kind, int code, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.code = code;
      this.argument = argument;
   }

   /**
    * For kind 0, code holds the dialog's generation at post time, so a later generation makes this
    * post do nothing.
    */
   public TaskRunnable(int generation, DialogFragmentBase dialog, View view) {
      this.kind = (byte)0;
      this.code = generation;
      this.target = dialog;
      this.argument = view;
   }

   public TaskRunnable(int resultCode, ErrorHandler handler, ProgressController controller) {
      this.kind = (byte)3;
      // the value is not used
      Object defaultFactory = DialogFactory.DEFAULT;
      this.code = resultCode;
      this.target = handler;
      this.argument = controller;
   }

   public TaskRunnable(FileListAdapter adapter, FragmentManager activity, int progress) {
      this.kind = (byte)6;
      this.target = adapter;
      this.argument = activity;
      this.code = progress;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      LessonStepsFragment fragment;
      if(kind != 0) {
         BaseActivity activity;
         Step.Video video;
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  if(kind != 4) {
                     if(kind != 5) {
                        if(kind != 6) {
                           // Every kind other than 0 to 6 lands here. It seeks the video and, if
                           // it was full screen, hands playback to the full-screen activity.
                           WebViewVideoBridge bridge = (WebViewVideoBridge)this.target;
                           int position = this.code;
                           VideoStepAdapter adapter = (VideoStepAdapter)this.argument;
                           video = bridge.video;
                           // The seek happens before the full-screen check, so it applies even
                           // without a hand-off, and the intent below reads it back as the start
                           // position.
                           video.setCurrentTime(position);
                           if(video.isFullScreen()) {
                              video.setRePlaying(true);
                              adapter.listener.put(bridge.viewHolder, Boolean.FALSE);
                              video.setFullScreen(false);
                              fragment = adapter.fragment;
                              fragment.videoFullScreen = true;
                              fragment.video = video;
                              fragment.showVideoFullScreen();
                              FragmentActivity host = fragment.getHost();
                              if(host instanceof BaseActivity) {
                                 activity = (BaseActivity)host;
                              } else {
                                 activity = null;
                              }

                              if(activity != null) {
                                 activity.keepBound = true;
                              }

                              // The current orientation must be saved before the lock is applied,
                              // or the locked value would be saved instead. 14 is
                              // ActivityInfo.SCREEN_ORIENTATION_LOCKED.
                              fragment.getOrientationLock().savedOrientation = fragment.requireActivity().getRequestedOrientation();
                              fragment.requireActivity().setRequestedOrientation(14);
                              Intent intent = new Intent(fragment.requireContext(), IframeYoutubeActivity.class);
                              intent.putExtra("youtubeId", String.valueOf(video.getYouTubeId()));
                              intent.putExtra("duration", video.getCurrentTime());
                              fragment.startActivity(intent);
                           }
                        } else {
                           FileListAdapter fileAdapter = (FileListAdapter)this.target;
                           FragmentManager hostActivity = (FragmentManager)this.argument;
                           int progress = this.code;
                           PleaseWaitDialogFragment dialog = fileAdapter.task;
                           // The dialog is created on the first update and reused after that, so
                           // repeated posts update one dialog.
                           if(dialog == null) {
                              dialog = NetworkUtils.createDialog(hostActivity, 0, true, 1);
                              fileAdapter.task = dialog;
                           }

                           dialog.updateProgress(progress);
                        }
                     } else {
                        CopyOnWriteArraySet subscribers = (CopyOnWriteArraySet)this.target;
                        int slotIndex = this.code;
                        ValueConsumer2 consumer = (ValueConsumer2)this.argument;
                        // A CopyOnWriteArraySet iterator walks a snapshot. Subscribers added or
                        // removed by a consumer during this loop are not seen and cause no
                        // ConcurrentModificationException.
                        Iterator iterator = subscribers.iterator();

                        while(true) {
                           boolean hasNext = iterator.hasNext();
                           if(!hasNext) {
                              break;
                           }

                           Subscriber subscriber = (Subscriber)iterator.next();
                           if(!subscriber.cancelled) {
                              // -1 means there is no slot to release. Any other index is released
                              // before delivery.
                              if(slotIndex != -1) {
                                 BaseSlot slot = subscriber.slot;
                                 slot.releaseSlot(slotIndex);
                              }

                              // delivered is already true if accept2 throws or re-enters.
                              subscriber.delivered = true;
                              consumer.accept2(subscriber.value);
                           }
                        }
                     }
                  } else {
                     JsTimerController controller = (JsTimerController)this.target;
                     int timerId = this.code;
                     V8Invocation invocation = (V8Invocation)this.argument;
                     // A released engine is skipped, so no V8Array is built on it.
                     if(!controller.engine.isReleased()) {
                        boolean cleared;
                        Object lock = ToyJsInterfaceBase.lock;
                        // Only the read of allCleared is guarded by the shared lock. The map check
                        // and the call run outside it.
                        synchronized(lock) {
                           cleared = controller.allCleared;
                        }

                        // The callback fires only while its id is still registered and nothing was
                        // cleared. Otherwise no repost happens, which ends a repeating timer.
                        if(!cleared && controller.timers.containsKey(timerId)) {
                           Object[] args = invocation.args;
                           if(args != null && args.length > 0) {
                              V8Array parameters = new V8Array(controller.engine);
                              Object[] values = invocation.args;
                              int count = values.length;

                              // Only String, Integer, Double, Boolean and V8Value map to JS
                              // values. Anything else, including null or Long, is pushed as
                              // undefined.
                              for(int index = 0; index < count; ++index) {
                                 Object value = values[index];
                                 if(value instanceof String) {
                                    String text = (String)value;
                                    parameters.push(text);
                                 } else if(value instanceof Integer) {
                                    int number = ((Integer)value).intValue();
                                    parameters.push(number);
                                 } else if(value instanceof Double) {
                                    double decimal = ((Double)value).doubleValue();
                                    parameters.push(decimal);
                                 } else if(value instanceof Boolean) {
                                    boolean flag = ((Boolean)value).booleanValue();
                                    parameters.push((boolean)flag);
                                 } else if(value instanceof V8Value) {
                                    V8Value v8Value = (V8Value)value;
                                    parameters.push(v8Value);
                                 } else {
                                    parameters.pushUndefined();
                                 }
                              }

                              try {
                                 invocation.function.call(null, parameters);
                              } catch (V8ScriptException exception) {
                                 // The array is released on both paths. The error path has to
                                 // release before returning.
                                 parameters.release();
                                 // Script errors are reported on the main looper. The byte is 0
                                 // for a call with arguments and 1 for one without.
                                 Handler mainHandler = new Handler(Looper.getMainLooper());
                                 ScriptErrorRunnable errorRunnable = new ScriptErrorRunnable(controller, exception, (byte)0);
                                 mainHandler.post(errorRunnable);
                                 // Returning here skips the repost, so a repeating timer whose
                                 // callback throws does not fire again.
                                 return;
                              }

                              parameters.release();
                           } else {
                              try {
                                 invocation.function.call(null, null);
                              } catch (V8ScriptException exception) {
                                 Handler mainHandler = new Handler(Looper.getMainLooper());
                                 ScriptErrorRunnable errorRunnable = new ScriptErrorRunnable(controller, exception, (byte)1);
                                 mainHandler.post(errorRunnable);
                                 return;
                              }
                           }

                           // A repeating timer reposts a new kind-4 runnable with the same id and
                           // invocation, using callId as the delay in milliseconds. new Handler()
                           // binds to the current thread's looper, so this thread needs one.
                           if(invocation.keepAlive) {
                              TaskRunnable next = new TaskRunnable((byte)4, timerId, controller, invocation);
                              long delay = invocation.callId;
                              Handler handler = new Handler();
                              handler.postDelayed(next, delay);
                           }
                        }
                     }
                  }
               } else {
                  int resultCode = this.code;
                  ErrorHandler handler = (ErrorHandler)this.target;
                  DialogFactory factory = DialogFactory.INSTANCE;
                  ProgressController controller = (ProgressController)this.argument;
                  // 0 means success. 1, 2, 3 and 9 try a dialog and fall back to failure when none
                  // is built. Any other code fails at once.
                  if(resultCode == 0) {
                     handler.handleSuccess();
                  } else {
                     AtomicBoolean flag = Flags.FLAG;
                     if(resultCode != 1 && resultCode != 2 && resultCode != 3 && resultCode != 9) {
                        handler.handleFailure();
                     } else {
                        int requestCode = 42;
                        AlertDialog dialog = factory.createDialog(controller, resultCode, requestCode, null);
                        if(dialog != null) {
                           handler.showDialog(dialog);
                        } else {
                           handler.handleFailure();
                        }
                     }
                  }
               }
            } else {
               ActivityResultRegistry registry = (ActivityResultRegistry)this.target;
               int requestCode = this.code;
               IntentSender.SendIntentException exception = (IntentSender.SendIntentException)this.argument;
               // The exception goes back as a result code of 0 (Activity.RESULT_CANCELED), with
               // the exception in the extra.
               byte resultCode = 0;
               String action = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
               Intent intent = (new Intent()).setAction(action);
               String extraName = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";
               Intent data = intent.putExtra(extraName, exception);
               registry.dispatchActivityResult(requestCode, resultCode, data);
            }
         } else {
            ActivityResultRegistry registry = (ActivityResultRegistry)this.target;
            int requestCode = this.code;
            Object result = ((ResultHolder)this.argument).result;
            // A request code with no key is dropped.
            String key = (String)registry.requestCodeToKey.get(requestCode);
            if(key != null) {
               CallbackEntry entry = (CallbackEntry)registry.keyToCallback.get(key);
               ActivityResultCallback registered;
               if(entry != null) {
                  registered = entry.callback;
               } else {
                  registered = null;
               }

               // With no callback registered, the result is stored under its key and the key
               // leaves pendingKeys.
               if(registered == null) {
                  registry.pendingKeys.remove(key);
                  registry.storedResults.put(key, result);
               } else {
                  ActivityResultCallback callback = entry.callback;
                  // remove returns false once the key is gone, so a result reaches the callback at
                  // most once.
                  if(registry.pendingDispatch.remove(key)) {
                     callback.deliverResult(result);
                  }
               }
            }
         }
      } else {
         int generation = this.code;
         DialogFragmentBase dialog = (DialogFragmentBase)this.target;
         View view = (View)this.argument;
         int currentGeneration = dialog.generation;
         // Padding is applied only if no newer generation exists and the decor view is still the
         // captured one.
         if(generation == currentGeneration) {
            View decorView = dialog.decorView;
            if(decorView == view) {
               Insets padding = dialog.paddings;
               if(padding == null) {
                  padding = Insets.EMPTY;
               }

               Insets insets = dialog.windowInsets;
               // Throws NullPointerException if there are no window insets yet, before any padding
               // changes.
               insets.getClass();
               int paddingLeft = padding.left;
               int insetLeft = insets.left;
               // Each side is padding plus inset. For example, a padding of 16 and an inset of 24
               // give 40.
               int left = paddingLeft + insetLeft;
               int paddingTop = padding.top;
               int insetTop = insets.top;
               int top = paddingTop + insetTop;
               int paddingRight = padding.right;
               int insetRight = insets.right;
               int right = paddingRight + insetRight;
               int paddingBottom = padding.bottom;
               int insetBottom = insets.bottom;
               int bottom = paddingBottom + insetBottom;
               view.setPadding(left, top, right, bottom);
            }
         }
      }
   }
}
